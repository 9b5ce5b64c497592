/*
 * Describes the invoice payment method by a required debtor number and an optional debtor name,
 * mapped to JSON by Moshi and parcelled as two strings.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class InvoicePaymentMethod(
    @Json(name = "debtorNumber") var debtorNumber: kotlin.String,
    /* Name of the debtor. */
    @Json(name = "debtorName") var debtorName: kotlin.String? = null
) : Parcelable {
    /**
     * Field order must match writeToParcel; a null debtor name reads back as null, while a null
     * debtor number makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtorNumber)
        parcel.writeString(debtorName)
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
