package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Request body pairing a seat line product with chosen seats; wagonNumber defaults to null and may
 * be omitted.
 */
@Parcelize
data class SelectCompartmentSeats(
    @JsonName(name = "seatLineProductId")
    var seatLineProductId: String,
    @JsonName(name = "selectedSeats")
    var selectedSeats: CompartmentSeats,
    @JsonName(name = "wagonNumber")
    var wagonNumber: String? = null
) : Parcelable
