/*
 * Represents a named wagon made of zones, mapped from JSON by Moshi. It travels through a Parcel
 * as its name, then a zone count, then each zone's own parcel data.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Wagon(
    @Json(name = "name") var name: String,
    @Json(name = "zones") var zones: List<WagonZone>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count tells createFromParcel how many zone records follow, and with zero zones
        // nothing more is written after it.
        parcel.writeInt(zones.size)
        for (zone in zones) {
            zone.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wagon> {
        override fun createFromParcel(parcel: Parcel): Wagon {
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val zones = ArrayList<WagonZone>(size)
            // Each WagonZone read consumes its own block of the parcel, so the loop must run
            // exactly as many times as the stored count.
            for (i in 0 until size) {
                zones.add(WagonZone.CREATOR.createFromParcel(parcel))
            }
            return Wagon(name, zones)
        }

        override fun newArray(size: Int): Array<Wagon?> {
            return arrayOfNulls(size)
        }
    }
}
