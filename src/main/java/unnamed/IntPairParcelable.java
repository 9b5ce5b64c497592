/*
 * A Parcelable carrying two ints, written in safe-parcel form where each value is preceded by a
 * field header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new SafeParcelCreators(9);
    public final int first;
    public final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishObjectHeader at the end, which closes the
        // object started here.
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field id 2 with size 4, the byte width of an int. The reader must use the same ids, 2
        // for first and 3 for second.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(first);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(second);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
