package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.extension.isLocationEnabled

/**
 * What check-in needs on the device: fine and background location, location services on, and no
 * check-in running yet.
 */
object CheckInEligibility {
    fun hasFineLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    // Before Android 10 there is no separate background permission: fine location covers it.
    fun hasBackgroundLocationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun isLocationServiceEnabled(context: Context): Boolean = context.isLocationEnabled()

    fun isCheckedIn(): Boolean = CheckInTrackingService.isRunning()
}
