/*
 * Wraps an ordered list of Seat objects from JSON and parcels it as a count followed by each
 * seat's own record inline.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.ArrayList
import com.squareup.moshi.Json

data class SeatRow(
        @Json(name = "seats")
        public final var seats :  List<Seat>
): Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmpSeats: List<Seat> = seats
        // The size prefix tells the reader how many Seat records follow, so three seats write 3
        // and then three Seat encodings, while an empty list writes just 0.
        dest.writeInt(tmpSeats.size)
        for (cur_seats in tmpSeats) {
            cur_seats.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<SeatRow> = object : Creator<SeatRow> {
            public override fun createFromParcel(source: Parcel): SeatRow {
                val seatsCount: Int = source.readInt()
                // The list is presized from the count, and each Seat.CREATOR call consumes exactly
                // one seat's record from the parcel.
                val seats: List<Seat> = ArrayList<Seat>(seatsCount).apply<ArrayList<Seat>> {
                    for (i in 0 until seatsCount)
                        add(Seat.CREATOR.createFromParcel(source))
                }
                return SeatRow(seats)
            }
            public override fun newArray(size: Int): Array<SeatRow?> {
                return arrayOfNulls<SeatRow>(size)
            }
        }
    }
}
