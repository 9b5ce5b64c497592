/*
 * Holds twelve nullable strings for a transport, among them an id, product class, badge display
 * values, direction and operator, mapped from JSON by Moshi. For Android parcels, writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor reads them back in that same
 * order into an all-null instance.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transport(
  @Json(name = "id")
  var id: String? = null,
  @Json(name = "badgeType")
  var badgeType: String? = null,
  @Json(name = "productClassCode")
  var productClassCode: String? = null,
  @Json(name = "productClassName")
  var productClassName: String? = null,
  @Json(name = "icon")
  var icon: String? = null,
  @Json(name = "colorCode")
  var colorCode: String? = null,
  @Json(name = "shortBadgeText")
  var shortBadgeText: String? = null,
  @Json(name = "longBadgeText")
  var longBadgeText: String? = null,
  @Json(name = "badgeTextColor")
  var badgeTextColor: String? = null,
  @Json(name = "direction")
  var direction: String? = null,
  @Json(name = "operator")
  var operator: String? = null,
  @Json(name = "hafasCode")
  var hafasCode: String? = null
) : Parcelable {
  /**
   * Every field is a string, so a read out of step with writeToParcel compiles and runs but shifts
   * values into the wrong fields. A new field must go at the same position in both methods.
   */
  constructor(parcel: Parcel) : this() {
    id = parcel.readString()
    badgeType = parcel.readString()
    productClassCode = parcel.readString()
    productClassName = parcel.readString()
    icon = parcel.readString()
    colorCode = parcel.readString()
    shortBadgeText = parcel.readString()
    longBadgeText = parcel.readString()
    badgeTextColor = parcel.readString()
    direction = parcel.readString()
    operator = parcel.readString()
    hafasCode = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(badgeType)
    parcel.writeString(productClassCode)
    parcel.writeString(productClassName)
    parcel.writeString(icon)
    parcel.writeString(colorCode)
    parcel.writeString(shortBadgeText)
    parcel.writeString(longBadgeText)
    parcel.writeString(badgeTextColor)
    parcel.writeString(direction)
    parcel.writeString(operator)
    parcel.writeString(hafasCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Transport> {
    override fun createFromParcel(parcel: Parcel): Transport {
      return Transport(parcel)
    }

    override fun newArray(size: Int): Array<Transport?> {
      return arrayOfNulls(size)
    }
  }
}
