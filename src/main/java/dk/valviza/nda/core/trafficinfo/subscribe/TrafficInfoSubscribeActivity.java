/*
 * Sets the Compose content on create to ActivityContentLambda case 7, bound to this activity. The
 * two static helpers each write a Boolean into the given MutableState2; apart from their names for
 * the subscription and notification flags, they are identical.
 */
package dk.valviza.nda.core.trafficinfo.subscribe;

import android.os.Bundle;

import unnamed.ComposeBaseActivity;
import unnamed.ContentSetter;
import unnamed.ActivityContentLambda;
import unnamed.MutableState2;
import unnamed.ComposableLambda2;

public final class TrafficInfoSubscribeActivity extends ComposeBaseActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComposableLambda2 content = new ComposableLambda2(new ActivityContentLambda(7, this), 263234735, true);

        ContentSetter.setContent(this, content);
    }

    public static final void setSubscribed(MutableState2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setNotificationsEnabled(MutableState2 state, boolean value) {
        state.setValue(value);
    }
}
