/*
 * Wraps the session data returned when a check-in starts. Its parcel holds nothing but the nested
 * SessionData, which writeToParcel writes and which is read back through the creator that
 * kotlinx.parcelize resolves for SessionData.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInStartResponse(
	@Json(name = "sessionData") var sessionData: SessionData
) : Parcelable {
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CheckInStartResponse> = Creator()
	}

	class Creator : Parcelable.Creator<CheckInStartResponse> {
		override fun createFromParcel(src: Parcel) = CheckInStartResponse (
				parcelableCreator<SessionData>().createFromParcel(src)
		)

		override fun newArray(size: Int) = arrayOfNulls<CheckInStartResponse>(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		sessionData.writeToParcel(dest, flags)
	}
}
