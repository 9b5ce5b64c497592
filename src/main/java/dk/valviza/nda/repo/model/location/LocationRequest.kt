package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

data class LocationRequest(
    @o_2(name = "name")
    var name: String? = null,

    @o_2(name = "latitude")
    var latitude: String? = null,

    @o_2(name = "longitude")
    var longitude: String? = null,

    @o_2(name = "max")
    var max: Int? = null,

    @o_2(name = "locationFilter")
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

    /**
     * Field order and the 0/1 flags must stay in step with the Parcel constructor, or later reads
     * shift onto the wrong values.
     */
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
        // The filter is written by its enum constant name, not by value, because the reader
        // restores it with valueOf.
        if(locationFilter==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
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
     * Each constant's serialized name equals both its Kotlin name and its value, so name-based
     * parceling and serialization agree.
     */
    @r_2(generateAdapter = false)
    enum class LocationFilter(val value: String) {
        @o_2(name = "ALL")
        ALL("ALL"),

        @o_2(name = "STOPS")
        STOPS("STOPS"),

        @o_2(name = "TRAINS_ONLY_STOPS")
        TRAINS_ONLY_STOPS("TRAINS_ONLY_STOPS"),

        @o_2(name = "TRAINS_ONLY_STOPS_OERESUND")
        TRAINS_ONLY_STOPS_OERESUND("TRAINS_ONLY_STOPS_OERESUND"),

        @o_2(name = "ADDRESS")
        ADDRESS("ADDRESS")
    }
}
