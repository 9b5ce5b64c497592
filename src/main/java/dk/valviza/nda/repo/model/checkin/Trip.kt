/*
 * Represents a trip with an id and an optional change count, duration and list of legs, mapped
 * from JSON by Moshi and passed through Parcels. Each nullable field except the string is written
 * as a 0/1 presence int followed by its value. When the legs list is present, a size prefix comes
 * before each leg's own parcel data, and the creator reads back the same sequence.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class Trip(
        @Json(name = "id")
        var id: UUID,
        @Json(name = "changeCount")
        var changeCount: Int? = null,
        @Json(name = "duration")
        var duration: String? = null,
        @Json(name = "tripLegs")
        var tripLegs: List<TripLeg>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        val changeCount = this.changeCount
        if (changeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A parcel int cannot hold null, so the flag keeps null apart from a real 0: null
            // writes 0, while 2 writes 1 and then 2.
            parcel.writeInt(changeCount)
        }
        parcel.writeString(duration)
        val tripLegs = this.tripLegs
        if (tripLegs == null) {
            parcel.writeInt(0)
        } else {
            // This keeps null apart from an empty list: null writes only 0, while an empty list
            // writes 1 and then a count of 0.
            parcel.writeInt(1)
            parcel.writeInt(tripLegs.size)
            for (tripLeg in tripLegs) {
                tripLeg.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(
                    parcel.readSerializable() as UUID,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<TripLeg>().apply {
                            repeat(parcel.readInt()) {
                                add(TripLeg.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }
}
