/*
 * Holds a message header, text and an optional list of links, mapped by Moshi and made Parcelable
 * by hand. The link list is written as a presence flag, a count and then each Link's own parcel
 * data. Link's writeToParcel and its creator must therefore agree on format, or later fields are
 * misread.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import dk.valviza.nda.repo.model.journey.Link

data class Message(
    @Json(name = "header")
    var header: String? = null,

    @Json(name = "text")
    var text: String? = null,

    @Json(name = "links")
    var links: MutableList<Link>? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A present but empty list is written as 1, 0 and read back as an empty ArrayList, not
            // null.
            val count = parcel.readInt()
            val list = ArrayList<Link>(count)
            for (i in 0 until count) {
                // parcelableCreator returns Link's Parcelable.Creator, which reads one Link from
                // the current parcel position.
                list.add(parcelableCreator<Link>().createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
        if(links==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            links?.let {
                parcel.writeInt(it.size)
                for (link in it) {
                    link.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
