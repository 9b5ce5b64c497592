/*
 * Holds a debtor number, a debtor name and an optional note, read from JSON through Moshi and
 * parceled field by field in declaration order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BusinessData(
    @Json(name = "debtorNumber")
    var debtorNumber: String,
    @Json(name = "debtorName")
    var debtorName: String,
    @Json(name = "note")
    var note: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(debtorNumber)
        dest.writeString(debtorName)
        // A null note is written and read back as null, while the two required strings are
        // unwrapped with !! on read.
        dest.writeString(note)
    }

    class Creator : Parcelable.Creator<BusinessData> {
        override fun createFromParcel(parcel: Parcel) = BusinessData(
            debtorNumber = parcel.readString()!!,
            debtorName = parcel.readString()!!,
            note = parcel.readString()
        )

        override fun newArray(n: Int) = arrayOfNulls<BusinessData>(n)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessData> = Creator()
    }
}
