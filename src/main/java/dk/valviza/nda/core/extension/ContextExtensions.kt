package dk.valviza.nda.core.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import dk.valviza.nda.utils.StringUtils

import java.util.Date

/**
 * Copies given text to the clipboard.
 *
 * @param label The user-visible label for the clip data.
 * @param text The actual text in the clip.
 */
fun Context.copyToClipboard(
    label: String,
    text: String?,
) {
    // Null or empty text leaves the clipboard unchanged.
    if (!text.isNullOrEmpty()) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(label, text)
        clipboardManager.setPrimaryClip(clipData)
    }
}

/**
 * Finds the activity associated with the context.
 *
 * @return The activity associated with the context, or null if no activity is found.
 */
fun Context.findActivity(): Activity? {
    var currentContext = this
    // This walks the wrapper chain through baseContext until an Activity or a non-wrapper context
    // is reached.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

fun Context.getBatteryLevel(): Float {
    // A null receiver registers nothing and returns the sticky battery broadcast.
    val batteryIntent =
        ContextCompat.registerReceiver(
            this,
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            ContextCompat.RECEIVER_EXPORTED,
        )

    // -1 is returned when the broadcast or either extra is missing.
    var batteryLevel = -1f
    batteryIntent?.let { intent ->
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level != -1 && scale != -1) {
            // Dividing as a float keeps the fraction, so level 45 and scale 50 give 90.0.
            batteryLevel = (level / scale.toFloat()) * 100
        }
    }
    return batteryLevel
}

/**
 * Retrieves the text currently in the clipboard.
 *
 * @return The text currently in the clipboard, or null if the clipboard is empty or does not contain text.
 */
fun Context.getFromClipboard(): String? {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = clipboardManager.primaryClip
    return if (clipData != null && clipData.itemCount > 0) {
        if (clipboardManager.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) {
            // Only the first item is read.
            clipData.getItemAt(0).text.toString()
        } else {
            null
        }
    } else {
        null
    }
}

fun Context.getId(name: String): Int? =
    try {
        // getIdentifier returns 0 when no id has that name, which is mapped to null.
        resources.getIdentifier(name, "id", packageName).takeIf { it != 0 }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun Context.getLastUpdateDate(): Date {
    try {
        // The flags overload exists only from TIRAMISU on, and older versions use the int
        // overload.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                this.packageName,
                PackageManager.PackageInfoFlags.of(0),
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(
                this.packageName,
                0,
            )
        }
        return Date(packageInfo.lastUpdateTime)
    } catch (ex: PackageManager.NameNotFoundException) {
        throw RuntimeException(ex)
    }
}

/**
 * Retrieves the market URI for a given package name.
 * If the app is installed on the device, it returns the market URI for the app in the Google Play Store.
 * If the app is not installed, it returns the web URI for the app in the Google Play Store.
 *
 * @param packageName The package name of the app.
 * @return The market URI or web URI for the app.
 */
fun Context.getMarketURI(packageName: String): String {
    val marketIntent =
        Intent(Intent.ACTION_VIEW).apply {
            // The intent is built only to test whether some app can handle market URIs.
            data = "market://details?id=$packageName".toUri()
        }
    return if (marketIntent.resolveActivity(packageManager) != null) {
        "market://details?id=$packageName"
    } else {
        "https://play.google.com/store/apps/details?id=$packageName"
    }
}

@Suppress("DEPRECATION")
@Throws(PackageManager.NameNotFoundException::class)
private fun Context.getPackageInfo(): PackageInfo =
    if (Build.VERSION.SDK_INT >= 33) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }

fun Context.getVersionCode(): Long {
    // -1 is returned when the package lookup fails.
    var versionCode = -1L
    try {
        val pInfo = getPackageInfo()
        versionCode = pInfo.longVersionCode
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return versionCode
}

fun Context.getVersionDate(versionTimestamp: Int): Date? {
    var versionDate: Date? = null
    try {
        // The package info is fetched only as a check, and the date comes from versionTimestamp
        // alone.
        getPackageInfo()
        versionDate = Date(versionTimestamp.toLong() * 1000L)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return versionDate
}

fun Context.getVersionName(): String {
    // An empty string is returned when the package lookup fails.
    var versionName = ""
    try {
        versionName = getPackageInfo().versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return versionName
}

/**
 * Returns the version name and date of the app.
 * The version name and date are retrieved from the package info.
 *
 * @param versionTimestamp The timestamp of the version.
 */
fun Context.getVersionNameWithDate(versionTimestamp: Int): String =
    try {
        ("Version " + getPackageInfo().versionName + " (" + StringUtils.formatDate(Date(versionTimestamp.toLong() * 1000L)) + ")")
    } catch (e: PackageManager.NameNotFoundException) {
        "Unknown"
    }

fun Context.isAccessibilityEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Both must hold, so only touch exploration services count, not every accessibility service.
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Checks if an app is installed on the device.
 *
 * @param packageName The package name of the app to check.
 * @return True if the app is installed, false otherwise.
 */
fun Context.isAppInstalled(packageName: String): Boolean =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, 0)
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/**
 * Checks if location services are enabled.
 *
 * @return True if location services are enabled, false otherwise.
 */
fun Context.isLocationEnabled(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    } else {
        // pre Android 9
        @Suppress("DEPRECATION")
        val locationMode =
            try {
                // A missing setting is read as off.
                Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                Settings.Secure.LOCATION_MODE_OFF
            }
        locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

/**
 * Launches the Google Play Store to view the details of a specific package.
 *
 * @param packageName The package name of the app to view in the Google Play Store.
 */
fun Context.launchGooglePlay(packageName: String) {
    val launchIntent = Intent(Intent.ACTION_VIEW)
    launchIntent.data = getMarketURI(packageName).toUri()
    startActivity(launchIntent)
}

/**
 * Converts a millimeters value to density-independent pixels (dp).
 *
 * @param value The value in millimeters.
 */
fun Context.millimetersToDp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_MM,
    value,
    resources.displayMetrics,
) / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
