/*
 * Pairs an integer amount with a float discount, mapped to JSON through Moshi and parceled as an
 * int followed by a float.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BusinessPrice(
    @Json(name = "amount")
    var amount: Int,
    @Json(name = "discount")
    var discount: Float
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    	dest.writeInt(amount)
        dest.writeFloat(discount)
    }

    class Creator : Parcelable.Creator<BusinessPrice> {
    	override fun createFromParcel(parcel: Parcel): BusinessPrice {
            // The named arguments are evaluated top to bottom, reading the int before the float
            // just as writeToParcel wrote them.
            return BusinessPrice(
                amount = parcel.readInt(),
                discount = parcel.readFloat()
            )
    	}

    	override fun newArray(n: Int) = arrayOfNulls<BusinessPrice>(n)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessPrice> = Creator()
    }
}
