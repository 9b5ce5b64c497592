/*
 * Models the steps of the commuter extension flow as parcelable states, so the current step
 * survives being saved and restored. ChooseProduct carries no data, while Confirm carries the
 * product chosen for confirmation.
 */
package dk.valviza.nda.core.feature.order.commuter.extension

import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct

sealed class CommuterExtensionFlowState : Parcelable {

    object ChooseProduct : CommuterExtensionFlowState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads this single int back and discards it, so both sides must keep
            // writing and reading exactly one int.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChooseProduct> =
            object : Parcelable.Creator<ChooseProduct> {
                override fun createFromParcel(parcel: Parcel): ChooseProduct {
                    parcel.readInt()
                    return ChooseProduct
                }

                override fun newArray(size: Int): Array<ChooseProduct?> = arrayOfNulls(size)
            }
    }

    class Confirm(val product: CommuterExtensionProduct) : CommuterExtensionFlowState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Confirm's parcel holds only the product's own fields, so createFromParcel must read
            // them back through the product's CREATOR in the same order.
            product.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Confirm> =
                object : Parcelable.Creator<Confirm> {
                    override fun createFromParcel(parcel: Parcel): Confirm {
                        return Confirm(
                            product = CommuterExtensionProduct.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }

                    override fun newArray(size: Int): Array<Confirm?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
