/*
 * Reads and sets light status and navigation bar appearance through the window's system bars
 * appearance flags. Each setter passes its flag as the mask, so only that one bit changes: true
 * writes the flag and false writes 0 under the same mask.
 */
package unnamed;

import android.view.Window;

public final class SystemBarsAppearanceApi30 extends SystemBarsController {

    public SystemBarsAppearanceApi30(Window window) {
        super(window);
    }

    @Override
    public final boolean isLightStatusBars() {
        boolean light;
        // Bit 8 is the same flag that setLightStatusBars writes.
        if ((this.window.getSystemBarsAppearance() & 8) != 0) {
            light = true;
        } else {
            light = false;
        }

        return light;
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        int appearance;
        if (value) {
            appearance = 16;
        } else {
            appearance = 0;
        }

        // Example: false calls setSystemBarsAppearance(0, 16), which clears bit 16 and leaves
        // status bar bit 8 as it was.
        this.window.setSystemBarsAppearance(appearance, 16);
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        int appearance;
        if (value) {
            appearance = 8;
        } else {
            appearance = 0;
        }

        this.window.setSystemBarsAppearance(appearance, 8);
    }
}
