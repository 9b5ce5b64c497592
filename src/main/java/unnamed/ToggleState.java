/*
 * Holds a priority and two flags as a parcelable value and writes them into one parcel section,
 * each field behind its own header, with booleans stored as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleState extends AbstractSafeParcelable{
    public static final Parcelable.Creator<ToggleState> CREATOR;
    static {
        CREATOR = new ToggleStateCreator(20);
    }

    public final boolean enabled;
    public final boolean visible;
    public final int priority;

    public ToggleState(int priority, boolean enabled, boolean visible) {
        this.priority = priority;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel dest,int flags) {
        // The returned start position is needed at the end to fill in the section size, so
        // writeParcelSize must come after all the fields.
        int writeHeaderStart = ParcelWriter.beginParcelSection(dest, 20293);

        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(priority);

        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(enabled ? 1 : 0);

        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(visible ? 1 : 0);

        ParcelWriter.writeParcelSize(dest, writeHeaderStart);
    }
}
