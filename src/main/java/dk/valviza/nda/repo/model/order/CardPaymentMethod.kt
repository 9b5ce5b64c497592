/*
 * Holds a stored card payment method (id, CardType, masked number) read from JSON by Moshi. It is
 * Parcelable, with the three fields written and read back in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CardPaymentMethod(

    @Json(name = "id")
    var id: String,

    @Json(name = "type")
    var type: CardType,

    @Json(name = "maskedCardNumber")
    var maskedCardNumber: String,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPaymentMethod> = Creator()
    }

    class Creator : Parcelable.Creator<CardPaymentMethod> {
        override fun createFromParcel(parcel: Parcel) = CardPaymentMethod(
            parcel.readString()!!,
            CardType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CardPaymentMethod>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is written by its constant name and rebuilt with valueOf, so this must not
        // switch to toString: for V_DK the name is "V_DK" but toString gives "V-DK", which valueOf
        // would reject.
        dest.writeString(type.name)
        dest.writeString(maskedCardNumber)
    }
}
