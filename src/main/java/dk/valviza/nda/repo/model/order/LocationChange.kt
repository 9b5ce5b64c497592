/*
 * Records a position change as a required latitude and longitude plus optional timestamps, a mock
 * flag and a speed. writeToParcel and the private constructor share one layout: two doubles, a
 * serialized timestamp, the flagged mock and speed values, and then the GPS timestamp. The
 * timestamps go through Java serialization. The nullable Boolean and Double each get a leading 0/1
 * int, because Parcel has no null form for primitives.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Wrapper for a location change.
 */

data class LocationChange (

    @Json(name = "latitude") var latitude: kotlin.Double,
    @Json(name = "longitude") var longitude: kotlin.Double,
    @Json(name = "timestamp") var timestamp: java.time.OffsetDateTime? = null,
    @Json(name = "mock") var mock: kotlin.Boolean? = null,
    @Json(name = "speed") var speed: kotlin.Double? = null,
    @Json(name = "gpsTimestamp") var gpsTimestamp: java.time.OffsetDateTime? = null

) : Parcelable

{

    // Reads mock as two ints, first the presence flag and then the value. So 1,0 gives false, 1,1
    // gives true, and a lone 0 gives null. Speed works the same way, with the flag followed by a
    // double.
    private constructor(parcel: Parcel) : this(
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        timestamp = parcel.readSerializable() as java.time.OffsetDateTime?,
        mock = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        speed = if (parcel.readInt() == 0) null else parcel.readDouble(),
        gpsTimestamp = parcel.readSerializable() as java.time.OffsetDateTime?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // writeSerializable accepts null, and readSerializable then returns null, which the cast
        // to a nullable OffsetDateTime allows.
        parcel.writeSerializable(timestamp)
        if (mock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, because the reader only compares it with
            // zero.
            parcel.writeInt(if (mock!!) 1 else 0)
        }
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(speed!!)
        }
        // This must stay last to match the constructor's final read.
        parcel.writeSerializable(gpsTimestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationChange> {
            override fun createFromParcel(parcel: Parcel): LocationChange {
                return LocationChange(parcel)
            }

            override fun newArray(size: Int): Array<LocationChange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
