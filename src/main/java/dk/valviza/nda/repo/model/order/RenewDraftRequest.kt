/*
 * Carries an order id, a validity window from validFrom to validTo, and an optional renewMetro
 * flag, with JSON names set by Moshi and parcelable for Android. Reading must follow the write
 * order: id, the two timestamps as Serializable, then the tri-state flag.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class RenewDraftRequest(
    @Json(name = "orderId")
    var orderId: String,

    @Json(name = "validFrom")
    var validFrom: OffsetDateTime,

    @Json(name = "validTo")
    var validTo: OffsetDateTime,

    @Json(name = "renewMetro")
    var renewMetro: Boolean? = null
): Parcelable {
    /**
     * The nullable Boolean takes two ints, a presence flag and then 1 for true or 0 for false, so
     * null, false and true round-trip as 0, as 1 0 and as 1 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as OffsetDateTime,
        parcel.readSerializable() as OffsetDateTime,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeSerializable(this.validFrom)
        dest.writeSerializable(this.validTo)
        val renewMetro = this.renewMetro
        if (renewMetro == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (renewMetro) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenewDraftRequest> {
        override fun createFromParcel(parcel: Parcel): RenewDraftRequest {
            return RenewDraftRequest(parcel)
        }

        override fun newArray(size: Int): Array<RenewDraftRequest?> {
            return arrayOfNulls(size)
        }
    }
}
