/*
 * Parcelable that pairs a version code with a payload. It is written in the field-numbered object
 * layout of the parcel writer helpers and read back through the shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new SafeParcelCreator(0);
    public final int versionCode;
    public final ParcelPayload data;

    public ParcelableWrapper(int i, ParcelPayload payload) {
        this.versionCode = i;
        this.data = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header that finishObjectHeader completes, so every field must be written
        // between those two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 2 is the version code: a header declaring 4 bytes, followed by the int. Field 3 is
        // the payload, written with the caller's flags.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
