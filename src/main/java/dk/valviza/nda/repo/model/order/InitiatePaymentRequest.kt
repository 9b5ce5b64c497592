/*
 * Holds the data for starting a payment: an order id, an optional payment context and an optional
 * list of payment methods. Moshi handles the JSON form, and writeToParcel and the parcel
 * constructor form a matched pair for the Parcel form. Enums travel through the parcel as their
 * constant names.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InitiatePaymentRequest (
    @Json(name = "orderId") var orderId: String,
    @Json(name = "paymentContext") var paymentContext: PaymentContext? = null,
    @Json(name = "paymentMethods") var paymentMethods: List<SinglePaymentMethod>? = null
) : Parcelable {
    /**
     * Reads in the exact order written below: id, then the context flag and name, then the list
     * flag, count and names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else PaymentContext.valueOf(parcel.readString()!!) },
        // presence flag, then element count, then the elements
        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { SinglePaymentMethod.valueOf(parcel.readString()!!) } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        paymentContext?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        // For example, a list of two methods is written as 1, 2, name, name, and a null list as
        // just 0. An empty list writes 1, 0 and reads back as an empty list, not null.
        paymentMethods?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { pm -> dest.writeString(pm.name) } } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiatePaymentRequest> {
            override fun createFromParcel(parcel: Parcel) = InitiatePaymentRequest(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InitiatePaymentRequest?>(size)
        }
    }
}
