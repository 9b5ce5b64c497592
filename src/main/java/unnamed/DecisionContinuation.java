/*
 * A continuation whose resume path uses an atomic int to tell whether the result arrived before or
 * after suspension. Value 0 means undecided; a successful compare-and-set to 2 records an early
 * result without dispatching it. Value 1 means already suspended, so the unwrapped result is
 * dispatched to the delegate. Any other value logs "Already resumed" and drops the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation extends CancellableContinuationBase {
    /**
     * Reflective updater bound to the field by its exact name, so renaming the field breaks it at
     * class load.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public DecisionContinuation(uq1 delegate, js1 context) {
        super(delegate, context);
    }

    @Override
    public final void o(Object result) {
        // Both resume entry points share the same decision logic.
        r(result);
    }

    @Override
    public final void r(Object value) {
        AtomicIntegerFieldUpdater updater;
        // Marks the decision as resumed while it is still undecided; if it was already decided as suspended, dispatches the result.
        do {
            updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                // Only 1 leads to dispatch; 2, set by an earlier resume, ends in the log call.
                if (decision != 1) {
                    Logger4.s("Already resumed");
                    return;
                } else {
                    ResumeDispatcher.a(FloatRounding.O(this.delegate), ComposeUtils.unwrapSafe(value));
                    return;
                }
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }
}
