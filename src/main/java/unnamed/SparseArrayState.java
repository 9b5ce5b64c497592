/*
 * Saved state that carries a sparse array of parcelables along with the parent's state. Writing
 * stores the count, then all keys, then all values. Reading from a parcel consumes them in the
 * same order, after the parent has read its own part.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayState extends SavedStateBase {
    public SparseArray sparseParcelables;
    public static final Parcelable.Creator<SparseArrayState> CREATOR;
    static {
        CREATOR = new StateCreator(2);
    }

    public SparseArrayState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count read first sizes both the key array and the sparse array. readIntArray expects
        // exactly that many ints, as written by writeToParcel.
        int i = parcel.readInt();
        int[] iArr = new int[i];
        parcel.readIntArray(iArr);
        Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
        this.sparseParcelables = new SparseArray(i);
        for (int i2 = 0; i2 < i; i2++) {
            // Keys come from keyAt, which lists them in ascending order, so append receives them
            // already sorted.
            this.sparseParcelables.append(iArr[i2], parcelables[i2]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        int i;
        // A null array is written as count 0 with empty arrays, so reading it back gives an empty,
        // non-null sparse array.
        if (this.sparseParcelables != null) {
            i = this.sparseParcelables.size();
        } else {
            i = 0;
        }
        parcel.writeInt(i);
        int[] iArr = new int[i];
        Parcelable[] objectArray = new Parcelable[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = this.sparseParcelables.keyAt(i2);
            objectArray[i2] = (Parcelable) this.sparseParcelables.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(objectArray, n);
    }

    /**
     * Built only from a parent state; sparseParcelables stays null until it is assigned.
     */
    public SparseArrayState(Parcelable parcelable) {
        super(parcelable);
    }
}
