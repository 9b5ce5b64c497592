/*
 * Holds a latitude and longitude with an optional accuracy. It parcels them as two doubles
 * followed by an int marker and, only when accuracy is set, a third double. A null accuracy
 * therefore adds one int after the doubles, and a present one adds an int and a double.
 */
package dk.valviza.nda.repo.model.order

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

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(latitude)
                out.writeDouble(longitude)
                // Only null produces marker 0, so an accuracy of 0.0 is still written with marker
                // 1 and survives the round trip.
                if (accuracy == null) {
                        out.writeInt(0)
                } else {
                        // presence marker followed by the value
                        out.writeInt(1)
                        out.writeDouble(accuracy!!)
                }
        }

        class Creator: Parcelable.Creator<Coordinate> {
                override fun createFromParcel(`in`: Parcel): Coordinate {
                        // The marker decides whether another double follows; for example 55.6,
                        // 12.5, 0 reads back with accuracy null.
                        return Coordinate(
                                latitude = `in`.readDouble(),
                                longitude = `in`.readDouble(),
                                accuracy = if(`in`.readInt() == 0) null else `in`.readDouble()
                        )
                }

                override fun newArray(size: Int): Array<Coordinate?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Coordinate> = Creator()
        }
}
