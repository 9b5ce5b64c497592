package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Only status is required; the other fields may be null and are written as null strings or a null
 * serializable.
 */
data class Delivery(
    @od4(name = "status")
    var status: Status,
    @od4(name = "deliveryId")
    var deliveryId: String? = null,
    @od4(name = "orderId")
    var orderId: String? = null,
    @od4(name = "installationId")
    var installationId: String? = null,
    @od4(name = "dateOfSale")
    var dateOfSale: OffsetDateTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name, not by its value string, so renaming a constant
        // breaks reading older parcels.
        parcel.writeString(status.name)
        parcel.writeString(deliveryId)
        parcel.writeString(orderId)
        parcel.writeString(installationId)
        // The date goes through Java serialization, so any non-null value must be Serializable.
        parcel.writeSerializable(dateOfSale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constant's wire name and value match its Kotlin name; UNKNOWN is an ordinary constant
     * here, not a fallback for unrecognised names.
     */
    @yd4(generateAdapter = false)
    enum class Status(val value: String) {
        @od4(name = "EXPIRED")
        EXPIRED("EXPIRED"),
        @od4(name = "FINALIZED")
        FINALIZED("FINALIZED"),
        @od4(name = "INITIALIZED")
        INITIALIZED("INITIALIZED"),
        @od4(name = "PAID")
        PAID("PAID"),
        @od4(name = "PENDING")
        PENDING("PENDING"),
        @od4(name = "PROCESSING_CHECK_OUT")
        PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),
        @od4(name = "PROCESSING_CHECK_OUT_ERROR")
        PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),
        @od4(name = "PROCESSING_FORCED_CHECK_OUT")
        PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),
        @od4(name = "READY")
        READY("READY"),
        @od4(name = "REFUNDED")
        REFUNDED("REFUNDED"),
        @od4(name = "TRANSFERRED")
        TRANSFERRED("TRANSFERRED"),
        @od4(name = "WAITING")
        WAITING("WAITING"),
        @od4(name = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            // enumValueOf throws if the stored name matches no constant, and the non-null
            // assertion throws if status was missing.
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
