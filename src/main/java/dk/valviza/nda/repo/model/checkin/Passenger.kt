/*
 * Describes one passenger group on a check-in: its type, count, price, bonus and currency, all
 * optional. It maps to JSON through the Moshi names and is written into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same sequence, since a Parcel carries no
 * field names.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Passenger(
    @Json(name = "passengerType")var passengerType: PassengerType? = null,
    @Json(name = "count") var count: Int? = null,
    @Json(name = "price") var price: Int? = null,
    @Json(name = "bonus") var bonus: Int? = null,
    @Json(name = "currency") var currency: String? = null
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class PassengerType(val value: String) {
        @Json(name = "ADULT") ADULT("ADULT"),
        @Json(name = "ADULT_OVER_65") ADULT_OVER_65("ADULT_OVER_65"),
        @Json(name = "CHILD") CHILD("CHILD"),
        @Json(name = "ACCOMPANYING_CHILD") ACCOMPANYING_CHILD( "ACCOMPANYING_CHILD"),
        @Json(name = "YOUNG") YOUNG( "YOUNG"),
        @Json(name = "NOT_RELEVANT") NOT_RELEVANT( "NOT_RELEVANT")
    }


    /**
     * Each of the first four fields is written as a presence flag, 0 for null and 1 for set,
     * followed by the value only when set. For example, count 2 with price null writes 1 and 2,
     * then 0 with nothing after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (passengerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            passengerType?.let { parcel.writeString(it.name) }
        }


        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            count?.let { parcel.writeInt(it) }
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price?.let { parcel.writeInt(it) }
        }

        if (bonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bonus?.let { parcel.writeInt(it) }
        }


        // currency needs no flag because writeString and readString carry null themselves.
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            // Kotlin evaluates the arguments left to right, so each flag is read before its value,
            // matching the write order.
            return Passenger(
                if (parcel.readInt() == 0) null else PassengerType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }

}
