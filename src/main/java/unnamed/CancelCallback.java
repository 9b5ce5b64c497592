/*
 * Implements a cancellation listener that, when cancelled, branches on the kind tag to act on one
 * of three target shapes. Kind 0 hands null to a result callback. Kind 1 reports SessionResult.b
 * to a session holder's callback through e and then f. Any other kind clears field z on a journey
 * controller's state and then runs the controller again with its key.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    /**
     * Selects the onCancel branch and the type that target is cast to: 0, 1, or any other value.
     */
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.target).a(null);
                return;
            case 1:
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // A null holder makes cancellation a no-op for this kind.
                if (sessionHolder != null) {
                    SessionCallback sessionCallback = sessionHolder.d;
                    if (sessionCallback != null) {
                        sessionCallback.e(SessionResult.b);
                    }
                    // Field d is read again instead of reusing the earlier local, so f reaches
                    // whatever d holds after e has run, and is skipped if d is now null.
                    SessionCallback sessionCallback2 = sessionHolder.d;
                    if (sessionCallback2 != null) {
                        sessionCallback2.f(SessionResult.b);
                        return;
                    }
                    return;
                }
                return;
            default:
                JourneyRequest journeyRequest = (JourneyRequest) this.target;
                JourneyController journeyController = journeyRequest.a;
                JourneyKey journeyKey = journeyRequest.b;
                journeyController.b.a().q();
                // The same state instance is cleared and then passed to l before the controller
                // call.
                JourneyState journeyState = journeyController.b;
                journeyState.z = null;
                journeyRequest.l(journeyState);
                JourneyController.a(journeyController, journeyKey, true, MergeMode.MergeIfPossible);
                journeyController.d(true);
                return;
        }
    }
}
