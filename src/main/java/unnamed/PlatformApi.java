/*
 * Static thin wrappers over Android framework calls, mostly for newer platform APIs. Only
 * convertBackEvent and isPhotoPickerSupported check the SDK level; the other methods call their
 * API unconditionally. Each method returns the framework's result directly, without caching or
 * extra state.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.io.FileNotFoundException;

public abstract class PlatformApi {

    /**
     * Converts a {@link android.window.BackEvent} into a {@link SwipeBackEvent}.
     *
     * @param backEvent the {@link android.window.BackEvent} to convert.
     * @return a {@link SwipeBackEvent} representing the given {@link android.window.BackEvent}.
     */
    public static final SwipeBackEvent convertBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis is read only on SDK 36 or later; on older releases the frame time is
        // 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        // SwipeBackEvent takes progress first, then touch X, touch Y, swipe edge and frame time.
        return new SwipeBackEvent(progress, touchX, touchY, swipeEdge, frameTimeMillis);
    }

    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static boolean isPhotoPickerSupported() {
        // The SDK 30 check runs first because SdkExtensions, and so getExtensionVersion, only
        // exists from API 30. The R extension must then be at level 17 or above.
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 17;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null uri returns false. Otherwise the uri must use the "content" scheme and the
        // "media" authority exactly.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static AssetFileDescriptor openMediaFile(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        // Opens the file read-only through MediaStore; a missing file surfaces as
        // FileNotFoundException.
        return MediaStore.openAssetFileDescriptor(resolver, uri, "r", null);
    }

    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null clears any short critical text set on the builder.
        builder.setShortCriticalText(null);
    }

}
