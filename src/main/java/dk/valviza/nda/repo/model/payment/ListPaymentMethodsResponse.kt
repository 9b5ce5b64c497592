/*
 * Wraps the payment method list and optional business info from a JSON response. It flattens both
 * into a parcel by hand: a count followed by each item, then a presence flag followed by the info
 * when it is present.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ListPaymentMethodsResponse(
    @Json(name = "paymentMethods")
    var paymentMethods: List<PaymentMethodItem>,
    @Json(name = "businessInfo")
    var businessInfo: BusinessInfo? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // The count written first tells how many items to read. Each item is read with its own
            // type's creator, because writeToParcel writes items without any type marker.
            val size = readInt()
            ArrayList<PaymentMethodItem>(size).let { list ->
                for (i in 0..<size) {
                    list.add(parcelableCreator<PaymentMethodItem>().createFromParcel(parcel))
                }
                list
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<BusinessInfo>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentMethods.size)
        paymentMethods.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag lets the reader tell null from present. For two items plus business info, the
        // parcel holds 2, item, item, 1, info.
        if (businessInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListPaymentMethodsResponse> {
        override fun createFromParcel(parcel: Parcel): ListPaymentMethodsResponse {
            return ListPaymentMethodsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ListPaymentMethodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
