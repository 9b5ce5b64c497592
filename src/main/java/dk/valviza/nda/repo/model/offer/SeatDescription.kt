/*
 * Holds a seat number and a location string read from JSON and parcels them, with number before
 * location on both the write and read sides.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json

data class SeatDescription(
        @Json(name = "number")
        public final var number :  Int? = null,
        @Json(name = "location")
        public final var location :  String? = null
): Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Uses the same presence-marker scheme as Seat: a lone 0 for null, otherwise 1 followed by
        // the number, so number=7 writes 1, 7.
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number!!)
        }
        // Parcel.writeString accepts null and the matching readString returns it, so location
        // needs no separate marker, but it must still come after the number fields.
        dest.writeString(location)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<SeatDescription> = object : Creator<SeatDescription> {
            public override fun createFromParcel(source: Parcel): SeatDescription {
                val number: Int?
                if (source.readInt() == 0) {
                    number = null
                } else {
                    number = source.readInt()
                }
                val location: String? = source.readString()
                return SeatDescription(number, location)
            }
            public override fun newArray(size: Int): Array<SeatDescription?> {
                return arrayOfNulls<SeatDescription>(size)
            }
        }
    }
}
