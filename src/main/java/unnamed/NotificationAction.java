/*
 * Holds one notification action: icon, title, intent, extras, reply inputs and two behaviour
 * flags, all normalised once in the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResource;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean showsUserInterface;
    public final CharSequence title;
    public final ReplyInput[] remoteInputs;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, ReplyInput[] remoteInputArr, boolean z, boolean z2) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // A value of -1 in a means the type is read from the wrapped platform Icon. Type 2,
        // Android's resource icon type, also caches the resource id in iconResource.
        if (iconCompat != null) {
            int i = iconCompat.a;
            int type = i == -1 ? ((Icon) iconCompat.b).getType() : i;
            if (type == 2) {
                this.iconResource = iconCompat.b();
            }
        }
        this.title = NotificationBuilder.truncateText(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle becomes a new empty one, so extras is never null.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputArr;
        this.showsUserInterface = z;
        this.allowGeneratedReplies = z2;
    }
}
