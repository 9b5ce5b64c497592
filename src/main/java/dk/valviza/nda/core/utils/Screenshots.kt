package dk.valviza.nda.core.utils

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps a screen that shows a code to be scanned (a coupon's barcode) out of the user's
 * screenshots while it is in front; written from its callers.
 */
object Screenshots {

    fun disallowUserScreenshots(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun allowUserScreenshots(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
