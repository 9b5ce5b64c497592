/*
 * Holds a warning code with an optional detail and makes it Parcelable by writing both strings,
 * then rebuilding it from them in the same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

data class Warning(
    var code: String,
    var detail: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Warning> {
        override fun createFromParcel(parcel: Parcel): Warning {
            // Reads in write order: code first, asserted non-null, then the detail, which may be
            // null.
            return Warning(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Warning?> {
            return arrayOfNulls(size)
        }
    }
}
