package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as od4

/**
 * Every field is a nullable String with a null default, so any subset of them may be missing.
 */
data class Transport(

    @od4(name = "id")
    var id: String? = null,

    @od4(name = "badgeType")
    var badgeType: String? = null,

    @od4(name = "productClassCode")
    var productClassCode: String? = null,

    @od4(name = "productClassName")
    var productClassName: String? = null,

    @od4(name = "icon")
    var icon: String? = null,

    @od4(name = "colorCode")
    var colorCode: String? = null,

    @od4(name = "shortBadgeText")
    var shortBadgeText: String? = null,

    @od4(name = "longBadgeText")
    var longBadgeText: String? = null,

    @od4(name = "badgeTextColor")
    var badgeTextColor: String? = null,

    @od4(name = "direction")
    var direction: String? = null,

    @od4(name = "operator")
    var operator: String? = null,

    @od4(name = "hafasCode")
    var hafasCode: String? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel has no field names, only positions. The twelve writes here must match the twelve
     * reads in Creator one-to-one. Inserting, removing or reordering a field on only one side
     * makes every later field take the wrong value, with no error raised.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(badgeType)
        parcel.writeString(productClassCode)
        parcel.writeString(productClassName)
        parcel.writeString(icon)
        parcel.writeString(colorCode)
        parcel.writeString(shortBadgeText)
        parcel.writeString(longBadgeText)
        parcel.writeString(badgeTextColor)
        parcel.writeString(direction)
        parcel.writeString(operator)
        parcel.writeString(hafasCode)
    }

    class Creator : Parcelable.Creator<Transport> {
        /**
         * The arguments follow constructor order, and that order is the same as the write order.
         */
        override fun createFromParcel(parcel: Parcel) = Transport(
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
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Transport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transport> = Creator()
    }
}
