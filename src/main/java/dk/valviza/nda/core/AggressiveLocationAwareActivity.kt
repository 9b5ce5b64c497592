/*
 * Accepts a location only when it is more precise than a remotely configured limit and is not
 * flagged as mock, and asks for frequent high-accuracy updates. Each delivered location is passed
 * to the superclass first and then pushed into an activity-scoped LocationViewModel.
 */
package dk.valviza.nda.core

import android.location.Location
import android.os.Build
import androidx.activity.viewModels
import com.google.android.gms.location.LocationRequest
import dk.valviza.nda.logging.Logger

abstract class AggressiveLocationAwareActivity : LocationAwareActivity() {

    /**
     * Created lazily by viewModels() and scoped to this activity, so it must not be read before
     * the activity is attached.
     */
    val locationViewModel: LocationViewModel by viewModels()

    override fun useLocation(location: Location?): Boolean {
        return if (location != null) {

            val accuracy = location.accuracy
            val metersRequired = NdaApplication.instance.remoteConfigManager.swipePositionFixMaxInaccuracy
            // The comparison is strict: with a limit of 20, an accuracy of 12 passes but exactly
            // 20 fails.
            val isAccurate = accuracy < metersRequired
            val deployId = "release"
            var isMock = false

            // Location.isMock exists only from API 31, so on older devices isMock stays false and
            // accuracy alone decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (listOf("release", "accept").contains(deployId)) {
                    if (location.isMock) {
                        isMock = true
                    }
                }
            }

            val result = isAccurate && !isMock

            Logger.logDebug("LOCATION", """
                AggressiveLocationAwareActivity.useLocation:
                Accuracy meter=${location.accuracy}
                isAccurate=$isAccurate
                isMock=$isMock
                useLocation=$result
            """.trimIndent())

            result

        } else false
    }

    override fun createLocationRequest(): LocationRequest =
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 10 * 1000 // 10 seconds
                fastestInterval = 5 * 1000 // 5 seconds
                maxWaitTime = 1000 // 1 second
            }

    override fun onLocationChange(location: Location) {
        super.onLocationChange(location)
        locationViewModel.setLocationState(location)
    }
}
