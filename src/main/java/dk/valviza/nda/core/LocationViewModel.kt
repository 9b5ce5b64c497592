/*
 * Holds the most recent location fix as LiveData, which observers read through the read-only
 * locationFix view.
 */
package dk.valviza.nda.core

import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.OffsetDateTime
import java.time.ZoneOffset

class LocationViewModel() : ViewModel() {

    private val _locationFix = MutableLiveData<LocationFix>()

    val locationFix: LiveData<LocationFix>
        get() {
            return _locationFix
        }

    /**
     * Must run on the main thread, because assigning a LiveData value requires it. It stamps the
     * fix with SystemClock.elapsedRealtime() in milliseconds and with the application's current
     * instant converted to UTC.
     */
    fun setLocationState(location: Location) {
        _locationFix.value = LocationFix(
            location,
            SystemClock.elapsedRealtime(),
            OffsetDateTime.ofInstant(NdaApplication.instance.appDateTime.getNow(), ZoneOffset.UTC)
        )
    }
}
