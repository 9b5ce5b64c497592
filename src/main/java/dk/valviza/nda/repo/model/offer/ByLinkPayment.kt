/*
 * Carries a payment-link request: the accept URL, whether to offer saving the card, and an
 * optional list of payment types. In the Parcel it writes the URL, then the flag as 1 or 0, then a
 * presence marker for the list. createFromParcel reads these back in exactly that order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ByLinkPayment (
	@Json(name="acceptUrl")
	var acceptUrl: String,

	@Json(name="saveCardOption")
	var saveCardOption: Boolean,

	/** Optional. Payment options to offer to user. */
	@Json(name="paymentTypes")
	var paymentTypes: List<ByLinkPaymentType>? = null
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(acceptUrl)
		dest.writeInt(if (saveCardOption) 1 else 0)
		// A 0 marker means null, which keeps it apart from an empty list, since an empty list
		// writes 1 and then 0. For [CARD, APPLEPAY] the data is 1, 2, "CARD", "APPLEPAY", using
		// constant names rather than wire strings.
		if (paymentTypes == null) { dest.writeInt(0) } else {
			dest.writeInt(1)
			dest.writeInt(paymentTypes!!.size)
			for (type in paymentTypes!!) dest.writeString(type.name)
		}
	}

	override fun toString(): String {
		return "ByLinkPayment(acceptUrl=$acceptUrl, saveCardOption=$saveCardOption, paymentTypes=$paymentTypes)"
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ByLinkPayment> = object : Parcelable.Creator<ByLinkPayment> {
			override fun createFromParcel(source: Parcel): ByLinkPayment {
				return ByLinkPayment(
					source.readString()!!,
					source.readInt() != 0,
					if (source.readInt() == 0) null else mutableListOf<ByLinkPaymentType>().also { newVal -> repeat(source.readInt()) {
						newVal.add(ByLinkPaymentType.valueOf(
							source.readString()!!
						))
					} }
				)
			}

			override fun newArray(size: Int): Array<ByLinkPayment?> {
				return arrayOfNulls(size)
			}
		}
	}
}
