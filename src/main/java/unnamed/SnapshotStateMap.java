/*
 * A Map whose contents live in snapshot state records, so reads and writes follow the current
 * Snapshot. Each record pairs an ImmutableHashMap with an int version. Queries read through
 * readableRecord. A mutation copies the current map into a builder, applies the change, and
 * installs the result with compareAndSetValue, then retries the whole step if the version has
 * moved. Writers take SnapshotKt.LOCK while they fetch a writable record, and they notify the
 * snapshot system after releasing it. The entry, key and value views are created once and read
 * through this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateObject, Map, MutableMapLike {
    public VersionedValue head;
    public final SnapshotStateMapView entries;
    public final SnapshotStateMapView keys;
    public final SnapshotStateMapView values;

    public SnapshotStateMap() {
        ImmutableHashMap empty = ImmutableHashMap.EMPTY;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // The first record is stamped with the current snapshot's id and holds the shared EMPTY
        // map.
        VersionedValue record = new VersionedValue(snapshot.getId(), empty);
        // When the current snapshot is not a MutableSnapshot, a second empty record with id 1 is
        // chained behind the first.
        if (!(snapshot instanceof MutableSnapshot)) {
            record.next = new VersionedValue(1L, empty);
        }
        this.head = record;
        this.entries = new SnapshotStateMapView(this, 0);
        this.keys = new SnapshotStateMapView(this, 1);
        this.values = new SnapshotStateMapView(this, 2);
    }

    /**
     * Under SYNC_LOCK, the write succeeds only if the record's version still equals
     * expectedVersion. In that case it stores newMap and adds one to the version. For example,
     * with expected 3 and version 3 the version becomes 4 and the result is true. With version 4
     * nothing changes and the result is false.
     */
    public static final boolean compareAndSetValue(SnapshotStateMap snapshotStateMap, VersionedValue versionedValue, int expectedVersion, ImmutableHashMap newMap) {
        boolean updated;
        synchronized (ComposeRememberer.SYNC_LOCK) {
            int version = versionedValue.version;
            if (version == expectedVersion) {
                versionedValue.value = newMap;
                versionedValue.version = version + 1;
                updated = true;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    @Override
    public final StateRecordHolder getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final void clear() {
        VersionedValue versionedValue = this.head;
        versionedValue.getClass();
        VersionedValue current = (VersionedValue) SnapshotKt.currentRecord(versionedValue);
        ImmutableHashMap empty = ImmutableHashMap.EMPTY;
        // The check compares references, so only a record that holds the shared EMPTY instance is
        // skipped. Any other map is replaced, even one with no entries.
        if (empty != current.value) {
            VersionedValue headRecord = this.head;
            headRecord.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                VersionedValue writable = (VersionedValue) SnapshotKt.writableRecord(headRecord, this, snapshot);
                synchronized (ComposeRememberer.SYNC_LOCK) {
                    writable.value = empty;
                    // clear bumps the version without a compare. A put, putAll or remove that read
                    // the old version therefore fails its compare and rebuilds from the cleared
                    // map.
                    writable.version++;
                }
            }
            // The notification happens after both locks are released.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return readableState().value.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return readableState().value.containsValue(obj);
    }

    /**
     * Every query method except toString goes through this method.
     */
    public final VersionedValue readableState() {
        VersionedValue versionedValue = this.head;
        versionedValue.getClass();
        return (VersionedValue) SnapshotKt.readableRecord(versionedValue, this);
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final void prependStateRecord(StateRecordHolder record) {
        record.getClass();
        // The cast throws if the record is not a VersionedValue.
        this.head = (VersionedValue) record;
    }

    @Override
    public final Object get(Object obj) {
        return readableState().value.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return readableState().value.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object previous;
        boolean updated;
        do {
            ImmutableHashMap current;
            int version;
            // The value and the version are read together under SYNC_LOCK so they form a matching
            // pair for the later compare.
            synchronized (ComposeRememberer.SYNC_LOCK) {
                VersionedValue versionedValue = this.head;
                versionedValue.getClass();
                VersionedValue currentRecord = (VersionedValue) SnapshotKt.currentRecord(versionedValue);
                current = currentRecord.value;
                version = currentRecord.version;
            }
            current.getClass();
            PersistentStateMap builder = current.builder();
            previous = builder.put(key, value);
            ImmutableHashMap updatedMap = builder.build();
            // If the built map equals the current one, for example when a key is put with the
            // value it already holds, nothing is written and no notification is sent.
            if (ObjectUtils.areEqual(updatedMap, current)) {
                return previous;
            }
            VersionedValue headRecord = this.head;
            headRecord.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                // If another writer has bumped the version since the read, the compare fails and
                // the loop starts again from the fresh record. notifyWrite still runs after a
                // failed attempt.
                updated = compareAndSetValue(this, (VersionedValue) SnapshotKt.writableRecord(headRecord, this, snapshot), version, updatedMap);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!updated);
        // previous comes from the last attempt, the one that succeeded.
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        boolean updated;
        do {
            ImmutableHashMap current;
            int version;
            synchronized (ComposeRememberer.SYNC_LOCK) {
                VersionedValue versionedValue = this.head;
                versionedValue.getClass();
                VersionedValue currentRecord = (VersionedValue) SnapshotKt.currentRecord(versionedValue);
                current = currentRecord.value;
                version = currentRecord.version;
            }
            current.getClass();
            PersistentStateMap builder = current.builder();
            builder.putAll(map);
            ImmutableHashMap updatedMap = builder.build();
            // For an empty argument, or one whose entries are all already present, the method
            // returns without writing.
            if (ObjectUtils.areEqual(updatedMap, current)) {
                return;
            }
            VersionedValue headRecord = this.head;
            headRecord.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                updated = compareAndSetValue(this, (VersionedValue) SnapshotKt.writableRecord(headRecord, this, snapshot), version, updatedMap);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!updated);
    }

    @Override
    public final Object remove(Object obj) {
        Object removed;
        boolean updated;
        do {
            ImmutableHashMap current;
            int version;
            synchronized (ComposeRememberer.SYNC_LOCK) {
                VersionedValue versionedValue = this.head;
                versionedValue.getClass();
                VersionedValue currentRecord = (VersionedValue) SnapshotKt.currentRecord(versionedValue);
                current = currentRecord.value;
                version = currentRecord.version;
            }
            current.getClass();
            PersistentStateMap builder = current.builder();
            removed = builder.remove(obj);
            ImmutableHashMap updatedMap = builder.build();
            // Removing a key that is absent leaves the map equal, so the method returns early with
            // the value builder.remove gave.
            if (ObjectUtils.areEqual(updatedMap, current)) {
                return removed;
            }
            VersionedValue headRecord = this.head;
            headRecord.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.LOCK) {
                snapshot = SnapshotKt.currentSnapshot();
                updated = compareAndSetValue(this, (VersionedValue) SnapshotKt.writableRecord(headRecord, this, snapshot), version, updatedMap);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!updated);
        return removed;
    }

    @Override
    public final int size() {
        ImmutableHashMap c = readableState().value;
        c.getClass();
        return c.size;
    }

    @Override
    public final String toString() {
        VersionedValue versionedValue = this.head;
        versionedValue.getClass();
        // Unlike the query methods, toString reads currentRecord instead of readableState.
        return "SnapshotStateMap(value=" + ((VersionedValue) SnapshotKt.currentRecord(versionedValue)).value + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.values;
    }
}
