/*
 * Static pass-throughs to Notification.MessagingStyle that add a message or set the conversation
 * title, each returning what the platform call returns so calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper3 {
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }
}
