/*
 * Models a payment charge: its handle, state, customer, an integer amount with its currency, and
 * the times it was created, authorized, settled or cancelled, the last three null until set. Moshi
 * reads it from JSON. It is Parcelable, and createFromParcel reads the fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class Charge(

    @Json(name = "handle") var handle: String,
    @Json(name = "state") var state: ChargeState,
    @Json(name = "customer") var customer: String,
    @Json(name = "amount") var amount: Int,
    @Json(name = "currency") var currency: String,
    @Json(name = "created") var created: OffsetDateTime,
    @Json(name = "authorized") var authorized: OffsetDateTime? = null,
    @Json(name = "settled") var settled: OffsetDateTime? = null,
    @Json(name = "cancelled") var cancelled: OffsetDateTime? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charge> = Creator()
    }

    class Creator : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel) = Charge(
            parcel.readString()!!,
            ChargeState.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?
        )

        override fun newArray(size: Int) = arrayOfNulls<Charge>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(handle)
        // State is written by constant name and rebuilt through ChargeState.valueOf.
        dest.writeString(state.name)
        dest.writeString(customer)
        dest.writeInt(amount)
        dest.writeString(currency)
        dest.writeSerializable(created)
        dest.writeSerializable(authorized)
        dest.writeSerializable(settled)
        dest.writeSerializable(cancelled)

    }
}
