package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json as od4

/**
 * Transport badge and product data; every field is nullable and only frequency is a nested
 * Parcelable.
 */
data class Transport(
        @od4(name = "id") var id: String? = null,
        @od4(name = "badgeType") var badgeType: String? = null,
        @od4(name = "productClassCode") var productClassCode: String? = null,
        @od4(name = "productClassName") var productClassName: String? = null,
        @od4(name = "icon") var icon: String? = null,
        @od4(name = "colorCode") var colorCode: String? = null,
        @od4(name = "shortBadgeText") var shortBadgeText: String? = null,
        @od4(name = "longBadgeText") var longBadgeText: String? = null,
        @od4(name = "badgeTextColor") var badgeTextColor: String? = null,
        @od4(name = "direction") var direction: String? = null,
        @od4(name = "operator") var operator: String? = null,
        @od4(name = "frequency") var frequency: Frequency? = null
) : Parcelable {

        /**
         * Write order is the parcel layout shared with Creator and must stay in step with it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        // Each string is written directly because writeString encodes null, so
                        // absent values need no separate flag.
                        writeString(id)
                        writeString(badgeType)
                        writeString(productClassCode)
                        writeString(productClassName)
                        writeString(icon)
                        writeString(colorCode)
                        writeString(shortBadgeText)
                        writeString(longBadgeText)
                        writeString(badgeTextColor)
                        writeString(direction)
                        writeString(operator)
                        // Frequency goes last with a 1 or 0 presence flag, so its payload only
                        // follows a 1.
                        frequency?.let {
                                writeInt(1)
                                it.writeToParcel(this, flags)
                        } ?: writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<Transport> {
                /**
                 * Eleven strings are read in the same order as written, then the frequency flag;
                 * adding a field means changing both methods at the same position.
                 */
                override fun createFromParcel(parcel: Parcel): Transport {
                        return Transport(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcelableCreator<Frequency>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Transport?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Transport> = Creator()
        }
}
