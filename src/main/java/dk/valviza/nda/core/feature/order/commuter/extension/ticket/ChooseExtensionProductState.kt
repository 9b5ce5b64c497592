/*
 * Holds the chosen start time, the offered products and the current selection, and flattens them
 * into a parcel so a SavedStateHandle can keep them. The list is written as a count followed by
 * each product. The selection follows as a full separate product record rather than as an index
 * into the list.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.ticket

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import java.time.OffsetDateTime

data class ChooseExtensionProductState(
    val validFrom: OffsetDateTime,
    val options: List<CommuterExtensionProduct>,
    val selectedOption: CommuterExtensionProduct,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(validFrom)
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
        selectedOption.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseExtensionProductState> = Creator()
    }

    class Creator : Parcelable.Creator<ChooseExtensionProductState> {
        override fun createFromParcel(source: Parcel): ChooseExtensionProductState {
            val validFrom = source.readSerializable() as OffsetDateTime
            // The count tells how many product records to read before the selection. With a count
            // of 3, three products are read and the fourth record becomes selectedOption.
            val optionCount = source.readInt()
            val options = ArrayList<CommuterExtensionProduct>(optionCount)
            repeat(optionCount) {
                options.add(CommuterExtensionProduct.CREATOR.createFromParcel(source))
            }
            // After a restore, the selection is its own object. CommuterExtensionProduct is a
            // plain class, so == against the list entries compares identity and will not match any
            // of them.
            val selectedOption = CommuterExtensionProduct.CREATOR.createFromParcel(source)
            return ChooseExtensionProductState(
                validFrom = validFrom,
                options = options,
                selectedOption = selectedOption,
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<ChooseExtensionProductState>(size)
    }
}
