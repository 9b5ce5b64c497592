/*
 * Offer category that Moshi maps from JSON and Android passes through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel holds values
 * without names.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferCategory(
    @Json(name = "name")
    var name: String,

    @Json(name = "description")
    var description: String,

    @Json(name = "productProperty")
    var productProperty: ProductProperty? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferCategory> = Creator()
    }

    class Creator : Parcelable.Creator<OfferCategory> {
        override fun createFromParcel(source: Parcel) = OfferCategory(
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 0) null else ProductProperty.CREATOR.createFromParcel(source))

        override fun newArray(size: Int) = arrayOfNulls<OfferCategory>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        // A 0 marker means there is no property and nothing more follows, while 1 means the
        // property's own data comes next.
        if (productProperty == null) dest.writeInt(0) else {
            dest.writeInt(1)
            productProperty!!.writeToParcel(dest, flags)
        }
    }
}
