/*
 * Carries an integer amount and a float discount mapped from JSON by Moshi. It is written to a
 * Parcel as an int and then a float, and createFromParcel reads them back in that same order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BusinessPrice(
    @Json(name = "amount")
    var amount: Int,
    @Json(name = "discount")
    var discount: Float
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(amount)
    dest.writeFloat(discount)
  }

  companion object CREATOR : Parcelable.Creator<BusinessPrice> {
    override fun createFromParcel(parcel: Parcel): BusinessPrice {
      return BusinessPrice(
          parcel.readInt(),
          parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<BusinessPrice?> = arrayOfNulls(size)
  }
}
