package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Trip leg details for a transport leg or walking leg/substitute leg for transport leg.
 *
 * @param index Index of this leg
 * @param type Type of leg
 * @param transports One or more transports for this leg
 * @param notes List of notes specific to this leg or transport
 * @param stops List of trip stops for the leg
 * @param passedZones List of ids of the zones which this leg passes through.
 * @param status Realtime status of the leg
 * @param completeness Describes if the leg is complete or contains info about the completeness
 * @param passedStopIds List of ids of the stops which this leg passes through.
 * @param startDateTime Start date and time
 * @param endDateTime End date and time
 * @param polylines Coordinates that represent the shape of the trip leg
 * @param turnByTurn Turn by turn directions
 */
data class TripLeg(
    @Json(name = "index")
    var index: Int,
    @Json(name = "type")
    var type: TripLegType,
    @Json(name = "transports")
    var transports: List<Transport>,
    @Json(name = "notes")
    var notes: List<Note>,
    @Json(name = "stops")
    var stops: List<TripStop>,
    @Json(name = "passedZones")
    var passedZones: List<Int>,
    @Json(name = "status")
    var status: TripLegStatus? = null,
    @Json(name = "completeness")
    var completeness: TripLegCompleteness? = null,
    @Json(name = "passedStopIds")
    var passedStopIds: List<Int>? = null,
    @Json(name = "startDateTime")
    var startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime")
    var endDateTime: OffsetDateTime? = null,
    @Json(name = "polylines")
    var polylines: List<GeoCoordinate>? = null,
    @Json(name = "turnByTurn")
    var turnByTurn: TurnByTurn? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripLeg> {

            // Enums are restored by name with valueOf, so renaming a constant breaks parcels that
            // still hold the old name.
            override fun createFromParcel(parcel: Parcel) =
                TripLeg(
                    index = parcel.readInt(),
                    type = parcel.readString()!!.let {
                        TripLegType.valueOf(it)
                    },
                    transports = mutableListOf<Transport>().apply {
                        // The count written before each list drives how many items are read; for
                        // example, a count of 2 reads exactly two Transport records before moving
                        // on.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Transport>().createFromParcel(parcel))
                        }
                    },
                    notes = mutableListOf<Note>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Note>().createFromParcel(parcel))
                        }
                    },
                    stops = mutableListOf<TripStop>().apply {
                        repeat(parcel.readInt()) {
                            add(TripStop.CREATOR.createFromParcel(parcel))
                        }
                    },
                    passedZones = mutableListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    status = if (parcel.readInt() == 0) null else parcel.readString()!!.let {
                        TripLegStatus.valueOf(it)
                    },
                    completeness = if (parcel.readInt() == 0) null else parcel.readString()!!.let {
                        TripLegCompleteness.valueOf(it)
                    },
                    passedStopIds = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    startDateTime = parcel.readSerializable() as OffsetDateTime?,
                    endDateTime = parcel.readSerializable() as OffsetDateTime?,
                    polylines = if (parcel.readInt() == 0) null else mutableListOf<GeoCoordinate>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<GeoCoordinate>().createFromParcel(parcel))
                        }
                    },
                    turnByTurn = if (parcel.readInt() == 0) null else TurnByTurn.CREATOR.createFromParcel(
                        parcel
                    ),
                )

            // The array starts filled with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int) = arrayOfNulls<TripLeg>(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in exactly the order createFromParcel reads them; adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the rest of the
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(type.name)
        dest.writeInt(transports.size)
        for (item in transports) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(notes.size)
        for (item in notes) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(stops.size)
        for (item in stops) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(passedZones.size)
        for (item in passedZones) {
            dest.writeInt(item)
        }
        // Each nullable field gets a 1/0 presence flag before its value, so the reader knows
        // whether to read a payload; the flag must be written even when the value is null.
        status?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        completeness?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // For a present list, the presence flag comes first and then the size, so an empty list
        // (1, 0) stays distinct from a null one (0).
        passedStopIds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                dest.writeInt(item)
            }
        } ?: dest.writeInt(0)
        // Date times go through Java serialization, which carries null itself, so these two fields
        // need no presence flag.
        dest.writeSerializable(startDateTime)
        dest.writeSerializable(endDateTime)
        polylines?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        turnByTurn?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
