/*
 * Holds an offer's product details, all optional, and copies them through a Parcel by hand. The
 * seven strings are written in a fixed order, and each nested object gets a 0 or 1 presence marker
 * before its own parcel data. createFromParcel must read fields in exactly the order writeToParcel
 * writes them.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class OfferProduct(
    @Json(name = "id") var id: String? = null,
    @Json(name = "summary") var summary: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "owner") var owner: String? = null,
    @Json(name = "flexibility") var flexibility: String? = null,
    @Json(name = "serviceClass") var serviceClass: ServiceClass? = null,
    @Json(name = "productDescription") var productDescription: ProductDescription? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back as null, so the string fields need
        // no presence marker.
        dest.writeString(id)
        dest.writeString(summary)
        dest.writeString(type)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(owner)
        dest.writeString(flexibility)
        // A local copy lets the null check smart cast, which a var property does not allow.
        val serviceClass = this.serviceClass
        if (serviceClass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceClass.writeToParcel(dest, flags)
        }
        val productDescription = this.productDescription
        if (productDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productDescription.writeToParcel(dest, flags)
        }
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferProduct> = object : Parcelable.Creator<OfferProduct> {
            // Each line here mirrors a write in writeToParcel; since the first seven fields are
            // all strings, reading type before summary would not fail but would silently swap
            // their values.
            override fun createFromParcel(parcel: Parcel): OfferProduct =
                OfferProduct(
                    id = parcel.readString(),
                    summary = parcel.readString(),
                    type = parcel.readString(),
                    code = parcel.readString(),
                    description = parcel.readString(),
                    owner = parcel.readString(),
                    flexibility = parcel.readString(),
                    serviceClass = if (parcel.readInt() == 0) null else ServiceClass.CREATOR.createFromParcel(parcel),
                    productDescription = if (parcel.readInt() == 0) null else ProductDescription.CREATOR.createFromParcel(parcel)
                )

            // Supplies the typed array Android asks for when unparcelling arrays of this class.
            override fun newArray(size: Int): Array<OfferProduct?> = arrayOfNulls(size)
        }
    }
}
