/*
 * Carries a stop location, mapped from JSON by Moshi, across Android components as a Parcel.
 * createFromParcel reads fields in the same order writeToParcel writes them: the name, the type
 * name, the id, the stop id and the coordinate.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class StopLocation(
        @Json(name = "name") var name: String,
        @Json(name = "type") var type: LocationType,
        @Json(name = "id") var id: String? = null,
        @Json(name = "stopId") var stopId: Int? = null,
        @Json(name = "coordinate") var coordinate: GeoCoordinate? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type.name)
        // Parcel.writeString accepts null and readString gives it back as null, so id needs no
        // presence flag.
        dest.writeString(id)
        // writeInt cannot carry null, so a flag comes before the value: stopId 42 writes 1 then
        // 42, and a null stopId writes just 0.
        if (stopId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stopId?.let { dest.writeInt(it) }
        }
        if (coordinate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coordinate?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopLocation> {
            override fun createFromParcel(parcel: Parcel) =
                    StopLocation(
                            parcel.readString()!!,
                            LocationType.valueOf(parcel.readString()!!),
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            if (parcel.readInt() != 0) parcelableCreator<GeoCoordinate>().createFromParcel(parcel) else null
                    )

            override fun newArray(size: Int) = arrayOfNulls<StopLocation?>(size)
        }
    }
}
