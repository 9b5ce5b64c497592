/*
 * Holds one arrival entry: its transport, notes, messages and stops, plus an optional detail
 * reference and an optional cancellation status. The Moshi @Json annotations map the fields to
 * JSON keys, and the class is a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Each list is written as its size followed by its elements.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Arrival(
  @Json(name = "transport")
  var transport: Transport,

  @Json(name = "notes")
  var notes: List<Note>,

  @Json(name = "messages")
  var messages: List<Message>,

  @Json(name = "stops")
  var stops: List<Stop>,

  @Json(name = "detailRef")
  var detailRef: String? = null,

  @Json(name = "cancellationStatus")
  var cancellationStatus: CancellationStatus? = null,
) : Parcelable {
  /**
   * Returns 0 to tell the framework that the written form holds no file descriptors or other
   * special objects.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    transport.writeToParcel(dest, flags)
    dest.writeInt(notes.size)
    for (i in notes) {
      i.writeToParcel(dest, flags)
    }
    dest.writeInt(messages.size)
    for (i in messages) {
      i.writeToParcel(dest, flags)
    }
    dest.writeInt(stops.size)
    for (i in stops) {
      i.writeToParcel(dest, flags)
    }
    // writeString accepts null, so detailRef needs no presence flag, and readString later gives
    // the null back.
    dest.writeString(this.detailRef)
    // The 0/1 flag tells the reader whether a name string follows. The constant's name is written,
    // not its value, because valueOf on the reading side matches by name.
    if (cancellationStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(cancellationStatus!!.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<Arrival> =
      object : android.os.Parcelable.Creator<Arrival> {
        override fun createFromParcel(parcel: Parcel): Arrival {
          val transport = Transport.CREATOR.createFromParcel(parcel)
          // The count read here sizes the list. A count of 0 reads no elements and gives an empty
          // list.
          val notesCount = parcel.readInt()
          val notes =
            java.util.ArrayList<Note>(notesCount).apply {
              repeat(notesCount) {
                this.add(parcelableCreator<Note>().createFromParcel(parcel))
              }
            }
          val messagesCount = parcel.readInt()
          val messages =
            java.util.ArrayList<Message>(messagesCount).apply {
              repeat(messagesCount) {
                this.add(parcelableCreator<Message>().createFromParcel(parcel))
              }
            }
          val stopsCount = parcel.readInt()
          val stops =
            java.util.ArrayList<Stop>(stopsCount).apply {
              repeat(stopsCount) {
                this.add(parcelableCreator<Stop>().createFromParcel(parcel))
              }
            }
          val detailRef = parcel.readString()
          val cancellationStatus =
            if (parcel.readInt() == 0) {
              null
            } else {
              // valueOf throws IllegalArgumentException if the stored name matches no constant.
              CancellationStatus.valueOf(
                parcel.readString()!!,
              )
            }
          return Arrival(
            transport = transport,
            notes = notes,
            messages = messages,
            stops = stops,
            detailRef = detailRef,
            cancellationStatus = cancellationStatus,
          )
        }

        override fun newArray(size: Int): Array<Arrival?> {
          return arrayOfNulls(
            size,
          )
        }
      }
  }
}
