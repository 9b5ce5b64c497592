/*
 * Records, for one trip leg given by its index, the zone count and fare set under Moshi JSON
 * names. It parcels them as two ints followed by the fare set's enum name.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripLegInfo(
        @Json(name = "tripLegIndex")
        var tripLegIndex: Int,
        @Json(name = "zoneCount")
        var zoneCount: Int,
        @Json(name = "fareSet")
        var fareSet: FareSet
) : Parcelable {

    /**
     * Reads in write order. FareSet.valueOf throws if the name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            FareSet.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tripLegIndex)
        parcel.writeInt(zoneCount)
        // The name is written instead of the ordinal, so reordering FareSet constants does not
        // change which one is read back.
        parcel.writeString(fareSet.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TripLegInfo> {
        override fun createFromParcel(parcel: Parcel): TripLegInfo {
            return TripLegInfo(parcel)
        }

        override fun newArray(size: Int): Array<TripLegInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripLegInfo> = Creator()
    }
}
