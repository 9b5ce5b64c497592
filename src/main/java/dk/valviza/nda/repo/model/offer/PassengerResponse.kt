/*
 * Carries a passenger type, count, price and currency string as named in JSON, with a hand-written
 * Parcel format. The fields are written and read in the fixed order type, count, price, currency,
 * so adding a field means changing both writeToParcel and createFromParcel at the same position.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class PassengerResponse(
    @Json(name = "type")
    var type: Type,
    @Json(name = "count")
    var count: Int,
    @Json(name = "price")
    var price: Int,
    @Json(name = "currency")
    var currency: String
) : Parcelable {
    /**
     * This Type is a separate enum from PassengerRequest.Type with different constants, such as
     * CHILD instead of CHILD_12_15 and CHILD_0_11, so values cannot be passed between them
     * directly.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "ADULT")
        ADULT("ADULT"),
        @Json(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),
        @Json(name = "CHILD")
        CHILD("CHILD"),
        @Json(name = "ACCOMPANYING_CHILD")
        ACCOMPANYING_CHILD("ACCOMPANYING_CHILD"),
        @Json(name = "YOUNG")
        YOUNG("YOUNG"),
        @Json(name = "NOT_RELEVANT")
        NOT_RELEVANT("NOT_RELEVANT");
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both ints are written back to back, so swapping count and price here without swapping the
     * reads would silently exchange their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(count)
        dest.writeInt(price)
        dest.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<PassengerResponse> {
        /**
         * A null string slot for either type or currency throws through !!, and an unknown type
         * name throws from valueOf. A parcel that does not match this layout therefore fails
         * rather than yielding partial data.
         */
        override fun createFromParcel(parcel: Parcel): PassengerResponse {
            return PassengerResponse(
                Type.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PassengerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
