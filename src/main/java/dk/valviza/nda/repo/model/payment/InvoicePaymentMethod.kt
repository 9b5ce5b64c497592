/*
 * Holds the debtor details of an invoice payment method, as decoded by Moshi. It is passed between
 * components as a Parcelable whose two strings are written and read in the same order.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InvoicePaymentMethod(
    @Json(name = "debtorNumber")
    var debtorNumber: String,
    @Json(name = "debtorName")
    var debtorName: String? = null,
) : Parcelable {
    /**
     * Only the debtor number is forced non-null; the name may come back null when null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtorNumber)
        parcel.writeString(debtorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoicePaymentMethod> {
        override fun createFromParcel(parcel: Parcel): InvoicePaymentMethod {
            return InvoicePaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<InvoicePaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
