/*
 * Holds a payment card as an id, a card type and a masked card number, named for JSON through
 * Moshi and passed between Android components as a Parcelable. writeToParcel writes three strings
 * in a fixed order, and the parcel constructor reads them back in that same order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApplePayPaymentMethod (
	@Json(name = "id")
    var id: String,

    @Json(name = "cardType")
    var cardType: CardType,

    @Json(name = "maskedCardNumber")
    var maskedCardNumber: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CardType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes the constant name because the constructor rebuilds it with CardType.valueOf,
        // which throws on a name it does not know.
        parcel.writeString(cardType.name!!)
        parcel.writeString(maskedCardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplePayPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): ApplePayPaymentMethod {
            return ApplePayPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<ApplePayPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
