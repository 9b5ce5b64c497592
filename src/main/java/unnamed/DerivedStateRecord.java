/*
 * Snapshot record for a derived state. It caches a computed value together with the dependencies
 * it was computed from and a hash of those dependencies' current records. isValid decides whether
 * the cached value can be reused for a snapshot. It first compares the snapshot id and write count
 * seen last time, and only when those differ does it recompute dependencyHash and compare it with
 * the stored hash. The snapshot fields are read and written under SnapshotKt.lock, while the hash
 * is computed outside the lock.
 */
package unnamed;

public final class DerivedStateRecord extends StateRecordHolder {
    /**
     * Sentinel meaning no value has been computed yet. A record holding it is never valid.
     */
    public static final Object UNSET = new Object();
    public int hash;
    public long snapshotId;
    public DependencyMap dependencies = DependencyMaps.EMPTY;
    public Object value = UNSET;
    public int version;

    public DerivedStateRecord(long j) {
        super(j);
    }

    @Override
    public final void assign(StateRecordHolder stateRecordHolder) {
        stateRecordHolder.getClass();
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) stateRecordHolder;
        // Only dependencies, value and hash are copied. snapshotId and version keep this record's
        // own values.
        this.dependencies = derivedStateRecord.dependencies;
        this.value = derivedStateRecord.value;
        this.hash = derivedStateRecord.hash;
    }

    @Override
    public final StateRecordHolder newRecord() {
        return new DerivedStateRecord(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final StateRecordHolder newRecordAt(long j) {
        return new DerivedStateRecord(j);
    }

    public final boolean isValid(DerivedState derivedState, Snapshot snapshot) {
        boolean z;
        int changed;
        Object obj = SnapshotKt.lock;
        synchronized (obj) {
            z = true;
            // Example: a record last validated at snapshot 5 with write count 3 is checked again
            // at snapshot 5 with count 3. changed stays 0, so no hashing is done.
            if (this.snapshotId == snapshot.getId() && this.version == snapshot.getWriteCount()) {
                changed = 0;
            } else {
                changed = 1;
            }
        }
        // The hash is recomputed only when changed is set. With changed at 0, a set value is
        // accepted as it is.
        if (this.value == UNSET || changed != 0 && this.hash != dependencyHash(derivedState, snapshot)) {
            z = false;
        }
        // Remember this snapshot id and write count so the next check against the same state takes
        // the cheap path.
        if (z && changed != 0) {
            synchronized (obj) {
                this.snapshotId = snapshot.getId();
                this.version = snapshot.getWriteCount();
            }
        }
        return z;
    }

    public final int dependencyHash(DerivedState derivedState, Snapshot snapshot) {
        DependencyMap dependencyMap;
        synchronized (SnapshotKt.lock) {
            dependencyMap = this.dependencies;
        }
        // Seed 7 is also the result when there are no dependencies.
        int i2 = 7;
        if (dependencyMap.count != 0) {
            HookPool obtainPool = ComposeUiUtils.obtainPool();
            int i3 = obtainPool.size;
            // Hooks from the pool are entered before dependency records are read and exited in the
            // finally block. Exit therefore runs even if computing a nested record throws.
            for (int i4 = 0; i4 < i3; i4++) {
                ((PoolHook) obtainPool.hooks[i4]).enter();
            }
            try {
                Object[] objArr = dependencyMap.keys;
                int[] iArr = dependencyMap.hashes;
                long[] jArr = dependencyMap.metadata;
                int length = jArr.length - 2;
                // Walk the occupied slots of the open-addressing table, eight metadata bytes per long.
                if (length >= 0) {
                    int i5 = 0;
                    while (true) {
                        long j = jArr[i5];
                        if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                            // Slots to scan in this long: 8 normally, 7 for the last group.
                            // Example with length 2: at i5 = 2, ~(0) is -1 and the unsigned shift
                            // yields 1, giving 7. At i5 = 0, ~(-2) is 1 and the shift yields 0,
                            // giving 8.
                            int i7 = 8 - ((~(i5 - length)) >>> 31);
                            for (int i8 = 0; i8 < i7; i8++) {
                                // Only slots whose metadata byte is below 128 are read. The slot
                                // index is group times 8 plus the byte position, so byte 3 of
                                // group 2 is slot 19.
                                if ((j & 255) < 128) {
                                    int i9 = (i5 << 3) + i8;
                                    Object obj2 = objArr[i9];
                                    int i10 = iArr[i9];
                                    StateObject stateObject = (StateObject) obj2;
                                    // Only dependencies whose int entry is 1 contribute to the
                                    // hash. Others are skipped.
                                    if (i10 == 1) {
                                        StateRecordHolder readable;
                                        if (stateObject instanceof DerivedState) {
                                            DerivedState derivedState2 = (DerivedState) stateObject;
                                            // A derived dependency is first brought up to date for
                                            // this snapshot. The identity hashes of its own
                                            // dependency keys are then folded in, so a change in a
                                            // nested dependency set also changes this hash.
                                            DerivedStateRecord derivedRecord = derivedState2.computeRecord((DerivedStateRecord) SnapshotKt.readable(derivedState2.firstRecord, snapshot), snapshot, false, derivedState2.policy);
                                            readable = derivedRecord;
                                            DependencyMap dependencyMap2 = derivedRecord.dependencies;
                                            Object[] objArr2 = dependencyMap2.keys;
                                            long[] jArr2 = dependencyMap2.metadata;
                                            int length2 = jArr2.length - 2;
                                            if (length2 >= 0) {
                                                int i11 = 0;
                                                while (true) {
                                                    long j2 = jArr2[i11];
                                                    if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                                        int i14 = 8 - ((~(i11 - length2)) >>> 31);
                                                        for (int i15 = 0; i15 < i14; i15++) {
                                                            if ((j2 & 255) < 128) {
                                                                i2 = (i2 * 31) + System.identityHashCode((StateObject) objArr2[(i11 << 3) + i15]);
                                                            }
                                                            j2 >>= 8;
                                                        }
                                                        if (i14 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i11 == length2) {
                                                        break;
                                                    }
                                                    i11++;
                                                }
                                            }
                                        } else {
                                            readable = SnapshotKt.readable(stateObject.firstRecord(), snapshot);
                                        }
                                        // Each counted dependency adds the identity of its
                                        // readable record and that record's id, so a new record
                                        // for the same object changes the result.
                                        i2 = (((i2 * 31) + System.identityHashCode(readable)) * 31) + Long.hashCode(readable.recordId);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i7 != 8) {
                                break;
                            }
                        }
                        if (i5 == length) {
                            break;
                        }
                        i5++;
                    }
                }
                return i2;
            } finally {
                int i16 = obtainPool.size;
                for (int i17 = 0; i17 < i16; i17++) {
                    ((PoolHook) obtainPool.hooks[i17]).exit();
                }
            }
        }
        return 7;
    }
}
