/*
 * Parcelable holding a list of strings and a list of BackStackRecordState. writeToParcel writes
 * the strings and then the typed list, and the Parcel constructor reads them back in the same
 * order, which the two must keep matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackRecordState;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new MultiTypeParcelCreator(5);
    public final ArrayList<String> strings;
    public final ArrayList<BackStackRecordState> items;

    public ParcelableState(ArrayList<String> arrayList, ArrayList<BackStackRecordState> arrayList2) {
        this.strings = arrayList;
        this.items = arrayList2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }

    public ParcelableState(Parcel parcel) {
        // A list written as null reads back as null here.
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(BackStackRecordState.CREATOR);
    }
}
