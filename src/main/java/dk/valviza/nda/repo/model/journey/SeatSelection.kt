package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Each property is bound to a JSON key of the same name and is kept in the Parcelable form;
 * renaming a property changes neither, but removing the annotation may.
 */
@Parcelize
data class SeatSelection(
    @JsonName(name = "wagonNumber")
    var wagonNumber: String,
    @JsonName(name = "lineId")
    var lineId: Int,
    @JsonName(name = "fromLocation")
    var fromLocation: Location,
    @JsonName(name = "toLocation")
    var toLocation: Location,
    @JsonName(name = "wagon")
    var wagon: Wagon,
    @JsonName(name = "selectedSeats")
    var selectedSeats: CompartmentSeats,
    @JsonName(name = "alternativeSeats")
    var alternativeSeats: List<CompartmentSeats>
) : Parcelable
