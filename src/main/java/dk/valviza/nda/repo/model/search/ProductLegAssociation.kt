/*
 * Links a product id to an optional list of leg ids. It is parceled as the id followed by the
 * nullable string list, and the Parcel constructor reads them back in that same order.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class ProductLegAssociation(
        @Json(name = "productId")
        var productId: String,
        @Json(name = "legIds")
        var legIds: List<String>? = null
) : Parcelable {
    /**
     * productId must have been written non-null, or !! throws; a null legIds comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeStringList(legIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductLegAssociation> {
        override fun createFromParcel(parcel: Parcel): ProductLegAssociation {
            return ProductLegAssociation(parcel)
        }

        override fun newArray(size: Int): Array<ProductLegAssociation?> {
            return arrayOfNulls(size)
        }
    }
}
