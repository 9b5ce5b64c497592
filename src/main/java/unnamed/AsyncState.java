/*
 * Holds a fixed cancelled flag, a pending reference that starts as null, and a
 * ParcelableFloatState progress value that starts at 0.0f.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncState {
    public final boolean cancelled;
    public final AtomicReference pending;
    public final ParcelableFloatState progress;

    public AsyncState(boolean cancelled) {
        this.cancelled = cancelled;
        this.pending = new AtomicReference(null);
        this.progress = new ParcelableFloatState(0.0f);
    }
}
