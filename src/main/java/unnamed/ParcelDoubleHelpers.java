package unnamed;

import android.os.Parcel;

/**
 * Parcel writing shared by the API models.
 */
public abstract class ParcelDoubleHelpers {
    // A present nullable double: its flag, then the value.
    public static void writeIntAndDouble(Parcel parcel, int flag, double value) {
        parcel.writeInt(flag);
        parcel.writeDouble(value);
    }
}
