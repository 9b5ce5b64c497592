/*
 * Holds four nullable boolean switches for a trip search, named for JSON through Moshi
 * annotations, and carries them across Android parcels by hand. writeToParcel and
 * Creator.createFromParcel must agree on field order and on the one-or-two-int encoding per flag.
 * CREATOR exposes the Creator under the name Android's parceling looks up.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TripSearchFlags(
  @Json(name = "realTimeInformation")
  var realTimeInformation: Boolean? = false,
  @Json(name = "polylineBeforeAfter")
  var polylineBeforeAfter: Boolean? = true,
  @Json(name = "polyline")
  var polyline: Boolean? = true,
  @Json(name = "turnByTurnNavigation")
  var turnByTurnNavigation: Boolean? = true
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each nullable flag is written as a presence marker followed by its value
    val realTimeInformation = realTimeInformation
    // A null flag takes one int (0) and a set flag takes two, so false writes 1, 0 and true writes
    // 1, 1.
    if (realTimeInformation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (realTimeInformation) 1 else 0)
    }
    val polylineBeforeAfter = polylineBeforeAfter
    if (polylineBeforeAfter == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (polylineBeforeAfter) 1 else 0)
    }
    val polyline = polyline
    if (polyline == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (polyline) 1 else 0)
    }
    val turnByTurnNavigation = turnByTurnNavigation
    if (turnByTurnNavigation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (turnByTurnNavigation) 1 else 0)
    }
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<TripSearchFlags> {
    /**
     * Kotlin evaluates arguments left to right, so the flags are read in write order. Each
     * argument reads the marker first and reads a second int only when the marker is non-zero, so
     * 0, 1, 1, … gives realTimeInformation = null and polylineBeforeAfter = true.
     */
    override fun createFromParcel(parcel: Parcel) = TripSearchFlags(
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun newArray(size: Int) = arrayOfNulls<TripSearchFlags>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TripSearchFlags> = Creator()
  }
}
