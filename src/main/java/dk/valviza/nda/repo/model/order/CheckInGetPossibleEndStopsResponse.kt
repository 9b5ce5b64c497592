/*
 * Pairs a trip with the stops where a check-in on it may end. Both are required, decoded by Moshi
 * and parcelable.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
@Suppress("PropertyName")
data class CheckInGetPossibleEndStopsResponse(
    @Json(name = "trip")
    var trip: Trip,
    @Json(name = "possibleEndStops")
    var possibleEndStops: List<TripStop>,
) : Parcelable
