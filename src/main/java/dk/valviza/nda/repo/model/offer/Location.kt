/*
 * Describes a location read from JSON, with its name, type, transport groups, zones, optional ids
 * and coordinate, and writes it to an Android parcel field by field. writeToParcel and
 * CREATOR.createFromParcel share one fixed positional layout. Enums go in as their constant names
 * and lists as a count followed by their elements. Nullable ints and objects sit behind a 0/1
 * presence flag, while nullable strings are written directly. A change to one side must be
 * mirrored on the other.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

data class Location(
    @Json(name = "name")
    var name: String,

    @Json(name = "type")
    var type: LocationType,

    @Json(name = "meansOfTransportationGroups")
    var meansOfTransportationGroups: List<MeansOfTransportationGroup>,

    @Json(name = "zones")
    var zones: List<Int>,

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "stopId")
    var stopId: Int? = null,

    @Json(name = "refineId")
    var refineId: String? = null,

    @Json(name = "geoCoordinate")
    var geoCoordinate: GeoCoordinate? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        // The enum is written by its constant name, which valueOf expects on the read side; an
        // unknown name there throws IllegalArgumentException.
        dest.writeString(this.type.name)
        // Each list goes in count first, so the reader knows how many entries follow; for example,
        // zones [3, 7] becomes 2, 3, 7.
        dest.writeInt(meansOfTransportationGroups.size)
        for (value in meansOfTransportationGroups) dest.writeString(value.name)
        dest.writeInt(zones.size)
        for (value in zones) dest.writeInt(value)
        dest.writeString(this.id)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val stopId = this.stopId
        if (stopId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stopId)
        }
        dest.writeString(this.refineId)
        val geoCoordinate = this.geoCoordinate
        if (geoCoordinate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The coordinate writes its own fields inline after the flag, and the reader passes
            // the parcel to GeoCoordinate's creator at this same position.
            geoCoordinate.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // The required fields are asserted with !!, so a parcel whose name or type comes back
            // null throws instead of building a half-filled object.
            val name = parcel.readString()!!
            val type = LocationType.valueOf(parcel.readString()!!)
            val meansOfTransportationGroupsCount = parcel.readInt()
            val meansOfTransportationGroups = ArrayList<MeansOfTransportationGroup>(meansOfTransportationGroupsCount)
            for (i in 0 until meansOfTransportationGroupsCount) meansOfTransportationGroups.add(
                MeansOfTransportationGroup.valueOf(parcel.readString()!!)
            )
            val zonesCount = parcel.readInt()
            val zones = ArrayList<Int>(zonesCount)
            for (i in 0 until zonesCount) zones.add(parcel.readInt())
            // Kotlin evaluates arguments left to right, so the remaining reads happen in write
            // order: id, the stopId flag and value, refineId, then the coordinate flag and value.
            return Location(
                name,
                type,
                meansOfTransportationGroups,
                zones,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<GeoCoordinate>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
