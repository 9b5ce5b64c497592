/*
 * Wraps one optional workPlusToken string, mapped from JSON by Moshi and parcelled as a single
 * nullable string, so a null token comes back from a round trip as null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InvoicePayment(
    @Json(name = "workPlusToken")
    var workPlusToken: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.workPlusToken)
    }

    companion object CREATOR : Parcelable.Creator<InvoicePayment> {
        override fun createFromParcel(parcel: Parcel): InvoicePayment =
            InvoicePayment(parcel.readString())

        override fun newArray(size: Int): Array<InvoicePayment?> = arrayOfNulls(size)
    }
}
