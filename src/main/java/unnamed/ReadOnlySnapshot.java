/*
 * Read-only snapshot that reports reads to readObserver, has no write observer and rejects
 * modification. A reference count starting at 1 tracks holders: markStale adds one, resetState
 * removes one and disposes at zero, and apply releases the initial reference once.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final Lambda1 readObserver;

    public int refCount;

    public ReadOnlySnapshot(long j, ParentSnapshot parentSnapshot, Lambda1 readObserver) {
        super(j, parentSnapshot);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public void apply() {
        // Guards against applying twice, which would drop a second reference and could dispose
        // while others still hold it.
        if (readOnly) {
            return;
        }
        resetState();
        readOnly = true;
        // Releasing the index happens under the global snapshot lock.
        synchronized (SnapshotState.lock) {
            releaseIndex();
        }
    }

    @Override
    public Lambda1 getReadSet() {
        return this.readObserver;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Lambda1 getWriteSet() {
        return null;
    }

    @Override
    public void markStale() {
        // Adds a holder; each call needs a matching resetState before dispose can run.
        this.refCount++;
    }

    @Override
    public void resetState() {
        int i = this.refCount - 1;
        this.refCount = i;
        // With one markStale after construction, the count goes 1 → 2 → 1 → 0, and dispose runs
        // only on the last step.
        if (i == 0) {
            dispose();
        }
    }

    @Override
    public void notifyChanged() {
    }

    @Override
    public void mergeChildren(ChildSnapshot child) {
        SnapshotRegistry registry = SnapshotState.registry;
        // Any attempt to merge child changes fails, whatever the child.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public StateSnapshot takeNestedSnapshot(Lambda1 function1) {
        SnapshotState.track(this);
        // The nested snapshot shares this id and parent and combines the new observer with
        // readObserver, so reads reach both.
        return new NestedReadOnlySnapshot(this.id, this.parent, SnapshotState.mergeObservers(function1, this.readObserver, true), this);
    }
}
