package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends p2 {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableCreator2(20);
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject must run last with the start value returned here, so the block opened here
        // wraps the written field.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int intValue = this.value;
        // Header arguments 2 and 4 must come before the int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(intValue);
        ParcelWriter.finishObject(parcel, start);
    }
}
