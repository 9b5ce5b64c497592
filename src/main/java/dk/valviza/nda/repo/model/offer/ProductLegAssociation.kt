/*
 * Links a product id to the ids of its legs and parcels the pair: first the id, then the list
 * through writeStringList, which records null and the size itself, so createStringArrayList
 * restores a null list as null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductLegAssociation(
    @Json(name = "productId") var productId: String,
    @Json(name = "legIds") var legIds: List<String>? = null)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeStringList(legIds)
    }

    override fun describeContents(): Int {return 0}

    class Creator : Parcelable.Creator<ProductLegAssociation> {
        override fun createFromParcel(parcel:Parcel):ProductLegAssociation {
            return ProductLegAssociation(
                parcel.readString()!!,
                parcel.createStringArrayList())
        }
        override fun newArray(size:Int):Array<ProductLegAssociation?> {return arrayOfNulls(size)}
    }

    companion object {
        /**
         * Android finds this static field by name when unparceling.
         */
        @JvmField val CREATOR: Parcelable.Creator<ProductLegAssociation> = Creator()
}}
