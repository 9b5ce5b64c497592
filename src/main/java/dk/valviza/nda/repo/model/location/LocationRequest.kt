/*
 * Builds a location search query from an optional name, string coordinates, a result limit and a
 * filter kind, for Moshi serialization and Parcelable transfer. Nullable fields are parcelled as a
 * 0/1 presence flag followed by the value. The filter travels as its enum constant name, and the
 * Parcel constructor reads in the order writeToParcel writes.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class LocationRequest(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "latitude")
    var latitude: String? = null,

    @Json(name = "longitude")
    var longitude: String? = null,

    @Json(name = "max")
    var max: Int? = null,

    @Json(name = "locationFilter")
    var locationFilter: LocationFilter? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf{it != 0}?.let{
            LocationFilter.valueOf(parcel.readString()!!)
        } ?: null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        if(max==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(max!!)
        }
        if(locationFilter==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // STOPS is parcelled as 1 followed by "STOPS", which valueOf turns back into the
            // constant on read.
            parcel.writeString(locationFilter!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationRequest> {
        override fun createFromParcel(parcel: Parcel): LocationRequest {
            return LocationRequest(parcel)
        }

        override fun newArray(size: Int): Array<LocationRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant's JSON name and value equal its constant name, so the JSON string matches the
     * name the Parcel code stores.
     */
    @JsonClass(generateAdapter = false)
    enum class LocationFilter(val value: String) {
        @Json(name = "ALL")
        ALL("ALL"),

        @Json(name = "STOPS")
        STOPS("STOPS"),

        @Json(name = "TRAINS_ONLY_STOPS")
        TRAINS_ONLY_STOPS("TRAINS_ONLY_STOPS"),

        @Json(name = "TRAINS_ONLY_STOPS_OERESUND")
        TRAINS_ONLY_STOPS_OERESUND("TRAINS_ONLY_STOPS_OERESUND"),

        @Json(name = "ADDRESS")
        ADDRESS("ADDRESS")
    }
}
