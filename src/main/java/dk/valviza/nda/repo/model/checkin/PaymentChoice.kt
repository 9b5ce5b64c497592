/*
 * Holds a chosen payment type and its optional detail objects, named for JSON through Moshi, and
 * carries them across Android parcels. writeToParcel writes the type's enum name. It then writes
 * each of the four optional objects in a fixed order, as a 0/1 presence int followed by that
 * object's own parcel data. Creator reads the same sequence back, so the writer and reader must
 * change together. The companion's CREATOR is the static entry point Android uses to rebuild
 * instances.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class PaymentChoice(
        @Json(name = "paymentType") var paymentType: PaymentType,
        @Json(name = "business") var business: BusinessData? = null,
        @Json(name = "card") var card: Card? = null,
        @Json(name = "invoice") var invoice: Invoice? = null,
        @Json(name = "mobilePay") var mobilePay: MobilePay? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by constant name and read back with valueOf, so renaming a constant makes
        // existing parcels fail to decode.
        dest.writeString(paymentType.name)
        // A 0 stands for null; after a 1 the nested object's fields follow with no length prefix,
        // so the reader must consume exactly what this writes.
        if(null == business) dest.writeInt(0) else {
            dest.writeInt(1)
            business!!.writeToParcel(dest, flags)
        }
        if(null == card) dest.writeInt(0) else {
            dest.writeInt(1)
            card!!.writeToParcel(dest, flags)
        }
        if(null == invoice) dest.writeInt(0) else {
            dest.writeInt(1)
            invoice!!.writeToParcel(dest, flags)
        }
        if(null == mobilePay) dest.writeInt(0) else {
            dest.writeInt(1)
            mobilePay!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PaymentChoice> {
        override fun createFromParcel(parcel: Parcel): PaymentChoice {
            // Kotlin evaluates arguments left to right, which keeps these reads in the write
            // order: type, business, card, invoice, mobilePay.
            return PaymentChoice(
                    PaymentType.valueOf(parcel.readString()!!),
                    if(parcel.readInt() == 0) null else parcelableCreator<BusinessData>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<Card>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<MobilePay>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentChoice>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentChoice> = Creator()
    }
}
