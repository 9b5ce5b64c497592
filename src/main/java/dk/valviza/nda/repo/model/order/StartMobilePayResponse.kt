/*
 * Holds two required strings, an app redirect URI and a payment id, with JSON names set by Moshi
 * and parcelable for Android.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StartMobilePayResponse(
    @Json(name = "mobilePayAppRedirectUri")
    var mobilePayAppRedirectUri: String,

    @Json(name = "paymentId")
    var paymentId: String
): Parcelable {
    /**
     * Reads both strings in the order writeToParcel writes them; the !! means a null string in the
     * parcel throws a NullPointerException instead of building the object.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobilePayAppRedirectUri)
        dest.writeString(paymentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartMobilePayResponse> {
        override fun createFromParcel(parcel: Parcel): StartMobilePayResponse {
            return StartMobilePayResponse(parcel)
        }

        override fun newArray(size: Int): Array<StartMobilePayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
