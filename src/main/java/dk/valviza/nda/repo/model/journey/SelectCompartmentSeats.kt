/*
 * Pairs a seat line product id with the chosen CompartmentSeats, using same-named JSON keys via
 * Moshi, and is Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * wagonNumber defaults to null, so it can be left out.
 */
@Parcelize
data class SelectCompartmentSeats(
    @Json(name = "seatLineProductId")
    var seatLineProductId: String,
    @Json(name = "selectedSeats")
    var selectedSeats: CompartmentSeats,
    @Json(name = "wagonNumber")
    var wagonNumber: String? = null
) : Parcelable
