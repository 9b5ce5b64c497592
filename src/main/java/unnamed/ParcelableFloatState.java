/*
 * Snapshot-aware mutable float state. Each value lives in a chain of FloatRecord entries stamped
 * with snapshot ids. Reads go through SnapshotOps.readable, and writes go through an overwritable
 * record taken under SnapshotOps.lock. Conflicting records are merged only when they hold the same
 * float. Parceling writes just the current value, and CREATOR is the Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends StateObjectBase implements Parcelable, SnapshotState, RecordHolder, FloatValueHolder {
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelableCreator(3);
    public FloatRecord state;

    public ParcelableFloatState(float f) {
        StateSnapshot snapshot = SnapshotOps.currentSnapshot();
        FloatRecord record = new FloatRecord(f, snapshot.getId());
        // Outside the root snapshot, a second record with the same value and id 1 is chained
        // behind the first.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new FloatRecord(f, 1L);
        }
        this.state = record;
    }

    @Override
    public final MergePolicy getPolicy() {
        return AnalyticsEvents.defaultMergePolicy;
    }

    @Override
    public final StateEntry getStateRecord() {
        return this.state;
    }

    @Override
    public final StateEntry mergeRecords(StateEntry previous, StateEntry current, StateEntry applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // Uses exact float comparison. 0.0f and -0.0f count as equal and return current, while NaN
        // never equals itself, so two NaN values yield null instead of a record.
        if (currentRecord.value != appliedRecord.value) {
            return null;
        }
        return current;
    }

    @Override
    public final void setFirstRecord(StateEntry value) {
        value.getClass();
        this.state = (FloatRecord) value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final float getFloatValue() {
        return ((FloatRecord) SnapshotOps.readable(this.state, this)).value;
    }

    public final void setFloatValue(float f) {
        FloatRecord current = (FloatRecord) SnapshotOps.current(this.state);
        // An unchanged value returns early, so no record is overwritten and no write notification
        // is sent.
        if (current.value == f) {
            return;
        }
        FloatRecord first = this.state;
        StateSnapshot snapshot;
        // The snapshot lookup and the record overwrite happen together under the lock; the write
        // is announced only after the lock is released.
        synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            ((FloatRecord) SnapshotOps.overwritableRecord(first, this, snapshot, current)).value = f;
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        // Reads through SnapshotOps.current, not the readable path that getFloatValue uses.
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotOps.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the float is written; the record chain and snapshot ids are not part of the parcel.
        dest.writeFloat(getFloatValue());
    }
}
