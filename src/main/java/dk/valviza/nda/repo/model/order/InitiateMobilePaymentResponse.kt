/*
 * Wraps the payment id returned when a mobile payment starts, so Moshi can read it from JSON and
 * it can travel in a Parcel.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InitiateMobilePaymentResponse (
    @Json(name = "paymentId") var paymentId: String
): Parcelable {
    /**
     * The parcel holds only one string, and !! throws if that string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiateMobilePaymentResponse> {
            override fun createFromParcel(parcel: Parcel) = InitiateMobilePaymentResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InitiateMobilePaymentResponse?>(size)
        }
    }
}
