/*
 * Holds one add-on product decoded from JSON by Moshi through its @Json names, and flattens it
 * into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back by position.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AddonProduct(
    @Json(name = "searchProductCode")
    var searchProductCode: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "code")
    var code: String,
    @Json(name = "price")
    var price: Int,
    @Json(name = "currency")
    var currency: String,
    @Json(name = "count")
    var count: Int,
    @Json(name = "availableCount")
    var availableCount: Int,
    @Json(name = "invalidTripIds")
    var invalidTripIds: List<String>,
    @Json(name = "soldOut")
    var soldOut: Boolean,
    @Json(name = "relatedProductIds")
    var relatedProductIds: List<String>? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(searchProductCode)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeInt(price)
    dest.writeString(currency)
    dest.writeInt(count)
    dest.writeInt(availableCount)
    dest.writeStringList(invalidTripIds)
    // soldOut is written as 1 or 0, and any nonzero int is read back as true.
    dest.writeInt(if (soldOut) 1 else 0)
    // A null relatedProductIds is written as a null marker, and createStringArrayList returns null
    // for it, so the optional field survives the round trip. invalidTripIds, by contrast, is read
    // back with !!.
    dest.writeStringList(relatedProductIds)
  }

  companion object CREATOR : Parcelable.Creator<AddonProduct> {

    override fun createFromParcel(parcel: Parcel): AddonProduct {
      return AddonProduct(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt(),
          parcel.createStringArrayList()!!,
          parcel.readInt() != 0,
          parcel.createStringArrayList()
      )
    }

    override fun newArray(size: Int): Array<AddonProduct?> = arrayOfNulls(size)
  }
}
