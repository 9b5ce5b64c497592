/*
 * Holds the id of a MobilePay payment method, as decoded by Moshi and carried as a Parcelable.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MobilePayPaymentMethod(
    @Json(name = "id")
    var id: String
) : Parcelable {
    /**
     * The id is the only parcel field. Reading it back throws if a null string comes out, since
     * the property cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobilePayPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): MobilePayPaymentMethod {
            return MobilePayPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<MobilePayPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
