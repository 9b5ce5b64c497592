/*
 * Holds a debtor number, a debtor name and an optional note, and parcels them in that fixed order
 * so the creator can read them back in the same order.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import android.os.Parcelable

data class BusinessData(
    var debtorNumber: String,
    var debtorName: String,
    var note: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(debtorNumber)
        dest.writeString(debtorName)
        dest.writeString(note)
    }

    companion object CREATOR: Parcelable.Creator<BusinessData> {
        /**
         * Reading fails if either required string comes back null, while note may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = BusinessData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<BusinessData>(size)

    }
}
