/*
 * Links a passenger reference to an optional passenger type, belong type, applied reduction types,
 * price and trip coverage. Moshi maps these fields from JSON keys, and the class is parcelable for
 * Android. The fields use the same 1/0 presence-flag scheme that Creator.createFromParcel reads
 * back in identical order. Enums are stored by name, and the price and coverage objects write and
 * read their own contents.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class AppliedPassengerType(
	@Json(name = "passengerRef"          ) var passengerRef          : String,
	@Json(name = "passengerType"         ) var passengerType         : PassengerType? = null,
	@Json(name = "belongType"            ) var belongType            : BelongType?    = null,
	@Json(name = "appliedReductionTypes" ) var appliedReductionTypes : List<PassengerReductionType>? = null,
	@Json(name = "passengerPrice"        ) var passengerPrice        : PassengerPrice?  = null,
	@Json(name = "tripCoverage"          ) var tripCoverage          : TripCoverage?    = null
	):Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(passengerRef)
		passengerType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
		belongType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
		// Presence flag, element count, then each reduction type by name
		appliedReductionTypes?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.map { parcel.writeString(it.name) } } ?: parcel.writeInt(0)
		// After the 1 flag, the nested price writes its own fields. The reader must hand the
		// parcel to PassengerPrice's creator at exactly this point so that the following coverage
		// flag lands where expected.
		passengerPrice?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
		tripCoverage?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)


	}

	class Creator : Parcelable.Creator<AppliedPassengerType> {
		override fun createFromParcel(parcel: Parcel): AppliedPassengerType {
			return AppliedPassengerType(
				parcel.readString()!!,
				parcel.run { if (readInt() == 0) null else PassengerType.valueOf(parcel.readString()!!) },
				parcel.run { if (readInt() == 0) null else BelongType.valueOf(parcel.readString()!!) },
				parcel.run { if (readInt() == 0) null else (0 until readInt()).mapTo(ArrayList()) { PassengerReductionType.valueOf(parcel.readString()!!) } },
				parcel.run { if (readInt() == 0) null else parcelableCreator<PassengerPrice>().createFromParcel(parcel) },
				parcel.run { if (readInt() == 0) null else  TripCoverage.CREATOR.createFromParcel(parcel) }

				)
		}

		override fun newArray(size: Int): Array<AppliedPassengerType?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AppliedPassengerType> = Creator()
	}
}
