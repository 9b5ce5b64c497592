/*
 * Links a trip leg, by its index, to a zone count and a fare set, and parcels these three values
 * in a fixed order that createFromParcel repeats.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripLegInfo(
    @Json(name = "tripLegIndex") var tripLegIndex: Int,
    @Json(name = "zoneCount") var zoneCount: Int,
    @Json(name = "fareSet") var fareSet: FareSet,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tripLegIndex)
        dest.writeInt(zoneCount)
        // The enum is sent by constant name and rebuilt with FareSet.valueOf, which throws for a
        // name it does not know.
        dest.writeString(fareSet.name)
    }

    companion object CREATOR : Parcelable.Creator<TripLegInfo> {
        override fun createFromParcel(parcel: Parcel) = TripLegInfo(
            parcel.readInt(),
            parcel.readInt(),
            FareSet.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<TripLegInfo?> {
            return arrayOfNulls(size)
        }
    }
}
