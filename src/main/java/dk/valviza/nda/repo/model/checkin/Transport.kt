/*
 * Describes one transport as twelve nullable strings (id, badge type and texts, product class,
 * icon, colours, direction, operator and hafasCode), each bound by Moshi to the JSON key of the
 * same name. The same twelve strings go into an Android Parcel in a fixed sequence, and Creator
 * reads them back in that sequence, so the constructor's parameter order and writeToParcel's order
 * must stay aligned.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transport(

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "badgeType")
    var badgeType: String? = null,

    @Json(name = "productClassCode")
    var productClassCode: String? = null,

    @Json(name = "productClassName")
    var productClassName: String? = null,

    @Json(name = "icon")
    var icon: String? = null,

    @Json(name = "colorCode")
    var colorCode: String? = null,

    @Json(name = "shortBadgeText")
    var shortBadgeText: String? = null,

    @Json(name = "longBadgeText")
    var longBadgeText: String? = null,

    @Json(name = "badgeTextColor")
    var badgeTextColor: String? = null,

    @Json(name = "direction")
    var direction: String? = null,

    @Json(name = "operator")
    var operator: String? = null,

    @Json(name = "hafasCode")
    var hafasCode: String? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields need no special case, since writeString stores null and readString returns it,
     * so absent JSON values survive the round trip.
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
         * Arguments are positional: the nth readString fills the nth constructor parameter, so a
         * new field must be added at the same position here, in writeToParcel and in the
         * constructor.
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
