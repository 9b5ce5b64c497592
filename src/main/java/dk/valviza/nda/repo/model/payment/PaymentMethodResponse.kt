/*
 * Holds the business info and payment methods of a payment-methods response, with JSON keys mapped
 * through Moshi's @Json names. It is flattened to an Android Parcel by hand, and Creator must read
 * the fields in exactly the order writeToParcel writes them.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

data class PaymentMethodResponse(
    @Json(name = "businessInfo") var businessInfo: BusinessInfo? = null,
    @Json(name = "paymentMethods") var paymentMethods: List<PaymentMethod>? = null,
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val businessInfo = this.businessInfo
        if (businessInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessInfo.writeToParcel(parcel, flags)
        }
        val paymentMethods = this.paymentMethods
        if (paymentMethods == null) {
            parcel.writeInt(0)
            // Returning early is only correct because the list is the last field written; any
            // field added after it would be skipped.
            return
        }
        parcel.writeInt(1)
        // The size lets the reader pre-size its ArrayList and read exactly that many entries.
        parcel.writeInt(paymentMethods.size)
        for (paymentMethod in paymentMethods) {
            paymentMethod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodResponse {
            var list: ArrayList<PaymentMethod>? = null
            // A null flag yields a null list, while size zero yields an empty list.
            val info = if (parcel.readInt() == 0) null else parcelableCreator<BusinessInfo>().createFromParcel(parcel)
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(PaymentMethod.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return PaymentMethodResponse(info, list)
        }

        override fun newArray(size: Int): Array<PaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodResponse> = Creator()
    }
}
