/*
 * Records which passenger type the user travels as and optional counts of other passengers, read
 * from JSON and passed as a Parcelable. The parcel holds the type's enum name, then a null flag, a
 * count and the PassengerCount entries. Each entry is written by its own writeToParcel and read
 * back by PassengerCount.CREATOR, so both sides must handle the same values in the same order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PassengersOnTrip(
    @Json(name = "personal") var personal: PassengerType,
    @Json(name = "others") var others: List<PassengerCount>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as the enum name so that valueOf in createFromParcel can restore it.
        parcel.writeString(this.personal.name)
        // A null list is written as flag 0; otherwise flag 1, the size and the entries
        if (this.others == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.others!!.size)
            for (passengerCount in this.others!!) {
                passengerCount.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PassengersOnTrip> {
        override fun createFromParcel(parcel: Parcel): PassengersOnTrip {
            return PassengersOnTrip(
                personal = PassengerType.valueOf(parcel.readString()!!),
                others = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read before the entries. A flag of 1 with a count of 0 gives an
                    // empty list, whereas a flag of 0 gives null.
                    List(parcel.readInt()) {
                        PassengerCount.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PassengersOnTrip?> {
            return arrayOfNulls<PassengersOnTrip?>(size)
        }
    }

}
