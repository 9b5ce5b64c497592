/*
 * Broadcast receiver that resets every session in Session.SESSIONS when a broadcast arrives, then
 * unregisters itself from the stored context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetReceiver extends BroadcastReceiver {
    public static final AtomicReference pending = new AtomicReference();
    public final Context appContext;

    public SessionResetReceiver(Context context) {
        super();
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The lock is held for the whole loop, so code that also takes Session.LOCK cannot change
        // the sessions mid-walk.
        synchronized (Session.LOCK) {
            for (Session session : (Iterable<Session>) (SessionCollection) Session.SESSIONS.values()) {
                session.reset();
            }
        }
        // Unregistering after one delivery makes the receiver one-shot, so it must be registered
        // again to react to a later broadcast.
        appContext.unregisterReceiver(this);
    }
}
