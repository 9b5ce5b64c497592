/*
 * Pairs a passenger type with a required count for Moshi JSON and Parcel transport. The parcel
 * holds the type's constant name followed by the count, with no presence markers because both
 * values are non-null. CREATOR reads them back in that order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PassengerCount(
        @Json(name = "passengerType")
        var passengerType: PassengerType,
        @Json(name = "count")
        var count: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(passengerType.name)
            writeInt(count)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerCount> =
                object : Parcelable.Creator<PassengerCount> {

                    override fun createFromParcel(`in`: Parcel): PassengerCount {
                        return PassengerCount(
                                `in`.run {
                                    // readString()!! throws if null was stored, and enumValueOf
                                    // throws IllegalArgumentException for a name that matches no
                                    // PassengerType constant.
                                    enumValueOf<PassengerType>(readString()!!)
                                },
                                `in`.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<PassengerCount?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
