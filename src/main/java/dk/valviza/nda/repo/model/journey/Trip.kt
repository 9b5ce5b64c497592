/*
 * Moves one journey trip between JSON, through Moshi field names, and an Android Parcel.
 * writeToParcel and the CREATOR companion must stay in lockstep because the parcel layout depends
 * only on position. The writer puts down the type name, then origin and destination, then counted
 * lists of transits and polyline coordinates, then the id. Each nullable field after that sits
 * behind an int presence flag. Any field that is added, removed or moved must change both methods
 * in the same way.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Trip(
    @Json(name = "type")
    var type: Type,
    @Json(name = "origin")
    var origin: Transit,
    @Json(name = "destination")
    var destination: Transit,
    @Json(name = "transits")
    var transits: List<Transit>,
    @Json(name = "polyline")
    var polyline: List<Coordinate>,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "index")
    var index: Int? = null,
    @Json(name = "duration")
    var duration: Long? = null,
    @Json(name = "distance")
    var distance: Long? = null,
    @Json(name = "transport")
    var transport: Transport? = null,
    @Json(name = "tripAvailabilityMessage")
    var tripAvailabilityMessage: TripAvailabilityMessage? = null
): Parcelable {

    /**
     * Each constant's value string equals its name and its JSON name, so parceling by name and
     * reading back with valueOf returns the same constant.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "ORDINARY")
        ORDINARY("ORDINARY"),

        @Json(name = "WALK")
        WALK("WALK"),

        @Json(name = "CHANGE")
        CHANGE("CHANGE"),

        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN")
    }

    @JsonClass(generateAdapter = false)
    enum class TripAvailabilityMessage(val value: String) {
        @Json(name = "ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS")
        ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS("ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS")
    }

    /**
     * The order of writes here is the wire format, and createFromParcel reads each item back in
     * the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        // The size goes first so the reader knows how many Transit entries to read, and an empty
        // list writes only 0.
        dest.writeInt(transits.size)
        transits.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(polyline.size)
        polyline.forEach { it.writeToParcel(dest, flags) }
        // writeString accepts null, so id needs no presence flag, unlike the fields below.
        dest.writeString(id)

        // A flag of 0 means null with nothing after it, and 1 means a value follows. For example,
        // index 3 writes 1 then 3, while a null index writes only 0.
        if(index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index!!)
        }

        if(duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration!!)
        }

        if(distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(distance!!)
        }

        if(transport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transport!!.writeToParcel(dest, flags)
        }

        if(tripAvailabilityMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by name, and createFromParcel turns it back with valueOf, which
            // throws IllegalArgumentException on an unknown name.
            dest.writeString(tripAvailabilityMessage!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            // The non-null assertion holds because writeToParcel always writes type.name.
            val type = parcel.readString()!!.let { Type.valueOf(it) }
            val origin = Transit.CREATOR.createFromParcel(parcel)
            val destination = Transit.CREATOR.createFromParcel(parcel)
            val transits = mutableListOf<Transit>().apply {
                repeat(parcel.readInt()) { add(Transit.CREATOR.createFromParcel(parcel)) }
            }
            val polyline = mutableListOf<Coordinate>().apply {
                repeat(parcel.readInt()) { add(parcelableCreator<Coordinate>().createFromParcel(parcel)) }
            }
            val id = parcel.readString()

            // Each flag read decides whether a value slot follows, so leaving one out would shift
            // every later field.
            var index: Int?
            if(parcel.readInt() == 0) index = null else index = parcel.readInt()

            var duration: Long?
            if(parcel.readInt() == 0) duration = null else duration = parcel.readLong()

            var distance: Long?
            if(parcel.readInt() == 0) distance = null else distance = parcel.readLong()

            var transport: Transport?
            if(parcel.readInt() == 0) transport = null else transport = Transport.CREATOR.createFromParcel(parcel)

            var tripAvailabilityMessage: TripAvailabilityMessage?
            if(parcel.readInt() == 0) tripAvailabilityMessage = null else tripAvailabilityMessage =
                parcel.readString()!!.let { TripAvailabilityMessage.valueOf(it) }

            return Trip(type, origin, destination, transits, polyline, id, index, duration, distance, transport, tripAvailabilityMessage)
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }
}
