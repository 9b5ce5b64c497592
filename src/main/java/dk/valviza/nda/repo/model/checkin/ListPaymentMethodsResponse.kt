/*
 * Holds the available payment methods and optional business info, mapped to JSON by Moshi. It is
 * parcelled as an item count, each item in turn, then a presence flag followed by the business
 * info. The parcel constructor reads in the exact order writeToParcel writes, so a change to
 * either needs the same change in the other.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.squareup.moshi.Json

data class ListPaymentMethodsResponse(
    @Json(name = "paymentMethods") var paymentMethods: kotlin.collections.List<PaymentMethodItem>,
    @Json(name = "businessInfo") var businessInfo: BusinessInfo? = null
) : Parcelable {
    /**
     * For two items and no business info the parcel holds 2, item, item, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PaymentMethodItem>(size).apply {
                // Each item is read with PaymentMethodItem's creator, so it must match that item's
                // own writeToParcel format.
                repeat(size) { add(PaymentMethodItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        // A leading 0 marks an absent businessInfo
        if (parcel.readInt() == 0) null else parcelableCreator<BusinessInfo>().createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentMethods.size)
        for (item in paymentMethods) {
            item.writeToParcel(parcel, flags)
        }
        // A local copy lets the null check smart-cast the mutable property.
        val businessInfo = businessInfo
        if (businessInfo == null) {
            parcel.writeInt(0)
            // Nothing follows the 0 flag, so the reader stops after seeing it.
            return
        }
        parcel.writeInt(1)
        businessInfo.writeToParcel(parcel, flags)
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
