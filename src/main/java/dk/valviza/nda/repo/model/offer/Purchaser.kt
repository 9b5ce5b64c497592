/*
 * Holds an app installation id, a workplusToken, a customer id and a b2bNote, all optional, filled
 * from JSON by Moshi, and carries them across an Android Parcel as four nullable strings.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Purchaser(
    @Json(name = "appInstallationId") var appInstallationId: String? = null,
    @Json(name = "workplusToken") var workplusToken: String? = null,
    @Json(name = "customerId") var customerId: String? = null,
    @Json(name = "b2bNote") var b2bNote: String? = null
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them; swapping either side would
     * put values into the wrong fields without any error.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appInstallationId)
        dest.writeString(workplusToken)
        dest.writeString(customerId)
        dest.writeString(b2bNote)
    }

    companion object CREATOR : Parcelable.Creator<Purchaser> {
        override fun createFromParcel(parcel: Parcel) = Purchaser(parcel)
        override fun newArray(size: Int): Array<Purchaser?> = arrayOfNulls(size)
    }
}
