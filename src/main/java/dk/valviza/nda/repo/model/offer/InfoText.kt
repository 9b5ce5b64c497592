/*
 * Carries an optional title and body text from JSON and passes them through a Parcel as two
 * strings.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InfoText(
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "text")
    var text: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so both fields round-trip as null
        // without presence flags; title must stay first on both sides.
        out.writeString(this@InfoText.title)
        out.writeString(this@InfoText.text)
    }

    class Creator : Parcelable.Creator<InfoText> {
        override fun createFromParcel(parcel: Parcel): InfoText {
            val title = parcel.readString()
            val text = parcel.readString()
            return InfoText(
                title = title,
                text = text
            )
        }

        override fun newArray(size: Int): Array<InfoText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoText> = Creator()
    }

}
