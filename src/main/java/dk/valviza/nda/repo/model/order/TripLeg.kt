/*
 * Holds one leg of a trip, with its transports, notes, stops and passed zone numbers under Moshi
 * JSON names, and writes it to and rebuilds it from an Android Parcel. The private constructor
 * reads in the order writeToParcel writes: index, type name, four lists, then the two optional
 * date-times. The lists are non-nullable, so unlike Trip's legs they have no presence flag. Nested
 * transports, notes and stops write their own fields inline, so every nested writer must match its
 * reader field for field.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TripLeg(
        @Json(name = "index")
        var index: Int,
        @Json(name = "type")
        var type: TripLegType,
        @Json(name = "transports")
        var transports: List<TripLegTransport>,
        @Json(name = "notes")
        var notes: List<Note>,
        @Json(name = "stops")
        var stops: List<TripStop>,
        @Json(name = "passedZones")
        var passedZones: List<Int>,
        @Json(name = "startDateTime")
        var startDateTime: OffsetDateTime? = null,
        @Json(name = "endDateTime")
        var endDateTime: OffsetDateTime? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            TripLegType.valueOf(parcel.readString()!!),
            mutableListOf<TripLegTransport>().also { list -> (0 until parcel.readInt()).forEach { list.add(TripLegTransport.CREATOR.createFromParcel(parcel)) } },
            mutableListOf<Note>().also { list -> (0 until parcel.readInt()).forEach { list.add(Note.CREATOR.createFromParcel(parcel)) } },
            mutableListOf<TripStop>().also { list -> (0 until parcel.readInt()).forEach { list.add(parcelableCreator<TripStop>().createFromParcel(parcel)) } },
            mutableListOf<Int>().also { list -> (0 until parcel.readInt()).forEach { list.add(parcel.readInt()) } },
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(type.name)
        // each list is written as its size followed by its elements
        parcel.writeInt(transports.size)
        transports.forEach { target -> target.writeToParcel(parcel, flags) }
        parcel.writeInt(notes.size)
        notes.forEach { target -> target.writeToParcel(parcel, flags) }
        parcel.writeInt(stops.size)
        stops.forEach { target -> target.writeToParcel(parcel, flags) }
        parcel.writeInt(passedZones.size)
        // Each zone is a single int after the size, so zones [1, 2] are written as 2, 1, 2.
        passedZones.forEach { target -> parcel.writeInt(target) }
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TripLeg> {
        override fun createFromParcel(parcel: Parcel): TripLeg {
            return TripLeg(parcel)
        }

        override fun newArray(size: Int): Array<TripLeg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripLeg> = Creator()
    }
}
