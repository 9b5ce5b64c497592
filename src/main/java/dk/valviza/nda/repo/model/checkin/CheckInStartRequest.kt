/*
 * Carries the data sent to start a check-in: a check-in id, a timestamp, a transport search id, a
 * nearby transport id, a payment choice and optional passengers, each mapped by Moshi to the JSON
 * key of the same name. It is also Parcelable by hand. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order. The two
 * must always be changed together.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/**
 * @param [checkInId] UUID
 * @param [timestamp] OffsetDateTime
 * @param [transportSearchId] UUID
 * @param [nearbyTransportId] UUID
 * @param [paymentChoice] PaymentChoice
 * @param [passengers] PassengersOnTrip?
 */
data class CheckInStartRequest(
	@Json(name = "checkInId") var checkInId: UUID,
	@Json(name = "timestamp") var timestamp: OffsetDateTime,
	@Json(name = "transportSearchId") var transportSearchId: UUID,
	@Json(name = "nearbyTransportId") var nearbyTransportId: UUID,
	@Json(name = "paymentChoice") var paymentChoice: PaymentChoice,
	@Json(name = "passengers") var passengers: PassengersOnTrip? = null
) : Parcelable {
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CheckInStartRequest> = Creator()
	}

	class Creator : Parcelable.Creator<CheckInStartRequest> {
		/**
		 * The casts assume the parcel was written by writeToParcel below; a parcel built in any
		 * other order fails with a ClassCastException.
		 */
		override fun createFromParcel(src: Parcel) = CheckInStartRequest (
				src.readSerializable() as UUID,
				src.readSerializable() as OffsetDateTime,
				src.readSerializable() as UUID,
				src.readSerializable() as UUID,
				PaymentChoice.CREATOR.createFromParcel(src),
				(if (src.readInt() == 0) null else PassengersOnTrip.CREATOR.createFromParcel(src))
		)

		override fun newArray(size: Int) = arrayOfNulls<CheckInStartRequest>(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(checkInId)
		dest.writeSerializable(timestamp)
		dest.writeSerializable(transportSearchId)
		dest.writeSerializable(nearbyTransportId)
		paymentChoice.writeToParcel(dest, flags)
		// A 0 or 1 flag comes before passengers so the reader knows whether a nested object
		// follows; createFromParcel reads this flag and calls PassengersOnTrip.CREATOR only when
		// it is nonzero.
		if (passengers == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			passengers!!.writeToParcel(dest, flags)
		}
	}
}
