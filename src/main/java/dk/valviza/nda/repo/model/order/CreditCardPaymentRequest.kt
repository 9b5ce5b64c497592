/*
 * Holds an order id, amount, payment reference and optional business data as a Moshi-mapped JSON
 * model that can also pass through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must stay in step: both handle orderId, amount and paymentReference, then a presence flag, then
 * the business data that BusinessData writes and reads itself. Adding or reordering a field
 * therefore means changing both sides alike.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CreditCardPaymentRequest(
    @Json(name = "orderId")
    var orderId: String,
    @Json(name = "amount")
    var amount: Long,
    @Json(name = "paymentReference")
    var paymentReference: String,
    @Json(name = "businessData")
    var businessData: BusinessData? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeLong(amount)
        parcel.writeString(paymentReference)
        // A leading 0/1 flag marks whether business data follows
        val businessData = this.businessData
        if (businessData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreditCardPaymentRequest> {
        override fun createFromParcel(parcel: Parcel): CreditCardPaymentRequest {
            // Each !! throws if the parcel holds a null string in that slot. A flag of 0 gives
            // null, and any other value makes BusinessData.CREATOR read the nested data.
            return CreditCardPaymentRequest(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else BusinessData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditCardPaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardPaymentRequest> = Creator()
    }
}
