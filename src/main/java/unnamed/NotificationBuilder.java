/*
 * Gathers notification settings in public fields and in a platform Notification, then turns them
 * into a finished Notification through build2. build2 passes the builder to AdjustSignal, lets any
 * style write into it, builds the platform notification, and then lets the style add its extras.
 * setStyle links a style and this builder in both directions. The constructor stamps the current
 * time into notification.when and sets audioStreamType to -1.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList actions = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public final Context context;
    public String channelId;
    public int iconLevel;
    public String group;
    public Bundle extras;
    public final Notification notification;
    public final ArrayList people;
    public final ArrayList pendingActions = new ArrayList();
    public NotificationStyle style;
    public final boolean isCompat = true;
    public final ArrayList invisibleActions = new ArrayList();
    public boolean showWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public int visibility = 0;
    public int priority = 0;

    public NotificationBuilder(Context context, String channelId) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.iconLevel = 0;
        this.people = new ArrayList();
    }

    // Caps the text at 5120 characters.
    public static CharSequence truncateText(CharSequence charSequence) {
        // A null text passes straight through. A text of exactly 5120 characters is returned
        // unchanged, while one of 5121 characters is cut to its first 5120.
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build2() {
        AdjustSignal compatBuilder = new AdjustSignal(this);
        // The builder used below is read back from AdjustSignal rather than taken from this, and
        // it is cast to NotificationBuilder.
        NotificationBuilder builder = (NotificationBuilder) compatBuilder.builder;
        NotificationStyle style = builder.style;
        if (style != null) {
            // The style writes into the compat builder before build(), so its settings reach the
            // platform notification.
            style.apply(compatBuilder);
        }
        Notification notification = ((Notification.Builder) compatBuilder.platformBuilder).build();
        if (style != null) {
            builder.style.getClass();
        }
        if (style != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                // Extras are added after build, onto the built notification's own bundle. This
                // step is skipped when that bundle is null.
                style.applyExtras(extras);
            }
        }
        return notification;
    }

    public final void setDefaults(int defaults) {
        Notification notification = this.notification;
        notification.defaults = defaults;
        // Default lights also need the show-lights flag.
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }
    }

    public final void setFlag(int flag, boolean enabled) {
        Notification notification = this.notification;
        if (enabled) {
            // Example: flags 0b0010 with flag 0b1000 enabled becomes 0b1010. Disabling ANDs with
            // flag ^ -1, which equals ~flag, so only those bits are cleared.
            notification.flags = flag | notification.flags;
        } else {
            notification.flags = (flag ^ (-1)) & notification.flags;
        }
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Setting the same style again does nothing. Otherwise the style's builder is pointed at
        // this builder, and the recursive call stops at this check, so recursion goes at most one
        // level. A null style throws at the builder read when it differs from the current one.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            Object currentBuilder = notificationStyle.builder;
            if (((NotificationBuilder) currentBuilder) != this) {
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }
}
