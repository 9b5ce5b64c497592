/*
 * Carries a check-in id, a timestamp and a payment choice, with Moshi keys for JSON and a
 * hand-written Parcelable path for passing the request between Android components. writeToParcel
 * and Creator.createFromParcel must stay in step, because the parcel has no field names and is
 * read strictly in sequence.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/**
 * Request body for changing a check-in's payment choice; @Json names give the serialized field keys,
 * and the parcel form holds the same three fields in declaration order.
 */
data class CheckInUpdatePaymentChoiceRequest(

        @Json(name = "checkInId")
        var checkInId: UUID,

        @Json(name = "timestamp")
        var timestamp: OffsetDateTime,

        @Json(name = "paymentChoice")
        var paymentChoice: PaymentChoice

) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // UUID and OffsetDateTime are Serializable, so both cross the parcel as serialized
                // objects and are cast back on read.
                out.writeSerializable(checkInId)
                out.writeSerializable(timestamp)
                paymentChoice.writeToParcel(out, flags)
        }

        class Creator: Parcelable.Creator<CheckInUpdatePaymentChoiceRequest> {
                override fun createFromParcel(`in`: Parcel): CheckInUpdatePaymentChoiceRequest {
                        // Reads follow the write order exactly; swapping any two would misread the
                        // stream or fail a cast.
                        return CheckInUpdatePaymentChoiceRequest(
                                checkInId = `in`.readSerializable() as UUID,
                                timestamp = `in`.readSerializable() as OffsetDateTime,
                                paymentChoice = parcelableCreator<PaymentChoice>().createFromParcel(`in`)
                                )
                }

                override fun newArray(size: Int): Array<CheckInUpdatePaymentChoiceRequest?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CheckInUpdatePaymentChoiceRequest> = Creator()
        }
}
