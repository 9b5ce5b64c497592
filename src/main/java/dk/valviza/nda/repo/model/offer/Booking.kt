/*
 * Booking is a Moshi-mapped data model that also implements Android's Parcelable by hand.
 * writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so the two methods must be changed together. Nested prices, the
 * purchaser, deliveries and trips hand off to their own parceling code, while the fulfillment type
 * travels as its enum constant name.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json

/**
 * Only id and createdOn are required; every other field defaults to null when absent from the JSON
 * or constructor call.
 */
data class Booking(
    @Json(name = "id") var id: UUID,
    @Json(name = "createdOn") var createdOn: OffsetDateTime,
    @Json(name = "bookingCode") var bookingCode: String? = null,
    @Json(name = "confirmedPrice") var confirmedPrice: Price? = null,
    @Json(name = "externalRef") var externalRef: String? = null,
    @Json(name = "fulfillmentType") var fulfillmentType: FulfillmentType? = null,
    @Json(name = "provisionalPrice") var provisionalPrice: Price? = null,
    @Json(name = "provisionalRefundAmount") var provisionalRefundAmount: Price? = null,
    @Json(name = "purchaser") var purchaser: Purchaser? = null,
    @Json(name = "deliveries") var deliveries: List<BookingDelivery>? = null,
    @Json(name = "trips") var trips: List<Trip>? = null,
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (0 or 1); lists are then followed by their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // UUID and OffsetDateTime go through Java serialization and are cast back to their types
        // on read.
        dest.writeSerializable(id)
        dest.writeSerializable(createdOn)
        // writeString accepts null itself, so bookingCode and externalRef need no separate
        // presence flag.
        dest.writeString(bookingCode)
        confirmedPrice.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(externalRef)
        fulfillmentType.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum is stored by name, and FulfillmentType.valueOf on read throws if that
                // name matches no constant.
                dest.writeString(it.name)
            }
        }
        provisionalPrice.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        provisionalRefundAmount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        purchaser.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        deliveries.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, two deliveries produce 1, then 2, then the two delivery records
                // back to back.
                dest.writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            }
        }
        trips.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<Booking> {
        /**
         * Arguments are evaluated in order, so their sequence here must match writeToParcel or
         * every later read takes the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): Booking = Booking(
            id = parcel.readSerializable() as UUID,
            createdOn = parcel.readSerializable() as OffsetDateTime,
            bookingCode = parcel.readString(),
            confirmedPrice = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
            externalRef = parcel.readString(),
            fulfillmentType = if (parcel.readInt() == 0) null else FulfillmentType.valueOf(parcel.readString()!!),
            provisionalPrice = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
            provisionalRefundAmount = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
            purchaser = if (parcel.readInt() == 0) null else Purchaser.CREATOR.createFromParcel(parcel),
            deliveries = if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<BookingDelivery>().createFromParcel(parcel) },
            trips = if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { Trip.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }
}
