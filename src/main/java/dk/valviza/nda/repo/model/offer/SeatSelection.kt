/*
 * Describes one seat selection: which wagon and trip leg, the from and to locations, the wagon
 * itself and a list of alternative seats, all non-null. writeToParcel emits the fields in
 * declaration order and hands nested objects to their own writeToParcel. The CREATOR reads them
 * back in exactly that order, so adding or reordering a field must be done on both sides.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.ArrayList
import com.squareup.moshi.Json

data class SeatSelection(
        @Json(name = "wagonNumber")
        public final var wagonNumber :  String,
        @Json(name = "tripLegIndex")
        public final var tripLegIndex :  Int,
        @Json(name = "fromLocation")
        public final var fromLocation :  Location,
        @Json(name = "toLocation")
        public final var toLocation :  Location,
        @Json(name = "wagon")
        public final var wagon :  Wagon,
        @Json(name = "alternativeSeats")
        public final var alternativeSeats :  List<SeatDescription>
): Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wagonNumber)
        dest.writeInt(tripLegIndex)
        fromLocation.writeToParcel(dest, flags)
        toLocation.writeToParcel(dest, flags)
        wagon.writeToParcel(dest, flags)
        val tmpAlternativeSeats: List<SeatDescription> = alternativeSeats
        // Alternative seats use a count prefix and then each SeatDescription inline, so zero
        // alternatives write only 0.
        dest.writeInt(tmpAlternativeSeats.size)
        for (cur_alternativeseats2 in tmpAlternativeSeats) {
            cur_alternativeseats2.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<SeatSelection> = object : Creator<SeatSelection> {
            public override fun createFromParcel(source: Parcel): SeatSelection {
                // wagonNumber is non-null, so a null string read from the parcel throws
                // NullPointerException here.
                val wagonNumber: String = source.readString()!!
                val tripLegIndex: Int = source.readInt()
                val fromLocation: Location = Location.CREATOR.createFromParcel(source)
                val toLocation: Location = Location.CREATOR.createFromParcel(source)
                // The Wagon creator is looked up through kotlinx.parcelize's parcelableCreator
                // rather than a direct CREATOR reference. It must read exactly the bytes that
                // wagon.writeToParcel produced so the alternative-seat count that follows lines
                // up.
                val wagon: Wagon = parcelableCreator<Wagon>().createFromParcel(source)
                val alternativeSeatsCount: Int = source.readInt()
                val alternativeSeats: List<SeatDescription> = ArrayList<SeatDescription>(alternativeSeatsCount).apply<ArrayList<SeatDescription>> {
                    for (i in 0 until alternativeSeatsCount)
                        add(SeatDescription.CREATOR.createFromParcel(source))
                }
                return SeatSelection(wagonNumber, tripLegIndex, fromLocation, toLocation, wagon, alternativeSeats)
            }
            public override fun newArray(size: Int): Array<SeatSelection?> {
                return arrayOfNulls<SeatSelection>(size)
            }
        }
    }
}
