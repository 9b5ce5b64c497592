/*
 * Holds a transport search id and its list of transport categories, mapped to JSON by Moshi and
 * written to a parcel by hand.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

/**
 * @param [transportSearchId] UUID
 * @param [categories] List<TransportCategory>
 */
data class CheckInTransportResponse(
	@Json(name = "transportSearchId") var transportSearchId: UUID,
	@Json(name = "categories") var categories: List<TransportCategory>
) : Parcelable {
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CheckInTransportResponse> = Creator()
	}

	class Creator : Parcelable.Creator<CheckInTransportResponse> {
		override fun createFromParcel(src: Parcel) = CheckInTransportResponse (
				src.readSerializable() as UUID,
				MutableList<TransportCategory>(src.readInt()) { TransportCategory.CREATOR.createFromParcel(src) })

		override fun newArray(size: Int) = arrayOfNulls<CheckInTransportResponse>(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(transportSearchId)
		// The count is written before the items so createFromParcel can size its MutableList. For
		// example, a count of 3 makes it call TransportCategory.CREATOR three times; an empty list
		// writes only 0 and reads back as an empty list.
		dest.writeInt(categories.size)
		for (_iter in categories) {
			_iter.writeToParcel(dest, flags)
		}
	}
}
