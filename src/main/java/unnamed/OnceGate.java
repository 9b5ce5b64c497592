/*
 * Lets one holder pass at a time. tryAcquire succeeds only if the slot is empty and fills it with
 * a marker in one atomic step, and release empties the slot again. The owner argument is not used
 * by either method.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceGate extends Gate {
    public final AtomicReference claimed;

    public OnceGate() {
        super();
        this.claimed = new AtomicReference<>(null);
    }

    @Override
    public final boolean tryAcquire(Owner owner) {
        AtomicReference claimed = this.claimed;
        // Check and set happen as a single compare-and-set.
        if (claimed.compareAndSet(null, GateMarkers.CLAIMED)) {
            return true;
        }
        return false;
    }

    @Override
    public final Resumable[] release(Owner owner) {
        claimed.set(null);
        // Release has no waiting callers to hand back, so it always returns an empty array.
        return EmptyArrays.RESUMABLES;
    }

}
