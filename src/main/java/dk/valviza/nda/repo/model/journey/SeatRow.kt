/*
 * Groups the seats of one row into a parcelable JSON model.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * seats is non-null with no default, so it must be present.
 */
@Parcelize
data class SeatRow(
    @Json(name = "seats")
    var seats: List<Seat>
) : Parcelable
