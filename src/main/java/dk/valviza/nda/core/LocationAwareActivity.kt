/*
 * Keeps fused location updates running only while the activity is in the foreground, and shares
 * the latest fix. onCreate checks Google Play Services and builds the callback and provider
 * client. onResume starts updates, onPause and onStop stop them, and onDestroy stops them and
 * drops the client, so any later start does nothing. Each result that passes the useLocation
 * filter is stored in the companion's lastKnownLocation, which every instance shares, and is then
 * passed to onLocationChange and to the registered listeners. Subclasses change this behaviour by
 * overriding useLocation, onLocationChange and createLocationRequest.
 */
package dk.valviza.nda.core

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.logging.Logger.Tag.LOCATION

abstract class LocationAwareActivity: BaseActivity() {

    /**
     * Null until setupLocationUpdates runs and again after onDestroy; startLocationUpdates does
     * nothing while it is null.
     */
    private var locationProviderClient: FusedLocationProviderClient? = null
    /**
     * Created in setupLocationUpdates; removeLocationUpdates must get this same instance for the
     * stop to match the earlier request.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * A plain list, so a listener added twice gets each update twice, and one removal takes out
     * only one occurrence.
     */
    private val locationUpdateListeners = arrayListOf<LocationUpdateListener>()

    /**
     * Asks for both fine and coarse location on every call; the answer comes back to
     * onRequestPermissionsResult under REQUEST_CODE.
     */
    fun requestLocationPermissionIfAppropriate() {
        ActivityCompat.requestPermissions(this, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_CODE
        )
    }

    /**
     * Only fine location counts here, so a grant of coarse location alone returns false and
     * updates are not started.
     */
    fun hasLocationPermission(): Boolean {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.hasLocationPermission")
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * checkNotNull throws IllegalStateException when no fix has been stored yet; unlike
     * hasLastKnownLocation, it ignores the fix's age.
     */
    fun getLastKnownLocation(): Location {
        return checkNotNull(lastKnownLocation)
    }

    /**
     * True only for a stored fix younger than MAX_AGE_SEC, which is 300 seconds.
     */
    fun hasLastKnownLocation(): Boolean {
        return lastKnownLocation!= null && getLastKnownLocationAgeInSeconds() < MAX_AGE_SEC
    }

    fun addLocationUpdateListener(locationUpdateListener: LocationUpdateListener) {
        locationUpdateListeners += locationUpdateListener
    }

    fun removeLocationUpdateListener(locationUpdateListener: LocationUpdateListener) {
        locationUpdateListeners -= locationUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensurePlayServicesAvailability()
        setupLocationUpdates()
    }

    override fun onDestroy() {
        stopLocationUpdates()
        this.locationProviderClient = null
        super.onDestroy()
    }

    /**
     * Filter hook run on each raw result before it is stored; the default accepts everything,
     * including a null location.
     */
    protected open fun useLocation(location : Location?): Boolean {
        return true
    }

    /**
     * Called only with a non-null location, after lastKnownLocation has been updated and before
     * the listeners run.
     */
    protected open fun onLocationChange(location: Location) {

    }

    override fun onResume() {
        super.onResume()
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.onResume, startLocationUpdates")
        startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun onStop() {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.onStop()")
        stopLocationUpdates()
        super.onStop()
    }

    /**
     * Asks for high accuracy with a nominal 30 second interval. Updates come no faster than every
     * 15 seconds, and only after a move of at least 50 metres.
     */
    open fun createLocationRequest(): LocationRequest {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.fastestInterval = FAST_UPDATE_INTERVAL
        mLocationRequest.interval = UPDATE_INTERVAL
        mLocationRequest.smallestDisplacement = DISPLACEMENT_IN_METERS.toFloat()
        return mLocationRequest
    }

    /**
     * Synchronized on the activity together with setupLocationUpdates, so the client and callback
     * are read as a consistent pair.
     */
    @Synchronized
    private fun startLocationUpdates() {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.startLocationUpdates(), hasLocationPermission=${hasLocationPermission()}")
        if (hasLocationPermission()) {
            Logger.logDebug(LOCATION, "${getTopMostClassName()}.startLocationUpdates(), requesting location updates from service")
            try {
                val request = createLocationRequest()
                val provider = locationProviderClient
                val callback = locationCallback
                if (provider != null && callback != null) {
                    // Looper.myLooper() delivers callbacks on the calling thread's looper. Here
                    // that is the main thread, because both callers are lifecycle or permission
                    // callbacks.
                    provider
                        .requestLocationUpdates(request, callback, Looper.myLooper())
                        .addOnSuccessListener {
                        }
                        .addOnFailureListener { tr ->
                            Log.e(TAG, "GPS Failure: ${tr.localizedMessage}", tr);
                        }
                        .addOnCanceledListener {
                        }
                        .addOnCompleteListener {
                        }
                }
            } catch (e: SecurityException) {
                // Permission can be revoked between the check and the request; the exception is
                // only logged, and no updates start.
                Logger.logDebug(LOCATION, "Security exception while startingLocationUpdates $e")
            }
        }
    }

    /**
     * Can be called repeatedly, since each stop path in the lifecycle calls it; it does nothing
     * without a client or a callback.
     */
    fun stopLocationUpdates() {
        if (locationProviderClient != null) {
            try {
                val callback = this.locationCallback
                if (callback != null) {
                    val result = locationProviderClient!!.removeLocationUpdates(callback)
                    if (result.isSuccessful) {
                        Logger.logDebug(LOCATION, "${getTopMostClassName()}.stopLocationUpdates(): success")
                    } else {
                        Logger.logDebug(LOCATION, "${getTopMostClassName()}.stopLocationUpdates(): failure")
                    }
                }
            } catch (e: SecurityException) {
                Logger.logDebug(LOCATION, "Security exception while removeLocationUpdates")
            }
        }
    }

    /**
     * Returns the runtime class name, so the logs name the concrete subclass rather than this base
     * class.
     */
    protected fun getTopMostClassName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Public so the callback built in setupLocationUpdates can call it. The stored value can be
     * null when the result carries no location, and the listeners then receive null.
     */
    fun onLocationChanged(locationResult: LocationResult) {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.onLocationChanged(): $locationResult")
        lastKnownLocation = locationResult.lastLocation
        lastKnownLocation?.let { onLocationChange(it) }
        triggerLocationUpdateListeners(lastKnownLocation)
    }

    /**
     * Measures age on the monotonic elapsed-realtime clock, truncated to whole seconds. For
     * example, a fix taken 125,400,000,000 ns ago gives 125. Without a fix, the result is
     * Integer.MAX_VALUE, which is always above MAX_AGE_SEC.
     */
    private fun getLastKnownLocationAgeInSeconds(): Long = if (lastKnownLocation != null) {
        ((SystemClock.elapsedRealtimeNanos() - (lastKnownLocation!!.elapsedRealtimeNanos)) / NANOSEC_PER_SEC)
    } else {
        Integer.MAX_VALUE.toLong()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Starts updates only when both answers came back and the first one, fine location,
            // was granted; an empty result from a cancelled prompt does nothing.
            REQUEST_CODE -> if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.logDebug(LOCATION, "${getTopMostClassName()}.onRequestPermissionsResult, startLocationUpdates")
                startLocationUpdates()
            }
        }
    }

