/*
 * Top-level response holding the list of seat selections from JSON. It is parcelled as an element
 * count followed by each SeatSelection's full record, which in turn nests locations, the wagon and
 * alternative seats.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.ArrayList
import com.squareup.moshi.Json

data class SeatSelectionResponse(
        @Json(name = "seatSelections")
        public final var seatSelections :  List<SeatSelection>
): Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val tmpSeatSelections: List<SeatSelection> = seatSelections
        // Two selections produce 2 followed by two complete SeatSelection encodings back to back,
        // and an empty list writes only 0.
        dest.writeInt(tmpSeatSelections.size)
        for (cur_seatSelections2 in tmpSeatSelections) {
            cur_seatSelections2.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<SeatSelectionResponse> = object : Creator<SeatSelectionResponse> {
            public override fun createFromParcel(source: Parcel): SeatSelectionResponse {
                val seatSelectionsCount: Int = source.readInt()
                // Each SeatSelection must be read completely before the next one starts, since
                // records carry no length prefix and are found only by reading in order.
                val seatSelections: List<SeatSelection> = ArrayList<SeatSelection>(seatSelectionsCount).apply<ArrayList<SeatSelection>> {
                    for (i in 0 until seatSelectionsCount)
                        add(SeatSelection.CREATOR.createFromParcel(source))
                }
                return SeatSelectionResponse(seatSelections)
            }
            public override fun newArray(size: Int): Array<SeatSelectionResponse?> {
                return arrayOfNulls<SeatSelectionResponse>(size)
            }
        }
    }
}
