/*
 * Holds a passenger described by an optional age, traveler type, belong type and reduction types.
 * It is read from JSON through the Moshi key annotations and passed between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order with the same presence flags, because a Parcel carries no field names.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AnonymousPassengerSpecification(

	@Json(name = "externalRef"            ) var externalRef            : String,
	@Json(name = "age"                    ) var age                    : Int?                     = null,
	@Json(name = "travelerType"           ) var travelerType           : TravelerType?            = null,
	@Json(name = "belongType"             ) var belongType             : BelongType?              = null,
	@Json(name = "passengerReductionTypes") var passengerReductionTypes: List<PassengerReductionType>? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(externalRef)
		// Each nullable field is written as a 1 flag followed by its value, or as a lone 0 flag,
		// so an age of 30 becomes 1, 30 and a null age becomes just 0.
		age?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		// Enums are written by constant name, so the reader's valueOf throws on a name that the
		// enum does not declare.
		travelerType?.let {  parcel.writeInt(1);parcel.writeString(it.name) } ?: parcel.writeInt(0)
		belongType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
		// Presence flag, element count, then each reduction type by name
		passengerReductionTypes?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.map { parcel.writeString(it.name) } } ?: parcel.writeInt(0)
	}

	class Creator : Parcelable.Creator<AnonymousPassengerSpecification> {
		override fun createFromParcel(parcel: Parcel): AnonymousPassengerSpecification {
			return AnonymousPassengerSpecification(
				parcel.readString()!!,
				parcel.run { if (readInt() == 0) null else readInt() },
				parcel.run { if (readInt() == 0) null else TravelerType.valueOf(parcel.readString()!!) },
				parcel.run { if (readInt() == 0) null else BelongType.valueOf(parcel.readString()!!) },
				parcel.run { if (readInt() == 0) null else (0 until readInt()).mapTo(ArrayList()) { PassengerReductionType.valueOf(parcel.readString()!!) } })
		}

		override fun newArray(size: Int): Array<AnonymousPassengerSpecification?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AnonymousPassengerSpecification> = Creator()
	}
}
