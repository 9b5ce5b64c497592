/*
 * Wraps one context string for a Moshi JSON body and makes it Parcelable by writing that single
 * string and reading it back.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class JourneyContextRequest(
        @Json(name = "context")
        var context: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyContextRequest> {
        override fun createFromParcel(parcel: Parcel): JourneyContextRequest {
            return JourneyContextRequest(
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JourneyContextRequest?> {
            return arrayOfNulls(size)
        }
    }
}
