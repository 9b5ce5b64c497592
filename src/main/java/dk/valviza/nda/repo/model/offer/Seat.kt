/*
 * Maps a seat's JSON number and power flag onto nullable properties and carries them across
 * Android Parcels. writeToParcel and the CREATOR must agree on one layout. For each field there is
 * an int presence marker, then the value only when it is present, with number first and
 * powerAvailable second.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json

data class Seat(
        @Json(name = "number")
        public final var number :  Int? = null,
        @Json(name = "powerAvailable")
        public final var powerAvailable :  Boolean? = null
): Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as a single 0 marker with no value, and a present value gets marker 1
        // and then the value, so number=12 with powerAvailable=null writes 1, 12, 0.
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number!!)
        }
        if (powerAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as ints, and the reader treats any nonzero value as true.
            dest.writeInt(if (powerAvailable!!) 1 else 0)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<Seat> = object : Creator<Seat> {
            public override fun createFromParcel(source: Parcel): Seat {
                val number: Int?
                if (source.readInt() == 0) {
                    number = null
                } else {
                    number = source.readInt()
                }
                val powerAvailable: Boolean?
                if (source.readInt() == 0) {
                    powerAvailable = null
                } else {
                    val flag_bool: Boolean = (source.readInt()) != 0
                    powerAvailable = flag_bool
                }
                return Seat(number, powerAvailable)
            }
            public override fun newArray(size: Int): Array<Seat?> {
                return arrayOfNulls<Seat>(size)
            }
        }
    }
}
