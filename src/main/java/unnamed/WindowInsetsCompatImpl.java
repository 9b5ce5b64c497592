/*
 * Insets implementation layer that adds nothing of its own: both constructors pass a platform
 * WindowInsets or another instance straight to the base class.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {
    public WindowInsetsCompatImpl(InsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    public WindowInsetsCompatImpl(InsetsCompat insetsCompat, WindowInsetsCompatImpl other) {
        super(insetsCompat, other);
    }
}
