/*
 * Integer seat list for one trip leg, keyed by index, read from JSON by Moshi and Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripLegSeats(
    @Json(name = "tripLegIndex")
    var tripLegIndex: Int,
    @Json(name = "seats")
    var seats: List<Int>
): Parcelable
