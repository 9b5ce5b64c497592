/*
 * Carries a stop's zones, name and id as three strings, parsed by Moshi and written to a Parcel in
 * that order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportStop(
    @Json(name = "zones") var zones: String,
    @Json(name = "name") var name: String,
    @Json(name = "id") var id: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportStop> = Creator()
    }

    class Creator : Parcelable.Creator<TransportStop> {
        override fun createFromParcel(parcel: Parcel): TransportStop {
            // Reads the strings in the order writeToParcel wrote them. The non-null assertions
            // hold because every field is a non-null String.
            return TransportStop(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<TransportStop?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zones)
        parcel.writeString(name)
        parcel.writeString(id)
    }
}
