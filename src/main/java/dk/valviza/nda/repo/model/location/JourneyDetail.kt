/*
 * Bundles a journey's stops, names, types, notes, messages and one change as nullable fields,
 * filled from JSON by Moshi, and moves them through Android Parcels. writeToParcel writes the six
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order.
 * Each element is handed to its own type's writeToParcel or CREATOR, so the writer and the reader
 * must always be changed together.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class JourneyDetail(

    @Json(name = "stops")
    var stops: List<Stop>? = null,
    @Json(name = "journeyName")
    var journeyName: List<JourneyName>? = null,
    @Json(name = "journeyType")
    var journeyType: List<JourneyType>? = null,
    @Json(name = "notes")
    var notes: List<Note>? = null,
    @Json(name = "messages")
    var messages: List<Message>? = null,
    @Json(name = "journeyChange")
    var journeyChange: JourneyChange? = null,
) : Parcelable {
    // Each list is a presence flag, then its size, then the elements one after another
    private constructor(source: Parcel) : this(
        source.readInt().let {
            // A flag of 0 means the list was null, and no size or elements follow. An empty list
            // is written as 1 and then size 0, and it is read back as an empty list, not as null.
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<Stop>(size).apply {
                    // Each element's CREATOR reads exactly what its writeToParcel wrote, which
                    // leaves the Parcel at the next element or field. For example, two stops are
                    // read as flag 1, size 2, then stop one, then stop two.
                    repeat(size) { add(Stop.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<JourneyName>(size).apply {
                    repeat(size) { add(JourneyName.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<JourneyType>(size).apply {
                    repeat(size) { add(JourneyType.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<Note>(size).apply {
                    repeat(size) { add(Note.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<Message>(size).apply {
                    repeat(size) { add(Message.CREATOR.createFromParcel(source)) }
                }
            }
        },
        if (source.readInt() == 0) {
            null
        } else {
            JourneyChange.CREATOR.createFromParcel(source)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The !! is needed because these properties are mutable vars, so the null check above does
        // not smart-cast them.
        if (stops == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(stops!!.size)
            stops!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (journeyName == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(journeyName!!.size)
            journeyName!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (journeyType == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(journeyType!!.size)
            journeyType!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (notes == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(notes!!.size)
            notes!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (messages == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(messages!!.size)
            messages!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (journeyChange == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Writes the type, then the two flag-prefixed route indices, which is the layout that
            // JourneyChange.CREATOR reads back.
            journeyChange!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<JourneyDetail> {
        override fun createFromParcel(source: Parcel): JourneyDetail = JourneyDetail(source)
        override fun newArray(size: Int): Array<JourneyDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyDetail> = Creator()
    }

}
