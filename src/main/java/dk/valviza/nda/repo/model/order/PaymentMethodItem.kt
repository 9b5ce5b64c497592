/*
 * Holds one payment method entry, read from JSON through the Moshi @Json names, and packs it into
 * an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must stay in step. Both
 * handle name, then enabled as an int, then each of the three optional nested methods as an int
 * flag that is followed by that method's own fields. Reordering one side without the other shifts
 * every later read.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class PaymentMethodItem(
    @Json(name = "name")
    var name: kotlin.String,
    @Json(name = "enabled")
    var enabled: kotlin.Boolean,
    @Json(name = "cardPaymentMethod")
    var cardPaymentMethod: CardPaymentMethod? = null,
    @Json(name = "invoicePaymentMethod")
    var invoicePaymentMethod: InvoicePaymentMethod? = null,
    @Json(name = "applePayPaymentMethod")
    var applePayPaymentMethod: ApplePayPaymentMethod? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)    // Parcel.writeString(String)

            // Written as 1 or 0 because the reader turns it back into a Boolean with readInt() !=
            // 0.
            writeInt(if (enabled) 1 else 0)

            // A 0 flag means null and nothing else is written. A 1 flag is followed by the nested
            // object's fields, which the reader consumes only after reading a nonzero flag.
            if (cardPaymentMethod == null)    // Parcel.writeInt(int): Nullable
                writeInt(0)
            else {
                writeInt(1)
                cardPaymentMethod!!.writeToParcel(this, flags)
            }

            if (invoicePaymentMethod == null)    // Parcel.writeInt(int): Nullable
                writeInt(0)
            else {
                writeInt(1)
                invoicePaymentMethod!!.writeToParcel(this, flags)
            }

            if (applePayPaymentMethod == null)    // Parcel.writeInt(int): Nullable
                writeInt(0)
            else {
                writeInt(1)
                applePayPaymentMethod!!.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<PaymentMethodItem> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodItem {
            // The arguments are evaluated in order, matching the write order. A null name in the
            // parcel makes the String cast throw.
            return PaymentMethodItem(
                name = parcel.readString() as String,    // Parcel.readString(): Nullable

                enabled = (parcel.readInt() != 0) as Boolean,

                cardPaymentMethod = if (parcel.readInt() == 0) null else CardPaymentMethod.CREATOR.createFromParcel(parcel),

                invoicePaymentMethod = if (parcel.readInt() == 0) null else InvoicePaymentMethod.CREATOR.createFromParcel(parcel),

                applePayPaymentMethod = if (parcel.readInt() == 0) null else parcelableCreator<ApplePayPaymentMethod>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodItem?> {
            return arrayOfNulls(size)
        }

    }

}
