/*
 * Holds the order id, amount, optional comment and optional business data of an invoice payment.
 * Moshi maps it to and from JSON by the annotated names, and Android passes it between components
 * as a Parcelable. For that, writeToParcel and the private Parcel constructor must handle the
 * fields in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Request to pay an order by invoice.
 */

data class InvoicePaymentRequest (

    @Json(name = "orderId") var orderId: kotlin.String,
    @Json(name = "amount") var amount: kotlin.Long,
    @Json(name = "comment") var comment: kotlin.String? = null,
    @Json(name = "businessData") var businessData: BusinessData? = null

) : Parcelable

{

    // Reads the fields in exactly the order writeToParcel writes them. The int before businessData
    // is a presence flag: 0 means null, and any other value means the nested object follows and is
    // read by its own CREATOR.
    private constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        amount = parcel.readLong(),
        comment = parcel.readString(),
        businessData = if (parcel.readInt() == 0) null else BusinessData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeLong(amount)
        parcel.writeString(comment)
        // The 0/1 marker tells the reader whether nested bytes follow, so it can tell an absent
        // value apart from the start of the nested data.
        if (businessData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessData!!.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoicePaymentRequest> {
            override fun createFromParcel(parcel: Parcel): InvoicePaymentRequest {
                return InvoicePaymentRequest(parcel)
            }

            override fun newArray(size: Int): Array<InvoicePaymentRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
