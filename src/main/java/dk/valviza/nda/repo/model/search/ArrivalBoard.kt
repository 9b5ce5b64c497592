/*
 * Holds a board of arrivals together with event messages and makes it Parcelable. Each list is
 * written as its size followed by its elements and read back in the same order. For example, two
 * arrivals and no event messages are written as 2, then both Arrival payloads in turn, then 0.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArrivalBoard(
  @Json(name = "arrivals")
  var arrivals: List<Arrival>,

  @Json(name = "eventMessages")
  var eventMessages: List<EventMessage>,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeInt(arrivals.size)
    for (i in arrivals) {
      i.writeToParcel(dest, flags)
    }
    dest.writeInt(eventMessages.size)
    for (i in eventMessages) {
      i.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<ArrivalBoard> =
      object : android.os.Parcelable.Creator<ArrivalBoard> {
        override fun createFromParcel(parcel: Parcel): ArrivalBoard {
          // Each Arrival is rebuilt by Arrival.CREATOR, which reads exactly what
          // Arrival.writeToParcel wrote, so every count stays aligned with the elements after it.
          // A negative count makes the ArrayList constructor throw.
          val arrivalsCount = parcel.readInt()
          val arrivals =
            java.util.ArrayList<Arrival>(arrivalsCount).apply {
              repeat(arrivalsCount) {
                this.add(Arrival.CREATOR.createFromParcel(parcel))
              }
            }
          val eventMessagesCount = parcel.readInt()
          val eventMessages =
            java.util.ArrayList<EventMessage>(eventMessagesCount).apply {
              repeat(eventMessagesCount) {
                this.add(parcelableCreator<EventMessage>().createFromParcel(parcel))
              }
            }
          return ArrivalBoard(
            arrivals = arrivals,
            eventMessages = eventMessages,
          )
        }

        override fun newArray(size: Int): Array<ArrivalBoard?> {
          return arrayOfNulls(
            size,
          )
        }
      }
  }
}
