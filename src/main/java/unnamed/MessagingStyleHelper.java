/*
 * Static helper that adds message to style as a historic message and returns whatever the platform
 * call returns.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle style,
            Notification.MessagingStyle.Message message) {
        return style.addHistoricMessage(message);
    }
}
