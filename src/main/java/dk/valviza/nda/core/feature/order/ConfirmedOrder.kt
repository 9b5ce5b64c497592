/*
 * Models the result of an order the user has confirmed as one of two Parcelable cases: already
 * delivered, carrying its deliveries, or still awaiting payment, carrying its order draft. Each
 * case has its own hand-written CREATOR, so its read order must match its writeToParcel exactly.
 */
package dk.valviza.nda.core.feature.order

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.OrderDraft

/**
 * Order that has been confirmed by the user.
 */
sealed class ConfirmedOrder : Parcelable {
	data class Delivered(val deliveries: List<Delivery>) : ConfirmedOrder() {
		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Delivered> {
				override fun createFromParcel(parcel: Parcel): Delivered {
					// The count written first by writeToParcel says how many Delivery entries
					// follow; a count of 0 yields an empty list.
					val size = parcel.readInt()
					val list = ArrayList<Delivery>(size)
					repeat(size) {
						// Reads each Delivery in written order; the `!!` throws if the parcel
						// holds a null entry.
						list.add(parcel.readParcelable(Delivered::class.java.classLoader)!!)
					}
					return Delivered(list)
				}

				override fun newArray(size: Int): Array<Delivered?> {
					return arrayOfNulls(size)
				}
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(deliveries.size)
			deliveries.forEach { delivery ->
				parcel.writeParcelable(delivery, flags)
			}
		}
	}

	data class PaymentRequired(val orderDraft: OrderDraft) : ConfirmedOrder() {
		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<PaymentRequired> {
				override fun createFromParcel(parcel: Parcel): PaymentRequired {
					// Reads back the single OrderDraft that writeToParcel wrote; the `!!` throws
					// if the parcel holds null.
					return PaymentRequired(orderDraft = parcel.readParcelable(PaymentRequired::class.java.classLoader)!!)
				}

				override fun newArray(size: Int): Array<PaymentRequired?> {
					return arrayOfNulls(size)
				}
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeParcelable(orderDraft, flags)
		}
	}
}
