/*
 * Holds one full-span item (position, gap direction, an unwanted-gap flag and per-span gaps) and
 * writes it to a Parcel for the Android Parcelable mechanism.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreator(10);
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
    public int gapDir;
    public int position;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order here is the wire order: position, gapDir, the flag, then the gap array's
        // length and contents.
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // The boolean is stored as an int: 1 when the flag is set, 0 otherwise.
        parcel.writeInt(true != this.hasUnwantedGapAfter ? 0 : 1);
        int[] iArr = this.gapPerSpan;
        // A null or empty array both write one 0 and no array data, so a reader that sees length 0
        // cannot tell the two cases apart.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(iArr.length);
        parcel.writeIntArray(this.gapPerSpan);
    }
}
