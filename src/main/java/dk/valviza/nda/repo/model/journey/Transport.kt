/*
 * Holds eleven optional strings (identifier, badge texts and colours, icon, direction, operator)
 * plus an optional Frequency, each bound by Moshi's @Json to the JSON key of the same name.
 * writeToParcel writes the strings in declaration order and then a flagged Frequency.
 * Creator.createFromParcel passes eleven readString results to the constructor by position, so the
 * order of the parameters, the writes and the reads must all agree.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transport(
        @Json(name = "id") var id: String? = null,
        @Json(name = "badgeType") var badgeType: String? = null,
        @Json(name = "productClassCode") var productClassCode: String? = null,
        @Json(name = "productClassName") var productClassName: String? = null,
        @Json(name = "icon") var icon: String? = null,
        @Json(name = "colorCode") var colorCode: String? = null,
        @Json(name = "shortBadgeText") var shortBadgeText: String? = null,
        @Json(name = "longBadgeText") var longBadgeText: String? = null,
        @Json(name = "badgeTextColor") var badgeTextColor: String? = null,
        @Json(name = "direction") var direction: String? = null,
        @Json(name = "operator") var operator: String? = null,
        @Json(name = "frequency") var frequency: Frequency? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        // Each writeString also records null, so an absent string keeps its slot
                        // and the fields after it stay aligned.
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
                        // Frequency is the only nested object, so it alone needs a 1/0 marker
                        // before its own parcel data.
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
                override fun createFromParcel(parcel: Parcel): Transport {
                        // Swapping two adjacent reads would not fail, because all of them are
                        // strings; the values would silently land in the wrong property, for
                        // example icon text in productClassName.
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

                /**
                 * Used to size arrays of Transport, and every entry starts as null.
                 */
                override fun newArray(size: Int): Array<Transport?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Transport> = Creator()
        }
}
