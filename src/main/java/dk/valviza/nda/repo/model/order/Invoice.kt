/*
 * Holds an invoice debtor's number and an optional name, mapped by Moshi and parcelled as two
 * strings in a fixed order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Invoice(
    @Json(name = "debtorNumber") var debtorNumber: String,
    @Json(name = "debtorName") var debtorName: String? = null
) : Parcelable {
    /**
     * Only debtorNumber is forced non-null, so a debtorName that was written as null reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtorNumber)
        parcel.writeString(debtorName)
    }

    /**
     * A companion object named CREATOR gives Java a static CREATOR field, which Android looks up
     * to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice = Invoice(parcel)
        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }
}
