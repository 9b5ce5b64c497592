/*
 * Parcelable state for the confirm screen that holds the chosen product and an optional bonus. It
 * is written as the product's fields followed by a flagged int, and read back in the same order.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.confirm

import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct

class CommuterExtensionConfirmState(
    val product: CommuterExtensionProduct,
    val bonus: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterExtensionConfirmState> =
            object : Parcelable.Creator<CommuterExtensionConfirmState> {
                override fun createFromParcel(parcel: Parcel): CommuterExtensionConfirmState {
                    return CommuterExtensionConfirmState(
                        product = CommuterExtensionProduct.CREATOR.createFromParcel(parcel),
                        bonus = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<CommuterExtensionConfirmState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        product.writeToParcel(dest, flags)
        // A non-null bonus is written as a 1 flag followed by the value; null is a single 0
        dest.writeInt(
            if (bonus != null) {
                // This call runs while the outer argument is evaluated, so the 1 flag lands in the
                // parcel before the bonus value that the enclosing writeInt writes.
                dest.writeInt(1)
                bonus
            } else {
                0
            }
        )
    }
}
