/*
 * Wraps a single non-null string, mapped by Moshi from "value", and parcels it as one string.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripSearchContext (
    @Json(name = "value")
    var value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripSearchContext> = object : Parcelable.Creator<TripSearchContext> {
            // readString()!! throws NullPointerException on a null string, which writeToParcel
            // never writes because value is non-null.
            override fun createFromParcel(parcel: Parcel): TripSearchContext {
                return TripSearchContext(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TripSearchContext?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(value)
    }
}
