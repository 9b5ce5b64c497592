/*
 * Describes one notification option on the purchase-done screen with three flags: whether it is
 * available, whether the OS blocks it, and whether the user enabled it. The flags are written into
 * a Parcel as integers.
 */
package dk.valviza.nda.core.feature.order.common.done

import android.os.Parcel
import android.os.Parcelable

data class NotificationOption(val isAvailable: Boolean, val isBlockedByOs: Boolean, val isEnabledByUser: Boolean) :
    Parcelable {

    fun isVisible() = isAvailable
    /**
     * True only when all three flags are true: the option is offered, the user wants it, and the
     * OS blocks it.
     */
    fun isSettingsChangeRequired(): Boolean {
        return isAvailable && isEnabledByUser && isBlockedByOs
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isBlockedByOs) 1 else 0)
        parcel.writeInt(if (isEnabledByUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationOption> {
        /**
         * Reads the three ints in the order writeToParcel wrote them, and any nonzero value
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): NotificationOption {
            return NotificationOption(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationOption?> {
            return arrayOfNulls(size)
        }
    }
}
