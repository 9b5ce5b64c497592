/*
 * Parcelable holding a list of integers, written in a header-framed layout through ParcelWriter
 * and read back through a creator made by ParcelFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelFactory(21);
    public final List values;

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    /**
     * Reads only the first item, so the result always has exactly one element. Calling it with no
     * items throws ArrayIndexOutOfBoundsException.
     */
    public static IntegerListParcelable of(IntegerItem... integerItemArr) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(integerItemArr[0].value));
        return new IntegerListParcelable(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        List<Integer> list = this.values;
        // The inner header and the list are written only when the list is non-null; otherwise the
        // outer frame is left empty. Each element must be a non-null Integer.
        if (list != null) {
            int beginHeader2 = ParcelWriter.beginHeader(parcel, 1);
            int size = list.size();
            // Writes the count first, then that many ints.
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                parcel.writeInt(list.get(i2).intValue());
            }
            ParcelWriter.finishHeader(parcel, beginHeader2);
        }
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
