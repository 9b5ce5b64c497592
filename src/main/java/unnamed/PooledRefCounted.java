/*
 * Wraps a delegate Resource and forwards class, value and size queries to it. A recycle that
 * arrives while the wrapper is locked is only recorded and is carried out by the next unlock. The
 * real recycle recycles the delegate, clears it and hands the wrapper back to the static pool.
 */
package unnamed;

public final class PooledRefCounted implements Resource, Recyclable {
    public static final ConsentSet pool = ResourceCacheFactory.create(
            20, new PoolFactory(18)
    );
    public final ReleasableResource stateVerifier = new ReleasableResource();
    public Resource delegate;

    public boolean locked;
    public boolean recycleRequested;

    /**
     * Throws IllegalStateException if the wrapper is not locked. A recycle requested during the
     * lock runs here.
     */
    public final synchronized void unlock() {
        this.stateVerifier.checkNotRecycled();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.locked = false;

            if (this.recycleRequested) {
                this.recycle();
            }
        }
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.checkNotRecycled();
        this.recycleRequested = true;
        // While locked, only the request flag is set. Example: recycle, then unlock, releases the
        // resource at the unlock.
        if (!this.locked) {
            this.delegate.recycle();
            this.delegate = null;
            pool.release(this);
        }
    }

    @Override
    public final ReleasableResource getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Class getResourceClass() {
        return this.delegate.getResourceClass();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }
}
