/*
 * Holds the data for starting a mobile payment: an order id, a redirect URI and an optional
 * payment context. Moshi maps it to JSON through the @Json names, and Android passes it as a
 * Parcel. The parcel constructor must read fields in the same order that writeToParcel writes
 * them: orderId, then redirectUri, then the context.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class InitiateMobilePaymentRequest (
    @Json(name = "orderId") var orderId: String,
    @Json(name = "redirectUri") var redirectUri: String,
    @Json(name = "paymentContext") var paymentContext: PaymentContext? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else PaymentContext.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(redirectUri)
        // A null context is written as a single 0. A set context is written as 1 followed by its
        // enum name, which the constructor turns back into the enum with valueOf.
        paymentContext?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiateMobilePaymentRequest> {
            override fun createFromParcel(parcel: Parcel) = InitiateMobilePaymentRequest(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InitiateMobilePaymentRequest?>(size)
        }
    }
}
