/*
 * Applies a big-text layout to the platform Notification.Builder held in the wrapper's u field:
 * the expanded title comes from the inherited c, the long text from bigText, and the summary from
 * d only when the inherited a is set.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void b(NotificationBuilderWrapper builderWrapper) {
        Notification.Builder builder = (Notification.Builder) builderWrapper.u;
        // Passing the builder to the BigTextStyle constructor attaches the style to it, so b needs
        // no return value.
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder).setBigContentTitle((CharSequence) c).bigText(this.bigText);
        if (a) {
            style.setSummaryText((CharSequence) d);
        }
    }

    @Override
    public final String e() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
