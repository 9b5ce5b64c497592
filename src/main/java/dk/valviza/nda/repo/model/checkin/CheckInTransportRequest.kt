/*
 * Carries a check-in id, a timestamp and a Position for a transport check-in request, with JSON
 * names set by Moshi. In the parcel, the UUID and OffsetDateTime are stored as Java serializable
 * objects and the Position as its own fields, in the order createFromParcel reads them.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/**
 * @param [checkInId] UUID
 * @param [timestamp] OffsetDateTime
 * @param [position] Position
 */
data class CheckInTransportRequest(
	@Json(name = "checkInId") var checkInId: UUID,
	@Json(name = "timestamp") var timestamp: OffsetDateTime,
	@Json(name = "position") var position: Position
) : Parcelable {
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CheckInTransportRequest> = Creator()
	}

	class Creator : Parcelable.Creator<CheckInTransportRequest> {
		override fun createFromParcel(src: Parcel) = CheckInTransportRequest (
				src.readSerializable() as UUID,
				src.readSerializable() as OffsetDateTime,
				parcelableCreator<Position>().createFromParcel(src)
		)

		override fun newArray(size: Int) = arrayOfNulls<CheckInTransportRequest>(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Position is written last, after the two serialized values, which matches the read order in
	 * Creator.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(checkInId)
		dest.writeSerializable(timestamp)
		position.writeToParcel(dest, flags)
	}
}
