/*
 * Describes a place with a type, a short and a long name, and optional id, string coordinates,
 * distance and region fields. Moshi maps it from JSON, and it is made Parcelable by hand. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so adding or
 * moving a field needs the same change in both.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Location(
    @Json(name = "type")
    var type: String,

    @Json(name = "name")
    var name: String,

    @Json(name = "longName")
    var longName: String,

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "latitude")
    var latitude: String? = null,

    @Json(name = "longitude")
    var longitude: String? = null,

    @Json(name = "distance")
    var distance: Int? = null,

    @Json(name = "administration")
    var administration: String? = null,

    @Json(name = "province")
    var province: String? = null
):Parcelable{
    /**
     * The three required strings use !!, so a parcel holding null for any of them throws
     * NullPointerException on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(longName)
        parcel.writeString(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // distance is written as a presence flag and then the value, so 250 becomes 1, 250 and
        // null becomes a single 0.
        if(distance==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(distance!!)
        }
        parcel.writeString(administration)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
