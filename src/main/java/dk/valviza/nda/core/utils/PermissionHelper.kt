/*
 * Answers permission and notification-state questions for the UI. Runtime permissions are checked
 * through ContextCompat.checkSelfPermission against the given activity, while notification state
 * is delegated to the NdaApplication singleton. Permissions that appear only in newer API levels
 * are reported as granted on older devices.
 */
package dk.valviza.nda.core.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.logging.Logger

object PermissionHelper {

    private fun areNotificationsEnabledByOS(): Boolean {
        return NdaApplication.getInstance().areNotificationEnabledByOS()
    }

    private fun isSwipeTrackingNotificationEnabledByOS(): Boolean {
        return NdaApplication.getInstance().isSwipeTrackingNotificationEnabledByOS()
    }

    private fun isSwipeReminderNotificationEnabledByOS(): Boolean {
        return NdaApplication.getInstance().isSwipeReminderNotificationEnabledByOS()
    }

    private fun isPermissionGranted(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true as soon as any one of the three OS-level checks reports disabled. The three
     * checks are app-wide notifications, swipe tracking and swipe reminders. The result is false
     * only when all three are enabled.
     */
    fun areNotificationsSuppressedByOS(): Boolean {
        return !areNotificationsEnabledByOS() ||
                !isSwipeTrackingNotificationEnabledByOS() ||
                !isSwipeReminderNotificationEnabledByOS()
    }

    fun isActivityPermissionGranted(activity: Activity): Boolean {
        // ACTIVITY_RECOGNITION is checked only on Android 10 (Q) and later, and earlier versions
        // count as granted.
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(activity, Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            true
        }

        // javaClass.simpleName on an object resolves to PermissionHelper, so the log line names
        // this helper.
        Logger.logDebug("UI", "${javaClass.simpleName}.isActivityPermissionGranted=$isGranted")
        return isGranted
    }

    fun isFineLocationPermissionGranted(activity: Activity): Boolean {
        val isGranted = isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)

        Logger.logDebug("UI", "${javaClass.simpleName}.isFinePermissionGranted=$isGranted")
        return isGranted
    }

    fun isPostNotificationsPermissionGranted(activity: Activity): Boolean {
        // Below Android 13 (TIRAMISU) no check is made and true is returned. Unlike the other
        // checks, this result is not logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isPermissionGranted(activity, Manifest.permission.POST_NOTIFICATIONS)
        }

        return true
    }

}
