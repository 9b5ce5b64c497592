/*
 * Lists the seats of one compartment, keyed by compartmentId, and parcels them by hand. The id
 * goes first, then the seat count, then each SeatDescription written by its own writeToParcel.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CompartmentSeats(
    @Json(name = "compartmentId")
    var compartmentId: String,
    @Json(name = "seats")
    var seats: List<SeatDescription>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(compartmentId)
    // Seat count first, then each seat
    dest.writeInt(seats.size)
    for (seat in seats) {
      seat.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<CompartmentSeats> {
    override fun createFromParcel(parcel: Parcel): CompartmentSeats {
      // The id must be read before the count to match the write order, and a null id fails at the
      // !! when the object is built.
      val compartmentId = parcel.readString()
      val size = parcel.readInt()
      val seats = ArrayList<SeatDescription>(size)
      // With a count of 0 nothing is read and the seat list stays empty. Otherwise each seat is
      // rebuilt by SeatDescription's own CREATOR, which must consume exactly what it wrote.
      repeat(size) { seats.add(parcelableCreator<SeatDescription>().createFromParcel(parcel)) }
      return CompartmentSeats(
          compartmentId!!,
          seats
      )
    }

    override fun newArray(size: Int): Array<CompartmentSeats?> = arrayOfNulls(size)
  }
}
