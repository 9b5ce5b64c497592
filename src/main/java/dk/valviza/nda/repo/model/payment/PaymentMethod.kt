/*
 * Describes a payment method with its contexts and optional card details, and flattens it into a
 * Parcel field by field. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel stores values by position with no names. Booleans become ints, and the
 * context list becomes a count followed by enum names. The nullable preferred flag uses an extra
 * presence int.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    var index: Int,
    var code: String,
    var name: String,
    var active: Boolean,
    var paymentContexts: List<PaymentContext>,
    var description: String? = null,
    var sapId: String? = null,
    var cardReference: String? = null,
    var cardType: String? = null,
    var cardExpiryYear: String? = null,
    var cardExpiryMonth: String? = null,
    var cardNoMask: String? = null,
    var cardPrefix: String? = null,
    var preferred: Boolean? = null,
    var merchantId: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(if(active) 1 else 0)
        // The count tells the reader how many context names follow; an empty list writes 0 and no
        // names.
        dest.writeInt(paymentContexts.size)

        for (i in paymentContexts) {
            // Stores the enum constant's name, which createFromParcel turns back with valueOf; a
            // name with no matching constant makes that call throw.
            dest.writeString(i.name)
        }

        dest.writeString(description)
        dest.writeString(sapId)
        dest.writeString(cardReference)
        dest.writeString(cardType)
        dest.writeString(cardExpiryYear)
        dest.writeString(cardExpiryMonth)
        dest.writeString(cardNoMask)
        dest.writeString(cardPrefix)


        // Nullable Boolean: presence flag first, then the value
        if (preferred == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (preferred!!) 1 else 0)
        }

        dest.writeString(merchantId)
    }

    companion object CREATOR: Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod{

            val index = parcel.readInt()
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            // Any nonzero int reads as true, which matches the 1 or 0 written for active.
            val active = parcel.readInt() != 0
            val paymentContextsSize = parcel.readInt()

            // Presizing the list to the count just read avoids regrowth while the names are added.
            val paymentContexts = ArrayList<PaymentContext>(paymentContextsSize)

            for (i in 0 until paymentContextsSize) {
                paymentContexts.add(PaymentContext.valueOf(parcel.readString()!!))
            }

            val description = parcel.readString()
            val sapId = parcel.readString()
            val cardReference = parcel.readString()
            val cardType = parcel.readString()
            val cardExpiryYear = parcel.readString()
            val cardExpiryMonth = parcel.readString()
            val cardNoMask = parcel.readString()
            val cardPrefix = parcel.readString()
            // Reads the presence int first and reads the second int only when the first is
            // nonzero, so a null preferred takes up one int and a set value takes up two.
            val preferred = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val merchantId = parcel.readString()

            return PaymentMethod(
                index,
                code,
                name,
                active,
                paymentContexts,
                description,
                sapId,
                cardReference,
                cardType,
                cardExpiryYear,
                cardExpiryMonth,
                cardNoMask,
                cardPrefix,
                preferred,
                merchantId
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
    }
}
