/*
 * Saves the window's screen brightness once at construction, then switches between full brightness
 * and that saved value. Each switch logs at VERBOSE with the "UI" tag.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import dk.valviza.nda.logging.Logger;

public final class BrightnessController {
    public final Activity activity;
    public final float originalBrightness;

    public BrightnessController(Activity activity) {
        this.activity = activity;
        // The value is captured only here, so the object must be built before any brightness
        // change. A saved -1, the platform's "no override", restores system-controlled brightness.
        this.originalBrightness = activity.getWindow().getAttributes().screenBrightness;
        Logger.Companion.log(Log.VERBOSE, "UI", "Max brightness Off. Init ScreenBrightness with original brightness (" + this.originalBrightness + ")");
    }

    public final void setMaxBrightness() {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        Logger.Companion.log(Log.VERBOSE, "UI", "Max brightness On. Setting screen to max brightness (1.0)");
        attributes.screenBrightness = 1.0f;
        // Changing the attributes object alone has no effect; setAttributes applies it to the
        // window.
        window.setAttributes(attributes);
    }

    public final void restoreBrightness() {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The assignment inside the message both restores the field and supplies the logged
        // number.
        Logger.Companion.log(Log.VERBOSE, "UI", "Max brightness Off. Restoring original brightness (" + (attributes.screenBrightness = this.originalBrightness) + ")");
        window.setAttributes(attributes);
    }
}
