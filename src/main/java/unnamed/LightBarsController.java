/*
 * Switches light appearance of the window's status and navigation bars on and off through window
 * flags and decor-view system UI bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LightBarsController extends AssetCopier {
    public final Window window;

    public LightBarsController(Window window) {
        this.window = window;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the light status bar bit, the same bit that setVisible sets.
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            // Turning on clears translucent navigation and has the window draw system bar
            // backgrounds, both of which the light navigation bar flag requires, then sets that
            // flag.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        // Turning off clears only the light bit; the window flags set earlier stay as they are.
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }

    @Override
    public final void setVisible(boolean z) {
        Window window = this.window;
        if (z) {
            // Same sequence for the status bar: clear translucent status, draw bar backgrounds,
            // then set the light status bar bit.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
