/*
 * Describes a delivery with a required status and optional identifiers and sale date, mapped from
 * JSON by Moshi and passed as a Parcelable. Fields go into the parcel in declaration order, with
 * the status as its enum constant name and the date through Java serialization, and
 * createFromParcel reads them back in the same order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Delivery(
    @Json(name = "status")
    var status: Status,
    @Json(name = "deliveryId")
    var deliveryId: String? = null,
    @Json(name = "orderId")
    var orderId: String? = null,
    @Json(name = "installationId")
    var installationId: String? = null,
    @Json(name = "dateOfSale")
    var dateOfSale: OffsetDateTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is stored by name rather than ordinal, so reading depends on the constant
        // names and not on their order in Status.
        parcel.writeString(status.name)
        parcel.writeString(deliveryId)
        parcel.writeString(orderId)
        parcel.writeString(installationId)
        // OffsetDateTime is Serializable, so the date goes through writeSerializable and is cast
        // back after readSerializable.
        parcel.writeSerializable(dateOfSale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With generateAdapter false, Moshi maps each constant through its Json name, which here
     * matches both the constant name and its value.
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "EXPIRED")
        EXPIRED("EXPIRED"),
        @Json(name = "FINALIZED")
        FINALIZED("FINALIZED"),
        @Json(name = "INITIALIZED")
        INITIALIZED("INITIALIZED"),
        @Json(name = "PAID")
        PAID("PAID"),
        @Json(name = "PENDING")
        PENDING("PENDING"),
        @Json(name = "PROCESSING_CHECK_OUT")
        PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),
        @Json(name = "PROCESSING_CHECK_OUT_ERROR")
        PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),
        @Json(name = "PROCESSING_FORCED_CHECK_OUT")
        PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),
        @Json(name = "READY")
        READY("READY"),
        @Json(name = "REFUNDED")
        REFUNDED("REFUNDED"),
        @Json(name = "TRANSFERRED")
        TRANSFERRED("TRANSFERRED"),
        @Json(name = "WAITING")
        WAITING("WAITING"),
        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(
                enumValueOf<Status>(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
