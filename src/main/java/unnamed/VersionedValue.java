/*
 * Snapshot record holding an immutable value and a version number. copyFrom copies both under a
 * shared lock, while duplicate and withTimestamp create records with the same value and a version
 * that starts at 0.
 */
package unnamed;

public final class VersionedValue extends SnapshotRecord {
    public ImmutableValue value;
    public int version;

    public VersionedValue(final long n, final ImmutableValue value) {
        super(n);
        this.value = value;
    }

    @Override
    public final void copyFrom(final SnapshotRecord record) {
        final VersionedValue versionedValue = (VersionedValue) record;
        // Both fields are copied under one lock, so a reader holding that lock never sees a value
        // from one record paired with the version of another.
        synchronized (ComposeRememberer.LOCK) {
            this.value = versionedValue.value;
            this.version = versionedValue.version;
        }
    }

    @Override
    public final SnapshotRecord duplicate() {
        // The copy is stamped with the current clock's id, and its version starts at the int
        // default of 0.
        return new VersionedValue(Clock.current().getId(), this.value);
    }

    @Override
    public final SnapshotRecord withTimestamp(final long n) {
        return new VersionedValue(n, this.value);
    }
}
