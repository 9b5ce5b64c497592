/*
 * A Runnable that writes one line at level 3 to the app log, tagged SERVICE, reporting a peer
 * connection event together with the peer's string form. The variant given at construction selects
 * the message: 0 reports a connect, and any other value reports a disconnect.
 */
package unnamed;

import dk.valviza.nda.core.wear.DsbWearWatch2PhoneListenerService;

public final class PeerConnectionLogger implements Runnable {
    public final int switching_field;
    public final PeerConnection peer;
    public final WearListenerHolder holder;

    public PeerConnectionLogger(WearListenerHolder wearListenerHolder, PeerConnection peerConnection, int i) {
        this.switching_field = i;
        this.peer = peerConnection;
        this.holder = wearListenerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.switching_field;
        PeerConnection peerConnection = this.peer;
        WearListenerHolder holder = this.holder;
        switch (variant) {
            case 0: {
                DsbWearWatch2PhoneListenerService service = holder.service;
                // String concatenation calls the peer's toString, or appends null if there is no
                // peer.
                AppLogger.log(3, "SERVICE", "DsbWearListenerService::onPeerConnected(): " + peerConnection);
                return;
            }
            default: {
                DsbWearWatch2PhoneListenerService service = holder.service;
                AppLogger.log(3, "SERVICE", "DsbWearListenerService::onPeerDisconnected(): " + peerConnection);
                return;
            }
        }
    }
}
