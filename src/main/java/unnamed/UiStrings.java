/*
 * Holds two static helpers. lenientFormat fills %s placeholders and never fails on a bad argument,
 * and applyMargins gives a view full-width, wrap-content layout params with chosen margins.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class UiStrings {
    public static String lenientFormat(String str, Object... objArr) {
        String sb2;
        // Arguments are turned into strings in place, so the caller's array is changed, and null
        // becomes the text null.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                sb2 = "null";
            } else {
                try {
                    sb2 = objArr[i].toString();
                } catch (Exception e) {
                    // When toString throws, a warning is logged and the argument shows as the
                    // class name plus its identity hash in hex, wrapped with the exception's
                    // class.
                    String str2 = objArr[i].getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(objArr[i]));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    sb2 = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i] = sb2;
        }
        StringBuilder sb3 = new StringBuilder(str.length() + (objArr.length << 4));
        int i2 = 0;
        int i3 = 0;
        while (i2 < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            // With fewer %s than arguments the loop stops early; with more, the extra %s stay in
            // the text as is.
            if (indexOf == -1) {
                break;
            }
            sb3.append(str, i3, indexOf);
            sb3.append(objArr[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb3.append(str, i3, str.length());
        // Leftover arguments are appended in brackets, so lenientFormat("a %s", 1, 2) gives a 1
        // [2].
        if (i2 < objArr.length) {
            sb3.append(" [");
            sb3.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb3.append(", ");
                sb3.append(objArr[i4]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }

    public static final void applyMargins(ViewGroup view, int i, int i2, boolean z) {
        // getClass makes a null view throw NullPointerException before any params are built.
        view.getClass();
        FullWidthLayoutParams fullWidthLayoutParams = new FullWidthLayoutParams(-1, -2);
        fullWidthLayoutParams.setMarginStart(i);
        ((ViewGroup.MarginLayoutParams) fullWidthLayoutParams).topMargin = i2;
        fullWidthLayoutParams.setMarginEnd(i);
        // The bottom margin equals the top margin only when z is true; otherwise it is 0.
        if (!z) {
            i2 = 0;
        }
        ((ViewGroup.MarginLayoutParams) fullWidthLayoutParams).bottomMargin = i2;
        view.setLayoutParams(fullWidthLayoutParams);
    }
}
