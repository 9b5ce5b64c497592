package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags2 {
    /**
     * The flag bit is set from SDK 31 on and is zero before it, so OR-ing it into flags changes
     * nothing on older devices.
     */
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 0x2000000 : 0;
}
