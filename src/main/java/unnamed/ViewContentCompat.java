/*
 * Bridges a View's content-receiving calls to the compat content wrapper.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        // Returns the MIME types the view has registered for receiving content.
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        ContentInfo inputContentInfo = payload.compat.toContentInfo();
        // Throws NullPointerException if the wrapper cannot supply a platform ContentInfo.
        Objects.requireNonNull(inputContentInfo);
        ContentInfo outputContentInfo = view.performReceiveContent(inputContentInfo);
        // A null result means the view used all of the content, so nothing remains to return.
        if (outputContentInfo == null ) {
            return null;
        } else {
            // The caller's payload is returned when the view hands back the same object. Only a
            // different result is wrapped anew.
            return outputContentInfo != inputContentInfo ? new ContentInfoCompat(new PlatformContentInfo(outputContentInfo)) : payload;
        }
    }
}
