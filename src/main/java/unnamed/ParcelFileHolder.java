/*
 * Parcelable that pairs a session id with a file descriptor and writes them in a header-framed
 * layout whose fields carry numeric ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new ParcelFileCreator(18);
    public final ParcelFileDescriptor fileDescriptor;
    public final int sessionId;

    public ParcelFileHolder(int sessionId, ParcelFileDescriptor fileDescriptor) {
        this.sessionId = sessionId;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field 2 holds the 4-byte session id and field 3 the descriptor; a reader matches fields
        // by these ids, so they must stay stable.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeParcelable(parcel, 3, this.fileDescriptor, i);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
