/*
 * Describes a check-in start sent as JSON through Moshi: ids for the check-in, transport search
 * and nearby transport, a timestamp, a payment choice and optional passengers. In a parcel, the
 * three ids and the timestamp use Java serialization, the payment choice is written inline, and
 * the passengers are preceded by a 0 or 1 flag that the reading constructor checks.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import dk.valviza.nda.repo.model.checkin.PaymentChoice
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

data class CheckInStartRequest(
    @Json(name = "checkInId")
    var checkInId: UUID,
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,
    @Json(name = "transportSearchId")
    var transportSearchId: UUID,
    @Json(name = "nearbyTransportId")
    var nearbyTransportId: UUID,
    @Json(name = "paymentChoice")
    var paymentChoice: PaymentChoice,
    @Json(name = "passengers")
    var passengers: PassengersOnTrip? = null
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; each cast fails if the value
     * at that slot is not of the expected type.
     */
    constructor(source: Parcel) : this(
        (source.readSerializable() as UUID),
        (source.readSerializable() as OffsetDateTime),
        (source.readSerializable() as UUID),
        (source.readSerializable() as UUID),
        parcelableCreator<PaymentChoice>().createFromParcel(source),
        source.readInt().takeIf { it != 0 } ?. let {
            parcelableCreator<PassengersOnTrip>().createFromParcel(source)
        },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(checkInId)
        writeSerializable(timestamp)
        writeSerializable(transportSearchId)
        writeSerializable(nearbyTransportId)
        paymentChoice.writeToParcel(dest, flags)
        // The !! is needed because passengers is a mutable property, so the null check above
        // cannot smart-cast it.
        if (passengers == null) {
            writeInt(0)
        } else  {
            writeInt(1)
            passengers!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInStartRequest> = object : Parcelable.Creator<CheckInStartRequest> {
            override fun createFromParcel(source: Parcel): CheckInStartRequest = CheckInStartRequest(source)
            override fun newArray(size: Int): Array<CheckInStartRequest?> = arrayOfNulls(size)
        }
    }

}
