/*
 * Temporarily sets an activity's window to full brightness and later puts back the earlier level.
 * max records the window's current screenBrightness before overriding it, and restore writes that
 * recorded value back, so max must run before restore.
 */
package dk.valviza.nda.core.utils

import android.app.Activity
import android.view.WindowManager
import dk.valviza.nda.logging.Logger

class ScreenBrightness(private val activity: Activity) {

    /**
     * Holds the level read by max and starts at 0f.
     */
    private var originalBrightness: Float = 0f

    fun max() {
        val window = activity.window
        val lp = window.attributes
        originalBrightness = lp.screenBrightness

        Logger.logVerbose("UI", "Max brightness On. Saving original brightness ($originalBrightness) " +
                "and setting screen to max brightness (${WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL})")
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        // Edits to the LayoutParams take effect only once they are assigned back to
        // window.attributes.
        window.attributes = lp
    }

    fun restore() {
        val window = activity.window
        val lp = window.attributes
        lp.screenBrightness = originalBrightness

        Logger.logVerbose("UI", "Max brightness Off. Restoring original brightness ($originalBrightness)")
        window.attributes = lp
    }
}
