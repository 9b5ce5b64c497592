/*
 * Parcelable value object holding three notification flags: available, blocked by the OS, and
 * enabled by the user. Equality and hashing cover all three flags. writeToParcel stores each flag
 * as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Состояние настройки уведомлений.
 */
public final class NotificationOption implements Parcelable {
    /**
     * CREATOR must read the three ints in the same order that writeToParcel writes them, or the
     * flags will be swapped.
     */
    public static final Parcelable.Creator<NotificationOption> CREATOR = new ParcelableCreator(1);
    public final boolean isAvailable;
    public final boolean isBlockedByOs;
    public final boolean isEnabledByUser;

    public NotificationOption(boolean isAvailable, boolean isBlockedByOs, boolean isEnabledByUser) {
        this.isAvailable = isAvailable;
        this.isBlockedByOs = isBlockedByOs;
        this.isEnabledByUser = isEnabledByUser;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationOption)) {
            return false;
        }
        final NotificationOption p = (NotificationOption) obj;
        if (this.isAvailable != p.isAvailable) {
            return false;
        }
        if (this.isBlockedByOs != p.isBlockedByOs) {
            return false;
        }
        return this.isEnabledByUser == p.isEnabledByUser;
    }

    @Override
    public final int hashCode() {
        // Folds the three flags in field order using Boolean.hashCode, so objects that are equal
        // under equals also hash equally.
        return StringUtils2.hashStep(Boolean.hashCode(isAvailable) * 31, isBlockedByOs, 31) + Boolean.hashCode(isEnabledByUser);
    }

    @Override
    public final String toString() {
        return Unsupported.appendClosing(new StringBuilder("NotificationOption(isAvailable=").append(this.isAvailable)
                .append(", isBlockedByOs=").append(this.isBlockedByOs).append(", isEnabledByUser="), this.isEnabledByUser, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() on a null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        // Each boolean goes out as 1 for true or 0 for false. The order isAvailable,
        // isBlockedByOs, isEnabledByUser is the layout the reader depends on.
        parcel.writeInt(this.isAvailable ? 1 : 0);
        parcel.writeInt(this.isBlockedByOs ? 1 : 0);
        parcel.writeInt(this.isEnabledByUser ? 1 : 0);
    }
}
