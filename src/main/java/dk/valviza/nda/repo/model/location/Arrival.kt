/*
 * Arrival holds one arrival record that Moshi fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field must therefore change both methods together.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * The @Json names map each JSON key to its property; parceling ignores them and depends only on
 * constructor order.
 */
data class Arrival (
    @Json(name = "name") var name: String? = null,
    @Json(name = "stop") var stop: String? = null,
    @Json(name = "origin") var origin: String? = null,
    @Json(name = "messages") var messages: Int? =null ,
    @Json(name = "type") var type: String? = null,
    @Json(name = "icon") var icon: Icon? = null,
    @Json(name = "journeyDetailRef") var journeyDetailRef: String? = null,
    @Json(name = "journeyDetailRefId") var journeyDetailRefId: String? = null,
    @Json(name = "expectedDate") var expectedDate: String? = null,
    @Json(name = "expectedTime") var expectedTime: String? = null,
    @Json(name = "expectedTrack") var expectedTrack: String? = null,
    @Json(name = "actualDate") var actualDate: String? = null,
    @Json(name = "actualTime") var actualTime: String? = null,
    @Json(name = "actualTrack") var actualTrack: String? = null,
    @Json(name = "cancelled") var cancelled: Boolean? = null
  ) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(stop)
      parcel.writeString(origin)
      // The property is copied into a local so the compiler can smart-cast it to non-null after
      // the check, which a mutable property does not allow.
      val messages = this.messages
      if (messages == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(messages)
      }
      parcel.writeString(type)
      val icon = this.icon
      if (icon == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // Icon writes its own fields inline here, and createFromParcel reads them back through
        // Icon.CREATOR straight after the flag.
        icon.writeToParcel(parcel, flags)
      }
      parcel.writeString(journeyDetailRef)
      parcel.writeString(journeyDetailRefId)
      parcel.writeString(expectedDate)
      parcel.writeString(expectedTime)
      parcel.writeString(expectedTrack)
      parcel.writeString(actualDate)
      parcel.writeString(actualTime)
      parcel.writeString(actualTrack)
      val cancelled = this.cancelled
      if (cancelled == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // For example, false is written as 1 then 0, true as 1 then 1, and null as a single 0.
        parcel.writeInt(if (cancelled) 1 else 0)
      }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }

    class Creator : Parcelable.Creator<Arrival> {
      override fun createFromParcel(parcel: Parcel): Arrival {
        // Kotlin evaluates the arguments left to right, so each read takes the next value
        // writeToParcel wrote. A flag of 0 yields null without reading a value.
        return Arrival(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
      }

      override fun newArray(size: Int): Array<Arrival?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Arrival> = Creator()
    }
}
