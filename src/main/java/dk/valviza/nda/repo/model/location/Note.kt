/*
 * Holds a note's text and the route index range it covers. Moshi reads it from JSON, and it is
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same order: text first, then each nullable Int as a 0/1 flag, followed by the value
 * only when the flag is 1.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

public final data class Note(
  @Json(name = "text") public final var text: String? = null,
  @Json(name = "routeIdxFrom") public final var routeIdxFrom: Int? = null,
  @Json(name = "routeIdxTo") public final var routeIdxTo: Int? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public final override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.text)
    // For example, routeIdxFrom = 0 is written as 1 then 0, so a present zero is not read back as
    // null.
    if (this.routeIdxFrom == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.routeIdxFrom!!)
    }
    if (this.routeIdxTo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.routeIdxTo!!)
    }
  }

  public class Creator : Parcelable.Creator<Note> {
    public final override fun createFromParcel(parcel: Parcel): Note = Note(
      text = parcel.readString(),
      routeIdxFrom = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      },
      routeIdxTo = if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt()
      },
    )

    public final override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Note> = Creator()
  }
}
