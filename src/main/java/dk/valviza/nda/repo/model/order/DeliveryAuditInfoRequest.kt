/*
 * Records an optional audit kind and an optional audit date, mapped to JSON by Moshi and passed
 * through an Android Parcel. In the parcel the audit is a 0/1 flag followed by its enum name, and
 * the date is a serialized value that may be null. createFromParcel reverses both steps in the
 * same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class DeliveryAuditInfoRequest(
    @Json(name = "audit")
    var audit: Audit? = null,
    @Json(name = "auditDate")
    var auditDate: OffsetDateTime? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the audit name follows
        if (audit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(audit!!.name)
        }
        parcel.writeSerializable(auditDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryAuditInfoRequest> {
        override fun createFromParcel(parcel: Parcel): DeliveryAuditInfoRequest {
            // valueOf on the written name throws IllegalArgumentException for an unknown name. The
            // nullable cast lets a date written as null come back as null.
            return DeliveryAuditInfoRequest(
                parcel.readInt().let { if (it == 0) null else Audit.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<DeliveryAuditInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAuditInfoRequest> = Creator()
    }

    @JsonClass(generateAdapter = false)
    enum class Audit(val value: String) {
        @Json(name = "DELIVERY_VISITED")
        DELIVERY_VISITED("DELIVERY_VISITED"),

        @Json(name = "DELIVERY_RECEIVED")
        DELIVERY_RECEIVED("DELIVERY_RECEIVED");
    }

    /**
     * The same audit kinds for the older client's adapter, which reads them by their value.
     */
    enum class AuditEnum(val value: String) {
        DELIVERY_VISITED("DELIVERY_VISITED"),
        DELIVERY_RECEIVED("DELIVERY_RECEIVED");

        companion object {
            /**
             * Returns the first entry whose value equals the argument, so "DELIVERY_RECEIVED"
             * gives DELIVERY_RECEIVED. With no match, first throws NoSuchElementException.
             */
            fun fromValue(value: String): AuditEnum = entries.first { it.value == value }
        }
    }
}
