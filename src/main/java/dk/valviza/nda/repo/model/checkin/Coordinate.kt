/*
 * Holds a latitude and longitude with an optional accuracy, mapped from JSON by Moshi and passed
 * as a Parcelable. Both coordinates are written as plain doubles and the accuracy follows behind a
 * presence flag, and createFromParcel reads them back in that order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Coordinate(
    @Json(name = "latitude")
    var latitude: Double,
    @Json(name = "longitude")
    var longitude: Double,
    @Json(name = "accuracy")
    var accuracy: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        val accuracy = accuracy
        // A leading 0/1 flag marks whether the accuracy value follows
        if (accuracy == null) {
            parcel.writeInt(0)
            // Returning here leaves the accuracy slot out, so a null accuracy costs one int in the
            // parcel.
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(accuracy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            // For example, (55.6, 12.5, null) is stored as 55.6, 12.5, 0, while accuracy 8.0 is
            // stored as 55.6, 12.5, 1, 8.0.
            return Coordinate(
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
