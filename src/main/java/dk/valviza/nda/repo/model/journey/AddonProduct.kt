package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as SerializedName

/**
 * Parcelled field by field; the read order in CREATOR must match writeToParcel exactly, since
 * Parcel carries no field names.
 */
data class AddonProduct(
    @SerializedName(name = "searchProductCode")
    var searchProductCode: String,
    @SerializedName(name = "name")
    var name: String,
    @SerializedName(name = "code")
    var code: String,
    @SerializedName(name = "price")
    var price: Int,
    @SerializedName(name = "currency")
    var currency: String,
    @SerializedName(name = "count")
    var count: Int,
    @SerializedName(name = "availableCount")
    var availableCount: Int,
    @SerializedName(name = "invalidTripIds")
    var invalidTripIds: List<String>,
    @SerializedName(name = "soldOut")
    var soldOut: Boolean,
    @SerializedName(name = "relatedProductIds")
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
    // Lists go through writeStringList, so a null relatedProductIds reads back as null while
    // invalidTripIds is forced non-null on read.
    dest.writeStringList(invalidTripIds)
    // Parcel has no boolean slot here; soldOut is stored as 1 or 0 and any non-zero reads back as
    // true.
    dest.writeInt(if (soldOut) 1 else 0)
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
