/*
 * Carries a new payment choice for an existing check-in, together with its id and a timestamp,
 * with JSON names set by Moshi. writeToParcel and Creator.createFromParcel share one order: first
 * the id, then the timestamp, both as serializable objects, and last the PaymentChoice's own
 * parcel fields.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

data class CheckInUpdatePaymentChoiceRequest(
	@Json(name = "checkInId") var checkInId: UUID,
	@Json(name = "timestamp") var timestamp: OffsetDateTime,
    @Json(name = "paymentChoice") var paymentChoice: PaymentChoice
) : Parcelable {
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CheckInUpdatePaymentChoiceRequest> = Creator()
	}

	class Creator : Parcelable.Creator<CheckInUpdatePaymentChoiceRequest> {
		override fun createFromParcel(src: Parcel) = CheckInUpdatePaymentChoiceRequest (
				src.readSerializable() as UUID,
				src.readSerializable() as OffsetDateTime,
				PaymentChoice.CREATOR.createFromParcel(src)
		)

		override fun newArray(size: Int) = arrayOfNulls<CheckInUpdatePaymentChoiceRequest>(size)
	}

	/**
	 * Returns 0 because no field is a file descriptor or another special parcel object.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(checkInId)
        dest.writeSerializable(timestamp)
		paymentChoice.writeToParcel(dest, flags)
	}
}
