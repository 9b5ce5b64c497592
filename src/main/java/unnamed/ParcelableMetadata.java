/*
 * Parcelable record of a label, a timestamp and a count, written as a section with numbered fields
 * 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelFactory(19);
    public final String label;
    public final long timestamp;
    public final int count;

    public ParcelableMetadata(int count, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is kept and handed to writeParcelSize at the end, which
        // closes the section begun here.
        int start = ParcelWriter.beginParcelSection(dest, 20293);
        ParcelWriter.writeStringSection(dest, 1, this.label);
        // Each header gives the field id and the payload size in bytes: 8 for the long, 4 for the
        // int.
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeLong(this.timestamp);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeParcelSize(dest, start);
    }
}
