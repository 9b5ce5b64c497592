/*
 * Holds a trip offer that Moshi maps from JSON by the @Json names and that Android can pass
 * between components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order; the parcel carries no field
 * names, so a change to one side must be mirrored in the other or every later field is read from
 * the wrong place.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

data class Trip(
    @Json(name = "id")
    var id: UUID,
    @Json(name = "reconstructionContext")
    var reconstructionContext: String,
    @Json(name = "expiresOn")
    var expiresOn: OffsetDateTime,
    @Json(name = "messages")
    var messages: List<Message>,
    @Json(name = "date")
    var date: LocalDate? = null,
    @Json(name = "changeCount")
    var changeCount: Int? = null,
    @Json(name = "duration")
    var duration: String? = null,
    @Json(name = "tripLegs")
    var tripLegs: List<TripLeg>? = null,
    @Json(name = "serviceDays")
    var serviceDays: ServiceDays? = null
) : Parcelable {

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(reconstructionContext)
        parcel.writeSerializable(expiresOn)
        // messages is never null, so only its size precedes the elements; two messages write 2 and
        // then each message's own fields.
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
        // writeSerializable and writeString accept null themselves, so date and duration need no
        // flag of their own.
        parcel.writeSerializable(date)
        // For changeCount = 3 the parcel gets 1 then 3, and for null only 0.
        changeCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(duration)
        // Two legs write 1, then 2, then both legs, so the reader checks the flag, then the count,
        // then reads that many legs; an empty list writes 1 and 0 and comes back as an empty list,
        // not null.
        tripLegs?.let { legs ->
            parcel.writeInt(1)
            parcel.writeInt(legs.size)
            legs.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        serviceDays?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                ArrayList<Message>().also { messages ->
                    repeat(parcel.readInt()) {
                        // Each message consumes its own fields from the parcel, so the count read
                        // just before decides how many messages are read.
                        val message = parcelableCreator<Message>().createFromParcel(parcel)
                        messages.add(message)
                    }
                },
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else ArrayList<TripLeg>().also { tripLegs ->
                    repeat(parcel.readInt()) {
                        val tripLeg = TripLeg.CREATOR.createFromParcel(parcel)
                        tripLegs.add(tripLeg)
                    }
                },
                if (parcel.readInt() == 0) null
                else parcelableCreator<ServiceDays>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }
}
