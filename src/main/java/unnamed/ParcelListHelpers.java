package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

/**
 * Parcel list writing and reading shared by the API models.
 */
public abstract class ParcelListHelpers {
    // Writes the presence flag and the count, and hands back the items for the caller to write.
    public static Iterator<?> writeListHeader(Parcel parcel, int flag, List<?> list) {
        parcel.writeInt(flag);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    // Reads one item into the list and returns the index of the next one.
    @SuppressWarnings("unchecked")
    public static int readIntoList(Parcelable.Creator<?> creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
