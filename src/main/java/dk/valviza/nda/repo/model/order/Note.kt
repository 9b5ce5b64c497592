/*
 * Holds a note with a code, text, priority and a from/to stop index pair, named for Moshi by @Json
 * and passed as a Parcelable whose constructor reads the five fields in the order writeToParcel
 * writes them.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Note(
	@Json(name = "code") var code: String,
	@Json(name = "text") var text: String,
    @Json(name = "priority") var priority: Int,
    @Json(name = "fromStopIndex") var fromStopIndex: Int,
    @Json(name = "toStopIndex") var toStopIndex: Int
) : Parcelable {
    /**
     * Reads two strings and then three ints. A null string in the parcel fails the !! with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code)
        writeString(text)
        writeInt(priority)
        writeInt(fromStopIndex)
        writeInt(toStopIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
