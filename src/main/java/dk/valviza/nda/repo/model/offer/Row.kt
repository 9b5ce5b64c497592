/*
 * Models one row as a required rowType plus optional seatRow and rowSeparator, both null by
 * default, so a row can be built with either, both or neither.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class Row
constructor(
    @Json(name = "rowType")
    public var rowType: RowType,
    @Json(name = "seatRow")
    public var seatRow: SeatRow? = null,
    @Json(name = "rowSeparator")
    public var rowSeparator: RowSeparator? = null,
) : Parcelable
