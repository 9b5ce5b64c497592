/*
 * Wraps the search-context string so Moshi names it value and a Parcel carries it as a single
 * string.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripSearchContext(
    @Json(name = "value") var value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripSearchContext> {
        override fun createFromParcel(parcel: Parcel): TripSearchContext {
            // The !! throws if the parcel holds a null string where value was expected.
            return TripSearchContext(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TripSearchContext?> {
            return arrayOfNulls(size)
        }
    }
}
