/*
 * SyncLocks whose acquire() returns at once without taking any lock.
 */
package unnamed;

public final class NoOpSyncLocks extends SyncLocks {
    @Override // unnamed.SyncLocks
    public final void acquire() {
    }
}
