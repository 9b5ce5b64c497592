/*
 * Wraps a list of payment method items and makes it Parcelable. It writes the item count and then
 * each item, and the private constructor reads them back in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ListPaymentMethodsResponse (

    @Json(name = "paymentMethods") var paymentMethods: kotlin.collections.List<PaymentMethodItem>

) : Parcelable

{

    private constructor(parcel: Parcel) : this(
        paymentMethods = kotlin.run {
            // Size-prefixed list of parcelled items
            val size = parcel.readInt()
            // Presized with the count read just before, so a negative count would make the
            // ArrayList constructor throw.
            val list = ArrayList<PaymentMethodItem>(size)
            var i = 0
            // Loops until exactly size items are read, so a count of 0 leaves the list empty. A
            // count of 2 makes two createFromParcel calls, and each call consumes one item's
            // bytes.
            while (i != size) {
                list.add(PaymentMethodItem.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to read back.
        parcel.writeInt(paymentMethods.size)
        for (item in paymentMethods) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListPaymentMethodsResponse> {
            override fun createFromParcel(parcel: Parcel): ListPaymentMethodsResponse {
                return ListPaymentMethodsResponse(parcel)
            }

            override fun newArray(size: Int): Array<ListPaymentMethodsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
