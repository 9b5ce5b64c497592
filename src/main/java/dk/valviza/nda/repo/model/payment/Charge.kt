/*
 * Holds one charge as Moshi decodes it from JSON under the annotated keys, and carries it between
 * Android components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR connects the two for the platform.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class Charge(
    @Json(name = "handle")
    var handle: String,
    @Json(name = "state")
    var state: ChargeState,
    @Json(name = "customer")
    var customer: String,
    @Json(name = "amount")
    var amount: Int,
    @Json(name = "currency")
    var currency: String,
    @Json(name = "created")
    var created: OffsetDateTime,
    @Json(name = "authorized")
    var authorized: OffsetDateTime? = null,
    @Json(name = "settled")
    var settled: OffsetDateTime? = null,
    @Json(name = "cancelled")
    var cancelled: OffsetDateTime? = null,
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order, so reordering either side shifts every later
     * field. The enum is rebuilt through valueOf on its name. The three optional timestamps come
     * back null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ChargeState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as OffsetDateTime,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(handle)
        // Writes the constant's name rather than its value, to match valueOf on the read side.
        parcel.writeString(state.name)
        parcel.writeString(customer)
        parcel.writeInt(amount)
        parcel.writeString(currency)
        parcel.writeSerializable(created)
        parcel.writeSerializable(authorized)
        parcel.writeSerializable(settled)
        parcel.writeSerializable(cancelled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel): Charge {
            return Charge(parcel)
        }

        override fun newArray(size: Int): Array<Charge?> {
            return arrayOfNulls(size)
        }
    }
}
