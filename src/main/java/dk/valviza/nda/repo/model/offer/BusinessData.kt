/*
 * Holds a debtor's number and name plus an optional note, read and written by Moshi. It goes into
 * a Parcel as three strings in declaration order, and createFromParcel reads them back in that
 * same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BusinessData (
	@Json(name="debtorNumber")
	var debtorNumber: String,

	@Json(name="debtorName")
	var debtorName: String,

	@Json(name="note")
	var note: String? = null
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(debtorNumber)
		dest.writeString(debtorName)
		dest.writeString(note)
	}

	override fun toString(): String {
		return "BusinessData(debtorNumber=$debtorNumber, debtorName=$debtorName, note=$note)"
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BusinessData> = object : Parcelable.Creator<BusinessData> {
			override fun createFromParcel(source: Parcel): BusinessData {
				// The first two strings are required, and a null read for either throws through
				// !!, while a null note comes back as null.
				return BusinessData(
					source.readString()!!,
					source.readString()!!,
					source.readString()
				)
			}

			override fun newArray(size: Int): Array<BusinessData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
