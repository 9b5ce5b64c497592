/*
 * Holds one product's detail, with a required id, code and owner plus optional texts and a
 * property, and parcels it by hand. writeToParcel emits the fields in declaration order, ending
 * with a 0/1 flag and the nested property. Creator.createFromParcel reads them in that exact
 * order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductDetail(
        @Json(name = "id") var id: String,
        @Json(name = "code") var code: ProductCode,
        @Json(name = "owner") var owner: String,
        @Json(name = "summary") var summary: String? = null,
        @Json(name = "type") var type: String? = null,
        @Json(name = "productCode") var productCode: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "productProperty") var productProperty: ProductProperty? = null)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum travels as its constant name and is rebuilt with ProductCode.valueOf, which
        // throws on an unknown name.
        parcel.writeString(code.name)
        parcel.writeString(owner)
        parcel.writeString(summary)
        parcel.writeString(type)
        parcel.writeString(productCode)
        parcel.writeString(name)
        parcel.writeString(description)
        // presence flag before the optional property
        if (productProperty == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The property writes its fields inline after the 1 flag, and ProductProperty.CREATOR
            // reads them back from that position.
            productProperty!!.writeToParcel(parcel, flags) }
    }
    override fun describeContents(): Int {return 0}

    class Creator : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel:Parcel):ProductDetail{
            // The required fields are read with !!, so a null string in those slots throws
            // NullPointerException.
            return ProductDetail(
                parcel.readString()!!,
                ProductCode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductProperty.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size:Int):Array<ProductDetail?>{ return arrayOfNulls(size)}
    }

    companion object {@JvmField val CREATOR: Parcelable.Creator<ProductDetail> = Creator()}
}