    /**
     * Shows the Play Services error dialog when the problem is resolvable, and otherwise finishes
     * the activity. finish() does not return from onCreate, so setupLocationUpdates still runs
     * afterwards.
     */
    fun ensurePlayServicesAvailability() {
        val instance = GoogleApiAvailability.getInstance()
        val status = instance.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            val userResolvable = instance.isUserResolvableError(status)
            Logger.logEventPlayServicesError(status)
            if (userResolvable) {
                val dialog = instance.getErrorDialog(this, status, PLAY_SERVICES_RESOLUTION_REQUEST)
                dialog!!.show()
            } else {
                Logger.logError(LOCATION, "Google Play Services not supported by this device.")
                finish()
            }
        } else {
            Logger.logInfo(LOCATION, "Google Play Services available")
        }
    }

    /**
     * Builds a fresh callback and fetches this activity's fused provider client, replacing
     * whatever both fields held before.
     */
    @Synchronized
    protected fun setupLocationUpdates() {
        Logger.logDebug(LOCATION, "${getTopMostClassName()}.setupLocationUpdates(). locationProviderClient == null = ${locationProviderClient == null}")
        this.locationCallback = object: LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Results rejected by useLocation are dropped entirely: nothing is stored and no
                // one is notified.
                if (useLocation(locationResult.lastLocation)) {
                    onLocationChanged(locationResult)
                }
            }
        }
        this.locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    /**
     * Listeners run synchronously, in registration order, on the thread that delivers the result.
     */
    private fun triggerLocationUpdateListeners(location: Location?) {
        locationUpdateListeners.forEach {
            it.onLocationUpdate(location)
        }
    }

    companion object {
        private const val TAG = "LocationAwareActivity"
        /**
         * Lives in the companion object, so one value is shared by every instance and subclass and
         * outlives a recreated activity. Being volatile, reads on other threads see the newest
         * fix.
         */
        @Volatile
        protected var lastKnownLocation: Location? = null

        // Request code of the location permission request
        const val REQUEST_CODE = 3456
        // Update frequency in milliseconds
        const val UPDATE_INTERVAL: Long = 30000
        // A fast frequency ceiling in milliseconds
        const val FAST_UPDATE_INTERVAL: Long = 1000 * 15
        /**
         * Minimum movement before a new update is delivered.
         */
        const val DISPLACEMENT_IN_METERS = 50
        /**
         * Freshness limit in seconds used by hasLastKnownLocation.
         */
        const val MAX_AGE_SEC = 300
        /**
         * Divisor that turns elapsed-realtime nanoseconds into seconds.
         */
        const val NANOSEC_PER_SEC = 1000000000
        /**
         * Request code passed to the Play Services error dialog.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 7654
    }

    /**
     * Implemented by components registered through addLocationUpdateListener; the location passed
     * in can be null.
     */
    interface LocationUpdateListener {
        fun onLocationUpdate(location: Location?)
    }
}
