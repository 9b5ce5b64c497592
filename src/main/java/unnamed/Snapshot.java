package unnamed;

/**
 * Base of the snapshot types. Holds the snapshot id, the set of ids that are invalid for it and
 * the index it pins in the global index allocator while it is open.
 */
public abstract class Snapshot {
    public boolean disposed;
    public SnapshotIdSet parent;
    public long id;

    /**
     * When a snapshot closes the index is no longer needed and can be reused; -1 once released.
     */
    public int index;

    /**
     * An id of 0 pins nothing and leaves the index at -1, so releaseIndex has nothing to free for
     * it.
     */
    public Snapshot(long id, SnapshotIdSet parent) {
        this.parent = parent;
        this.id = id;
        SnapshotConfig config = GlobalSnapshotState.config;
        int allocated;
        if (id != 0L) {
            // Pin the lowest id of the set, or the snapshot's own id when the set is empty
            SnapshotIdSet set = getParent();
            long lowerBound = set.lowerBound;
            long[] belowBound = set.belowBound;
            // Ids below the bit windows come first, so element 0 of that array is taken as the
            // smallest.
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                long lowerSet = set.lowerSet;
                int numberOfTrailingZeros;
                if (lowerSet != 0L) {
                    // Lowest set bit gives the smallest id in the first window; e.g. lowerBound
                    // 100 with bits 0b1000 pins 103.
                    numberOfTrailingZeros = Long.numberOfTrailingZeros(lowerSet);
                    id = numberOfTrailingZeros + lowerBound;
                } else {
                    long upperSet = set.upperSet;
                    if (upperSet != 0L) {
                        // The upper word covers the 64 ids after the lower window, hence the
                        // offset.
                        lowerBound += 64L;
                        numberOfTrailingZeros = Long.numberOfTrailingZeros(upperSet);
                        id = numberOfTrailingZeros + lowerBound;
                    }
                }
            }
            // The allocator is shared between threads, so allocation happens under the global
            // lock.
            synchronized (GlobalSnapshotState.lock) {
                allocated = GlobalSnapshotState.indexAllocator.allocate(id);
            }
        } else {
            allocated = -1;
        }
        index = allocated;
    }

    /**
     * Makes the given snapshot the current snapshot of this thread again.
     */
    public static void restoreCurrent(Snapshot previous) {
        GlobalSnapshotState.threadSnapshot.set(previous);
    }

    /**
     * Closing the id and releasing the index happen under one lock so that other threads never see
     * only half of it.
     */
    public final void dispose() {
        synchronized (GlobalSnapshotState.lock) {
            closeSnapshot();
            onRelease();
        }
    }

    /**
     * Removes this snapshot's id from the global set of open snapshot ids.
     */
    public void closeSnapshot() {
        GlobalSnapshotState.openIds = GlobalSnapshotState.openIds.clear(getId());
    }

    public SnapshotIdSet getParent() {
        return parent;
    }

    public long getId() {
        return id;
    }

    public int getModifiedCount() {
        return 0;
    }

    /**
     * Makes this snapshot the current snapshot of this thread and returns the previous one.
     */
    public final Snapshot obtainFromPool() {
        SnapshotThreadLocal threadSnapshot = GlobalSnapshotState.threadSnapshot;
        Snapshot previous = (Snapshot) threadSnapshot.get();
        threadSnapshot.set(this);
        return previous;
    }

    /**
     * Setting the index to -1 makes a second call a no-op, so the slot is freed at most once.
     */
    public final void releaseIndex() {
        int index = this.index;
        if (index >= 0) {
            GlobalSnapshotState.releaseSlot(index);
            this.index = -1;
        }
    }

    public void onRelease() {
        releaseIndex();
    }

    public void setParent(SnapshotIdSet parent) {
        this.parent = parent;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Subclasses that count writes override this; the base type refuses it.
     */
    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void notifyObjectsInitialized();

    public abstract Function1 getReadObserver();

    public abstract boolean isValid();

    public abstract Function1 getWriteObserver();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void releasePinnedSnapshots();

    /**
     * Called when a state object was modified by this snapshot.
     */
    public abstract void recordModified(StateObject state);

    /**
     * Creates a new nested snapshot within this snapshot.
     *
     * @param readObserver an optional read observer to observe reads on the snapshot.
     */
    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);
}
