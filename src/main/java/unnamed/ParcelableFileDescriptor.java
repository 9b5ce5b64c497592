/*
 * Parcelable pair of an int code and a ParcelFileDescriptor, written as one header-delimited block
 * with field ids 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableFileDescriptor extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableFileDescriptor> CREATOR = new IndexedCreator(17);
    public final ParcelFileDescriptor fileDescriptor;
    public final int code;

    public ParcelableFileDescriptor(int code, ParcelFileDescriptor fileDescriptor) {
        this.code = code;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader closes the block opened here at headerPosition, so every field write must
        // sit between beginHeader and finishHeader.
        int headerPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 3, this.fileDescriptor, flags);
        ParcelWriter.finishHeader(dest, headerPosition);
    }
}
