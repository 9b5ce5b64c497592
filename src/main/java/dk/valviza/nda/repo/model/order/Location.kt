/*
 * Describes a place by an optional id, short and long names, latitude and longitude held as
 * strings, and an optional zone. Every field is nullable, so any of them may be missing from the
 * JSON. Writing to a Parcel and reading from it follow one sequence: the five strings, then a
 * presence flag and the nested Zone.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Location (

    @Json(name = "id") var id: kotlin.String? = null,
    @Json(name = "name") var name: kotlin.String? = null,
    @Json(name = "longName") var longName: kotlin.String? = null,
    @Json(name = "latitude") var latitude: kotlin.String? = null,
    @Json(name = "longitude") var longitude: kotlin.String? = null,
    @Json(name = "zone") var zone: Zone? = null

) : Parcelable

{

    // Mirrors writeToParcel with five readString calls, which give null back for strings written
    // as null. It then reads the zone flag, where 0 means no zone.
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        longName = parcel.readString(),
        latitude = parcel.readString(),
        longitude = parcel.readString(),
        zone = if (parcel.readInt() == 0) null else Zone.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(longName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // Zone is nested through its own writeToParcel, so a flag of 1 must be followed by exactly
        // the bytes that Zone.CREATOR consumes.
        if (zone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zone!!.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
