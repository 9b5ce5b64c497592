/*
 * Parcels a warning code and an optional detail as two strings, read back in the order written.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable

data class Warning(
    var code: String,
    var detail: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<Warning> {
        override fun createFromParcel(parcel: Parcel): Warning {
            // The code is read with !!, so a parcel holding a null first string throws
            // NullPointerException.
            return Warning(
                code = parcel.readString()!!,
                detail = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Warning?> {
            return arrayOfNulls(size)
        }
    }
}
