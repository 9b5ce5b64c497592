/*
 * Holds an order id, an amount as a Long, a card reference and optional business data, with JSON
 * names set by Moshi and parcelable for Android. Fields are written and read in the same order,
 * and the optional business data is preceded by an int presence flag.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SavedCreditCardPaymentRequest(
    @Json(name = "orderId")
    var orderId: String,

    @Json(name = "amount")
    var amount: Long,

    @Json(name = "cardReference")
    var cardReference: String,

    @Json(name = "businessData")
    var businessData: BusinessData? = null
): Parcelable {
    /**
     * A 0 flag yields null business data; any other value makes BusinessData read its own fields
     * from the same parcel position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong(), parcel.readString()!!, if (parcel.readInt() == 0) null else BusinessData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.orderId)
        dest.writeLong(this.amount)
        dest.writeString(this.cardReference)
        val businessData = this.businessData
        if (businessData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            businessData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCreditCardPaymentRequest> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCardPaymentRequest {
            return SavedCreditCardPaymentRequest(parcel)
        }

        override fun newArray(size: Int): Array<SavedCreditCardPaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
