/*
 * Holds a mobile payment request that Moshi maps by its @Json names and Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, with a 0/1 presence flag before the optional business data.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

data class MobilePaymentRequest(
    @Json(name = "orderId") var orderId: String,
    @Json(name = "amount") var amount: Long,
    @Json(name = "transact") var transact: String,
    @Json(name = "authKey") var authKey: String,
    @Json(name = "status") var status: Status,
    @Json(name = "businessData") var businessData: BusinessData? = null
): Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "RESERVED") RESERVED("RESERVED"),
        @Json(name = "REJECTED") REJECTED("REJECTED"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The status is restored with
     * valueOf on its enum name, so a name that is not one of the three constants throws
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        Status.valueOf(parcel.readString()!!),
        parcel.readInt().let { v -> if(v != 0) BusinessData.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeLong(amount)
        parcel.writeString(transact)
        parcel.writeString(authKey)
        parcel.writeString(status.name)
        // Writes 1 followed by the nested fields when businessData is present, and only 0 when it
        // is null. The constructor reads this flag to decide whether to call BusinessData.CREATOR.
        businessData.let { v -> if (v == null) parcel.writeInt(0) else { parcel.writeInt(1); v.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobilePaymentRequest> {
        override fun createFromParcel(parcel: Parcel): MobilePaymentRequest {
            return MobilePaymentRequest(parcel)
        }

        override fun newArray(size: Int): Array<MobilePaymentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
