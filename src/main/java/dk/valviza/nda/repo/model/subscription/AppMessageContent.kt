/*
 * Holds the localized message and title text of an AppMessage, read from JSON by Moshi and
 * parcelled as two nullable strings.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AppMessageContent(
        @Json(name = "message")
        var message: String? = null,

        @Json(name = "title")
        var title: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppMessageContent> {
        override fun createFromParcel(parcel: Parcel) = AppMessageContent(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<AppMessageContent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Message is written before title, the order the constructor arguments in createFromParcel
     * expect; swapping either side would swap the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(title)
    }
}
