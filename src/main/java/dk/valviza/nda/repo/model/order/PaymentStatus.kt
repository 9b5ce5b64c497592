/*
 * Carries the payment state of one order at a given timestamp, with optional extra text, parsed
 * from JSON and packed into a Parcel. writeToParcel and createFromParcel use the same fixed order:
 * timestamp, orderId, state, text.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class PaymentStatus (
    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,
    @Json(name = "orderId")
    var orderId: kotlin.String,
    @Json(name = "state")
    var state: PaymentState,
    @Json(name = "additionalStatusText")
    var additionalStatusText: kotlin.String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // OffsetDateTime is Serializable, so it goes through the Serializable path and is cast
            // back on read.
            writeSerializable(timestamp)    // Parcel.writeSerializable(Serializable)
            writeString(orderId)    // Parcel.writeString(String)
            // The enum constant name is stored rather than value, because createFromParcel
            // rebuilds it with valueOf. valueOf throws on any string that is not a constant name.
            writeString(state.name)
            // writeString accepts null and readString returns it, so this field needs no presence
            // flag.
            writeString(additionalStatusText)    // Nullable
        }
    }

    companion object CREATOR: Parcelable.Creator<PaymentStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentStatus {
            return PaymentStatus(
                timestamp = parcel.readSerializable() as OffsetDateTime,    // Parcel.readSerializable(): Nullable

                orderId = parcel.readString() as String,    // Parcel.readString(): Nullable

                state = PaymentState.valueOf(parcel.readString() as String),

                additionalStatusText = parcel.readString()    // Parcel.readString(): Nullable
            )
        }

        override fun newArray(size: Int): Array<PaymentStatus?> {
            return arrayOfNulls(size)
        }

    }

}
