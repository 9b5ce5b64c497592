package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * possibleEndStops is non-null but may be empty when the trip offers no valid end stop.
 */
@Parcelize
@Suppress("PropertyName")
data class CheckInGetPossibleEndStopsResponse(
    @od4(name = "trip")
    var trip: Trip,
    @od4(name = "possibleEndStops")
    var possibleEndStops: List<TripStop>,
) : Parcelable
