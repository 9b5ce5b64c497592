/*
 * Holds a price amount and discount read from JSON by Moshi, and makes it Parcelable so it can
 * pass between Android components.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BusinessPrice(
        @Json(name = "amount") var amount: Int,
        @Json(name = "discount") var discount: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The int must go before the float, because createFromParcel reads them back in
            // exactly this order.
            writeInt(amount)
            writeFloat(discount)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusinessPrice> {
        override fun createFromParcel(parcel: Parcel): BusinessPrice {
            return BusinessPrice(parcel.readInt(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<BusinessPrice?> {
            return arrayOfNulls(size)
        }
    }
}
