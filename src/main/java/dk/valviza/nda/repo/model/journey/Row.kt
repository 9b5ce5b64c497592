/*
 * Holds one row entry read from JSON by Moshi, and can be passed between Android components as a
 * Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only rowType has no default and must be present; seatRow and rowSeparator default to null when
 * omitted.
 */
@Parcelize
data class Row(
    @Json(name = "rowType")
    var rowType: RowType,

    @Json(name = "seatRow")
    var seatRow: SeatRow? = null,

    @Json(name = "rowSeparator")
    var rowSeparator: RowSeparator? = null
) : Parcelable
