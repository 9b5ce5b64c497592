/*
 * Network callback with two roles fixed by the constructor. For an event sink (kind 0) it sends a
 * ready event on capability changes and a network event on loss. For a connection listener (kind
 * 1) it posts a task to the main handler on availability (true) or loss (false).
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final int KIND_DEFAULT = 0;
    public final Object target;
    public final int kind;

    public NetworkStateCallback(EventSink eventSink) {
        this.kind = 0;
        this.target = eventSink;
    }

    public NetworkStateCallback(ConnectionListener connectionListener) {
        this.kind = 1;
        this.target = connectionListener;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Kind 1 leaves capability changes to the platform's default handling.
        if (this.kind != 0) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        } else {
            ServiceLocator.getInstance();
            int level = NetworkLog.LEVEL;
            ((EventSink) this.target).send(NetworkReadyEvent.INSTANCE);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (this.kind != 0) {
            // Posting moves the listener's work onto the main thread instead of running it on the
            // callback's own thread.
            NetworkStateTask networkStateTypeEvent = new NetworkStateTask(this, false);
            ComparisonUtils.getMainHandler().post(networkStateTypeEvent);
        } else {
            ServiceLocator.getInstance();
            int level = NetworkLog.LEVEL;
            ((EventSink) this.target).send(new NetworkEvent(7));
        }
    }

    @Override
    public void onAvailable(Network network) {
        if (this.kind != 0) {
            NetworkStateTask networkStateTypeEvent = new NetworkStateTask(this, true);
            ComparisonUtils.getMainHandler().post(networkStateTypeEvent);
        } else {
            // Kind 0 sends nothing on availability; only a capability change produces its ready
            // event.
            super.onAvailable(network);
        }
    }
}
