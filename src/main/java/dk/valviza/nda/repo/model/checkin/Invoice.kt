/*
 * Carries an invoice's required debtor number and optional debtor name, named for JSON via Moshi
 * and sent between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Invoice(
    @Json(name = "debtorNumber") var debtorNumber: kotlin.String,
    /* Name of the debtor. */
    @Json(name = "debtorName") var debtorName: kotlin.String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; the !! throws if the parcel held a null debtor
     * number.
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

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(parcel)
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
