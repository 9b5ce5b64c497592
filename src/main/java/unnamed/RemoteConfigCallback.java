/*
 * Adapter that hands a failure exception or a Boolean result to RemoteConfigManager's static
 * handlers a and b, together with the held manager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements l66, b66 {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void i(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public void b(Object obj) {
        // The result is cast to Boolean, so any other type throws ClassCastException.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
