package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * rowType says which payload applies; seatRow or rowSeparator may be null when the other is set.
 */
@Parcelize
public data class Row
constructor(
    @od4(name = "rowType")
    public var rowType: RowType,
    @od4(name = "seatRow")
    public var seatRow: SeatRow? = null,
    @od4(name = "rowSeparator")
    public var rowSeparator: RowSeparator? = null,
) : Parcelable
