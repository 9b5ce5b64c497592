/*
 * Holds a byte array together with an offset and a length, and writes them to a Parcel as one
 * header-wrapped object. Offset goes in as field 1, length as field 2 and the array as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteSlice extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ByteSlice> CREATOR = new ParcelableCreator2(8);

    public final int offset;
    public final byte[] bytes;
    public final int length;

    /**
     * The caller's array reference is stored as is, and the offset and length are not checked
     * against its size.
     */
    public ByteSlice(byte[] bytes, int offset, int length) {
        this.offset = offset;
        this.length = length;
        this.bytes = bytes;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is the id of the object header that wraps all fields
        int headerStart = ColorUtils.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header giving its field number and a 4-byte size.
        ColorUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.offset);
        ColorUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.length);
        ColorUtils.writeByteArray(parcel, 3, this.bytes);
        ColorUtils.finishObjectHeader(parcel, headerStart);
    }
}
