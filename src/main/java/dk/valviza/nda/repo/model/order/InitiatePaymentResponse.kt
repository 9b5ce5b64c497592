/*
 * Wraps the id and URL returned when a payment starts, so Moshi can read them from JSON and they
 * can be passed through a Parcel.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InitiatePaymentResponse (
    @Json(name = "id") var id: String,
    @Json(name = "url") var url: String
): Parcelable {
    /**
     * Both strings are read in the order writeToParcel writes them, and each !! throws if a null
     * comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiatePaymentResponse> {
            override fun createFromParcel(parcel: Parcel) = InitiatePaymentResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InitiatePaymentResponse?>(size)
        }
    }
}
