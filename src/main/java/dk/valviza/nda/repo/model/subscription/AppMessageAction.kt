/*
 * Carries the title and link of one action on an AppMessage, mapped by Moshi from keys of the same
 * names and parcelled as two nullable strings.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AppMessageAction(

        @Json(name = "title")
        var title: String? = null,

        @Json(name = "link")
        var link: String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AppMessageAction> {
        override fun createFromParcel(parcel: Parcel) = AppMessageAction(
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<AppMessageAction?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Title is written before link, the order createFromParcel reads them; AppMessage calls this
     * inline within its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
    }
}
