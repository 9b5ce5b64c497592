/*
 * Holds one beacon's operator, stop id, operator UUID and major and minor numbers, mapped to JSON
 * keys through Moshi annotations and passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class Beacon(
    @Json(name = "operator")
    var operator: Operator,
    @Json(name = "stopId")
    var stopId: Int,
    @Json(name = "operatorUUID")
    var operatorUUID: UUID,
    @Json(name = "major")
    var major: Int,
    @Json(name = "minor")
    var minor: Int
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(operator.name)
		dest.writeInt(stopId)
		// The UUID goes in as a Serializable and comes back through readSerializable with a cast
		// to UUID.
		dest.writeSerializable(operatorUUID)
		dest.writeInt(major)
		dest.writeInt(minor)
	}

	class Creator : Parcelable.Creator<Beacon> {
		override fun createFromParcel(parcel: Parcel): Beacon {
			// Kotlin evaluates named arguments in the order they appear here, so each read lines
			// up with the matching write in writeToParcel, starting with the operator rebuilt from
			// its written name.
			return Beacon(
				operator = Operator.valueOf(value = parcel.readString()!!),
				stopId = parcel.readInt(),
				operatorUUID = parcel.readSerializable() as UUID,
				major = parcel.readInt(),
				minor = parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Beacon?> {
			return arrayOfNulls(size = size)
		}
	}

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<Beacon> = Creator()
	}
}
