/*
 * Holds a named stop with a route index, x and y, departure and arrival date and time strings, a
 * track, and rt-prefixed counterparts of those strings. Moshi reads it from JSON, and it is passed
 * as a Parcelable. The Creator rebuilds a Stop by reading the parcel in exactly the order
 * writeToParcel wrote it, so adding or moving a field means changing both.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

public final data class Stop(
  @Json(name = "name") public final var name: String? = null,
  @Json(name = "routeIdx") public final var routeIdx: Int? = null,
  @Json(name = "x") public final var x: Int? = null,
  @Json(name = "y") public final var y: Int? = null,
  @Json(name = "depTime") public final var depTime: String? = null,
  @Json(name = "depDate") public final var depDate: String? = null,
  @Json(name = "arrTime") public final var arrTime: String? = null,
  @Json(name = "arrDate") public final var arrDate: String? = null,
  @Json(name = "track") public final var track: String? = null,
  @Json(name = "rtDepTime") public final var rtDepTime: String? = null,
  @Json(name = "rtDepDate") public final var rtDepDate: String? = null,
  @Json(name = "rtArrTime") public final var rtArrTime: String? = null,
  @Json(name = "rtArrDate") public final var rtArrDate: String? = null,
  @Json(name = "rtTrack") public final var rtTrack: String? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public final override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.name)
    // Each nullable Int takes one flag int (0 for null, 1 for present) and, if present, one more
    // int, so a null uses one slot and a value uses two.
    if (this.routeIdx == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.routeIdx!!)
    }
    if (this.x == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.x!!)
    }
    if (this.y == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.y!!)
    }
    // Strings need no flag because writeString records null itself, and readString returns null on
    // the read side.
    dest.writeString(this.depTime)
    dest.writeString(this.depDate)
    dest.writeString(this.arrTime)
    dest.writeString(this.arrDate)
    dest.writeString(this.track)
    dest.writeString(this.rtDepTime)
    dest.writeString(this.rtDepDate)
    dest.writeString(this.rtArrTime)
    dest.writeString(this.rtArrDate)
    dest.writeString(this.rtTrack)
  }

  public class Creator : Parcelable.Creator<Stop> {
    public final override fun createFromParcel(parcel: Parcel): Stop = Stop(
      name = parcel.readString(),
      routeIdx = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      },
      x = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      },
      y = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      },
      depTime = parcel.readString(),
      depDate = parcel.readString(),
      arrTime = parcel.readString(),
      arrDate = parcel.readString(),
      track = parcel.readString(),
      rtDepTime = parcel.readString(),
      rtDepDate = parcel.readString(),
      rtArrTime = parcel.readString(),
      rtArrDate = parcel.readString(),
      rtTrack = parcel.readString(),
    )

    public final override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
     * when unparceling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Stop> = Creator()
  }
}
