/*
 * Describes one payment method offered to the user: its name, whether it is enabled, the contexts
 * it applies to and optional per-kind settings. Moshi maps these to JSON fields, and Parcelable
 * carries them between Android components. writeToParcel emits fields in declaration order and
 * uses a 0/1 presence int before each nullable value. Creator reads the same sequence, so field
 * order, flags and list encoding must stay identical on both sides.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

data class PaymentMethodItem(
        @Json(name = "name") var name: String,
        @Json(name = "enabled") var enabled: Boolean,
        @Json(name = "paymentContexts") var paymentContexts: List<PaymentContext>? = null,
        @Json(name = "cardPaymentMethod") var cardPaymentMethod: CardPaymentMethod? = null,
        @Json(name = "invoicePaymentMethod") var invoicePaymentMethod: InvoicePaymentMethod? = null,
        @Json(name = "applePayPaymentMethod") var applePayPaymentMethod: ApplePayPaymentMethod? = null,
        @Json(name = "mobilePayPaymentMethod") var mobilePayPaymentMethod: MobilePayPaymentMethod? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Written as 1 or 0 and read back as != 0, so any nonzero int restores true.
        dest.writeInt(if (enabled) 1 else 0)
        if(null == paymentContexts) dest.writeInt(0) else {
            // Presence flag, then the size, then each entry's name
            dest.writeInt(1)
            dest.writeInt(paymentContexts!!.size)
            // Each context is stored by its constant name, not by its value string.
            for(i in paymentContexts!!) {
                dest.writeString(i.name)
            }
        }
        if(null == cardPaymentMethod) dest.writeInt(0) else {
            dest.writeInt(1)
            cardPaymentMethod!!.writeToParcel(dest, flags)
        }
        if(null == invoicePaymentMethod) dest.writeInt(0) else {
            dest.writeInt(1)
            invoicePaymentMethod!!.writeToParcel(dest, flags)
        }
        if(null == applePayPaymentMethod) dest.writeInt(0) else {
            dest.writeInt(1)
            applePayPaymentMethod!!.writeToParcel(dest, flags)
        }
        if(null == mobilePayPaymentMethod) dest.writeInt(0) else {
            dest.writeInt(1)
            mobilePayPaymentMethod!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PaymentMethodItem> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodItem {
            // Arguments are read left to right in the exact order writeToParcel wrote them;
            // reordering either side shifts every later read.
            return PaymentMethodItem(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else {
                        // The count is read only after a nonzero flag. An empty list round-trips
                        // as flag 1 with size 0, which stays distinct from null.
                        val size = parcel.readInt()
                        // Sized up front because the count is already known.
                        val list = ArrayList<PaymentContext>(size)
                        for(i in 0 until size) {
                            // Throws if a name is missing or does not match a PaymentContext
                            // constant.
                            list.add(PaymentContext.valueOf(parcel.readString()!!))
                        }
                        list
                    },
                    if(parcel.readInt() == 0) null else parcelableCreator<CardPaymentMethod>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else InvoicePaymentMethod.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else ApplePayPaymentMethod.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<MobilePayPaymentMethod>().createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<PaymentMethodItem>(size)
    }

    companion object {
        /**
         * Published as a static field so Android's Parcel can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodItem> = Creator()
    }
}
