/*
 * Holds a ProblemDetails error payload (type and instance URIs, title, status, detail, a
 * ProblemDetailCode and an optional message) with Moshi JSON names, and parcels it by hand.
 * writeToParcel and Creator.createFromParcel share one field order, and type defaults to
 * about:blank when not given.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

class TripSearchSameOriginAndDestination(
  @Json(name = "type")
  override var type: URI = URI.create("about:blank"),
  @Json(name = "title")
  override var title: String,
  @Json(name = "status")
  override var status: Int,
  @Json(name = "detail")
  override var detail: String,
  @Json(name = "instance")
  override var instance: URI,
  @Json(name = "code")
  override var code: ProblemDetailCode,
  @Json(name = "message")
  override var message: String? = null
) : ProblemDetails, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(type)
    parcel.writeString(title)
    parcel.writeInt(status)
    parcel.writeString(detail)
    parcel.writeSerializable(instance)
    // The code enum travels as its name and is restored with valueOf, so renaming a constant
    // breaks reading parcels written under the old name.
    parcel.writeString(code.name)
    // message is the only nullable field. Its null passes through writeString and readString,
    // while the other strings are unwrapped with !! on read.
    parcel.writeString(message)
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<TripSearchSameOriginAndDestination> {
    /**
     * Arguments are read in constructor order, which matches the write order above.
     */
    override fun createFromParcel(parcel: Parcel) = TripSearchSameOriginAndDestination(
      parcel.readSerializable() as URI,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readSerializable() as URI,
      ProblemDetailCode.valueOf(parcel.readString()!!),
      parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<TripSearchSameOriginAndDestination>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TripSearchSameOriginAndDestination> = Creator()
  }
}
