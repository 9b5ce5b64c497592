/*
 * Holds a coded message with a title, optional text and optional link, read from JSON by Moshi
 * field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back strictly in sequence.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class JourneyMessage(
    @Json(name = "code") var code: String,
    @Json(name = "title") var title: String,
    @Json(name = "message") var message: String? = null,
    @Json(name = "link") var link: Link? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(code)
        writeString(title)
        writeString(message)
        // 1 marks a present link, 0 an absent one
        link?.also {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyMessage> {
        /**
         * Code and title are asserted non-null, while message may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): JourneyMessage {
            return JourneyMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Link>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JourneyMessage?> {
            return arrayOfNulls(size)
        }
    }
}
