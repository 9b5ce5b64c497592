package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Which of seatRow or rowSeparator is filled is told by rowType; both default to null.
 */
@Parcelize
data class Row(
    @od4(name = "rowType")
    var rowType: RowType,

    @od4(name = "seatRow")
    var seatRow: SeatRow? = null,

    @od4(name = "rowSeparator")
    var rowSeparator: RowSeparator? = null
) : Parcelable
