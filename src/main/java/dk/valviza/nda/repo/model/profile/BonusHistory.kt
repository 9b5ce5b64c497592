/*
 * Records the points credited and the list of bonus events, both required. writeToParcel flattens
 * them into a Parcel as the point total, then the event count, then each event through its own
 * writeToParcel. CREATOR reads the same sequence back, so the two methods must stay in step.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.squareup.moshi.Json

data class BonusHistory(
    @Json(name = "creditedPoints")
    var creditedPoints: Int,

    @Json(name = "events")
    var events: List<BonusHistoryEvent>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusHistory> {
            override fun createFromParcel(parcel: Parcel): BonusHistory {
                val points = parcel.readInt()
                // Events are written as a size followed by the elements
                val size = parcel.readInt()
                val list = ArrayList<BonusHistoryEvent>(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up BonusHistoryEvent's CREATOR. The events were
                    // written without a class name, so the type has to be known here.
                    list.add(parcelableCreator<BonusHistoryEvent>().createFromParcel(parcel))
                }
                return BonusHistory(
                    points,
                    list)
            }

            override fun newArray(size: Int): Array<BonusHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(creditedPoints)
        parcel.writeInt(events.size)
        for (event in events) {
            event.writeToParcel(parcel, flags)
        }
    }
}
