/*
 * Pairs a passenger type with a count and writes both into an Android Parcel, the type as its
 * constant name and the count as an int. createFromParcel reads them back in that order and throws
 * if the stored name matches no PassengerType constant.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PassengerCount (
    @Json(name = "passengerType") var passengerType: PassengerType,
    @Json(name = "count") var count: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passengerType.name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerCount> {
        override fun createFromParcel(parcel: Parcel): PassengerCount {
            return PassengerCount(
                PassengerType.valueOf(parcel.readString()!!),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PassengerCount?> {
            return arrayOfNulls(size)
        }
    }
}
