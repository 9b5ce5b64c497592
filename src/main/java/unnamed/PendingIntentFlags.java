/*
 * Computed once when the class loads: 1 << 25 on Android S or later, and 0 on earlier versions.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int mutableFlag
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? 1 << 25 : 0;
}
