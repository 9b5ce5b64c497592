package unnamed;

import android.os.Parcel;

/**
 * Parcel writing shared by the API models.
 */
public abstract class ParcelHelpers {
    // A present nullable int: its flag, then the value.
    public static void writeFlagAndInt(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    // A present nullable boolean: its flag, then 1 for true or 0 for false.
    public static void writeFlagAndBoolean(Parcel parcel, int flag, boolean value) {
        parcel.writeInt(flag);
        parcel.writeInt(value ? 1 : 0);
    }
}
