/*
 * Holds one leg of a trip as read from JSON through Moshi, and carries it between Android
 * components through a hand-written Parcel format. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order: index, type, the transports, notes, stops and
 * passedZones lists, then the two date-times.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TripLeg(
    @Json(name = "index") var index: Int,
    @Json(name = "type") var type: TripLegType,
    @Json(name = "transports") var transports: List<TripLegTransport>,
    @Json(name = "notes") var notes: List<Note>,
    @Json(name = "stops") var stops: List<TripStop>,
    @Json(name = "passedZones") var passedZones: List<Int>,
    @Json(name = "startDateTime") var startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime") var endDateTime: OffsetDateTime? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its elements, with no type marker, so the
     * reader must call the matching creator. For example, two transports write 2 and then two
     * transport payloads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(type.name)
        dest.writeInt(transports.size)
        transports.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(notes.size)
        notes.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(stops.size)
        stops.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(passedZones.size)
        passedZones.forEach {
            dest.writeInt(it)
        }
        // writeSerializable accepts null, so a missing start or end time comes back as null.
        dest.writeSerializable(startDateTime)
        dest.writeSerializable(endDateTime)
    }

    companion object CREATOR : Parcelable.Creator<TripLeg> {
        override fun createFromParcel(parcel: Parcel) = TripLeg(
            parcel.readInt(),
            TripLegType.valueOf(parcel.readString()!!),
            MutableList(parcel.readInt()) {
                TripLegTransport.CREATOR.createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                parcelableCreator<Note>().createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                parcelableCreator<TripStop>().createFromParcel(parcel)
            },
            MutableList(parcel.readInt()) {
                parcel.readInt()
            },
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
        )

        override fun newArray(size: Int): Array<TripLeg?> {
            return arrayOfNulls(size)
        }
    }
}
