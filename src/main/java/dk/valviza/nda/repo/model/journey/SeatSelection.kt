/*
 * Models one seat choice, read from same-named JSON keys via Moshi and passable between Android
 * components as a Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All seven properties lack default values, so each one must be given when constructing.
 */
@Parcelize
data class SeatSelection(
    @Json(name = "wagonNumber")
    var wagonNumber: String,
    @Json(name = "lineId")
    var lineId: Int,
    @Json(name = "fromLocation")
    var fromLocation: Location,
    @Json(name = "toLocation")
    var toLocation: Location,
    @Json(name = "wagon")
    var wagon: Wagon,
    @Json(name = "selectedSeats")
    var selectedSeats: CompartmentSeats,
    @Json(name = "alternativeSeats")
    var alternativeSeats: List<CompartmentSeats>
) : Parcelable
