/*
 * Has the same two fields, JSON names and parcel layout as Invoice. It holds a debtor number and
 * an optional debtor name, which travel through a Parcel in that order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InvoicePaymentMethod(
    @Json(name = "debtorNumber") var debtorNumber: String,
    @Json(name = "debtorName") var debtorName: String? = null
) : Parcelable {
    /**
     * debtorNumber must not be null when read, while debtorName keeps whatever null was written
     * for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtorNumber)
        parcel.writeString(debtorName)
    }

    companion object CREATOR : Parcelable.Creator<InvoicePaymentMethod> {
        override fun createFromParcel(parcel: Parcel): InvoicePaymentMethod = InvoicePaymentMethod(parcel)
        override fun newArray(size: Int): Array<InvoicePaymentMethod?> = arrayOfNulls(size)
    }
}
