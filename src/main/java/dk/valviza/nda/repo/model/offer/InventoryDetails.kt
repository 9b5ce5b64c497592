/*
 * Holds two optional strings mapped from JSON by Moshi and carries them through Android parcels,
 * writing concatenatedNumber and then identifier, and reading them back in that same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InventoryDetails(
    @Json(name = "concatenatedNumber")
    var concatenatedNumber: String? = null,

    @Json(name = "identifier")
    var identifier: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(concatenatedNumber)
        dest.writeString(identifier)
    }

    companion object CREATOR : Parcelable.Creator<InventoryDetails> {
        /**
         * Fields are read by position, so the argument order must match writeToParcel. Swapping
         * them would quietly exchange the two values, and a null written there comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): InventoryDetails =
            InventoryDetails(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<InventoryDetails?> = arrayOfNulls(size)
    }
}
