/*
 * Static helpers for Android messaging notifications; toParcelable returns the same Person object
 * typed as Parcelable.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingStyleHelper2 {
    public static Parcelable toParcelable(Person person) {
        return person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }
}
