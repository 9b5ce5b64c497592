/*
 * Wraps a list of items as a parcelable. CREATOR is the factory Android uses to read instances
 * back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableItemList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelFactory(22);
    public  final List items;

    public ParcelableItemList(ArrayList items) {
        super();
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a section header whose start position is kept so the section's size can be filled
        // in afterwards. The list is written as field 1.
        int sectionStart = ParcelWriter.beginParcelSection(parcel, 20293);
        ParcelWriter.writeParcelableList(parcel, 1, this.items);
        // Written last so that the recorded size covers everything written after the header.
        ParcelWriter.writeParcelSize(parcel, sectionStart);
    }
}
