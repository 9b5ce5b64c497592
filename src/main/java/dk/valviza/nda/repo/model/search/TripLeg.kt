/*
 * Holds one leg of a trip as Moshi reads it from JSON, and lets it pass between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must handle fields in exactly the same
 * order. Lists go out as a count followed by their items. Each nullable field except the two
 * date-times is preceded by a 0/1 presence flag. CREATOR connects the Parcel constructor to
 * Android's unparcelling.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TripLeg(
    @Json(name = "index") var index: kotlin.Int,
    @Json(name = "type") var type: TripLegType,
    @Json(name = "transports") var transports: kotlin.collections.List<Transport>,
    @Json(name = "notes") var notes: kotlin.collections.List<Note>,
    @Json(name = "stops") var stops: kotlin.collections.List<TripStop>,
    @Json(name = "passedZones") var passedZones: kotlin.collections.List<kotlin.Int>,
    @Json(name = "status") var status: TripLegStatus? = null,
    @Json(name = "completeness") var completeness: TripLegCompleteness? = null,
    @Json(name = "passedStopIds") var passedStopIds: kotlin.collections.List<kotlin.Int>? = null,
    @Json(name = "startDateTime") var startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime") var endDateTime: OffsetDateTime? = null,
    @Json(name = "polylines") var polylines: kotlin.collections.List<GeoCoordinate>? = null,
    @Json(name = "turnByTurn") var turnByTurn: TurnByTurn? = null

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and any mismatch shifts every later
     * read. Enums are rebuilt by name with Enum.valueOf, so a name that no longer exists throws
     * instead of unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        java.lang.Enum.valueOf(TripLegType::class.java, parcel.readString()),
        ArrayList<Transport>().apply {
            // Reads a count, then that many items; a count of 0 yields an empty list, never null.
            repeat(parcel.readInt()) {
                add(Transport.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<Note>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Note>().createFromParcel(parcel))
            }
        },
        ArrayList<TripStop>().apply {
            repeat(parcel.readInt()) {
                add(TripStop.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<kotlin.Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        if(parcel.readInt() == 0) null else java.lang.Enum.valueOf(TripLegStatus::class.java, parcel.readString()),
        if(parcel.readInt() == 0) null else java.lang.Enum.valueOf(TripLegCompleteness::class.java,parcel.readString()),
        if(parcel.readInt() == 0) null else ArrayList<kotlin.Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        if(parcel.readInt() == 0) null else ArrayList<GeoCoordinate>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<GeoCoordinate>().createFromParcel(parcel))
            }
        },
        if(parcel.readInt() == 0) null else TurnByTurn.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // Written by constant name, which is what valueOf matches when the constructor reads it
        // back.
        dest.writeString(type.name)
        dest.writeInt(transports.size)
        transports.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(notes.size)
        notes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(stops.size)
        stops.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(passedZones.size)
        passedZones.forEach { dest.writeInt(it) }
        // The 0/1 flag lets the reader know whether a name string follows.
        if(status == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(status!!.name)
        }

        if(completeness == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(completeness!!.name)
        }

        // For passedStopIds [3, 7] this writes 1, 2, 3, 7; for null it writes only 0.
        if(passedStopIds == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(passedStopIds!!.size)
            passedStopIds!!.forEach { dest.writeInt(it) }
        }

        dest.writeSerializable(startDateTime)
        dest.writeSerializable(endDateTime)

        if(polylines == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(polylines!!.size)
            polylines!!.forEach { it.writeToParcel(dest, flags) }
        }

        // Nested parcelables are written inline with the same flags, so their own layout sits
        // inside this one.
        if(turnByTurn == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            turnByTurn!!.writeToParcel(dest, flags)
        }

    }

    /**
     * Android finds the companion by the name CREATOR when it rebuilds a TripLeg from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TripLeg> {
        override fun createFromParcel(parcel: Parcel): TripLeg = TripLeg(parcel)
        override fun newArray(size: Int): Array<TripLeg?> = arrayOfNulls(size)
    }
}
