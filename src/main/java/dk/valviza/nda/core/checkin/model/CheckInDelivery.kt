/*
 * Holds one check-in record (status, identifiers, barcode bytes, received time, ticket and
 * transports) and carries it between Android components as a Parcelable. Equality, hashing and the
 * string form are written by hand so the barcode array is compared, hashed and printed by its
 * contents, not by reference. writeToParcel and CREATOR.createFromParcel must read and write the
 * fields in the same order. The transports list is written as a presence flag, then a size, then
 * its elements.
 */
package dk.valviza.nda.core.checkin.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.repo.model.order.Ticket
import dk.valviza.nda.repo.model.order.Transport
import java.time.OffsetDateTime

data class CheckInDelivery(
    var status: Status,
    var orderId: String? = null,
    var checkInId: String,
    var installationId: String? = null,
    var ticketNumber: String? = null,
    var barcode: ByteArray? = null,
    val receivedDate: OffsetDateTime?,
    var ticket: Ticket? = null,
    var transports: List<Transport>? = null,
): Parcelable {
    /**
     * Each constant's value is the same as its name, so value and name can be used
     * interchangeably.
     */
    enum class Status(val value: String) {
        READY("READY"),
        WAITING("WAITING"),
        INITIALIZED("INITIALIZED"),
        PENDING("PENDING"),
        EXPIRED("EXPIRED"),
        FINALIZED("FINALIZED"),
        PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),
        PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),
        PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),
        UNKNOWN("UNKNOWN");


        companion object {
            /**
             * Returns the enum constant from its string value, or [UNKNOWN] if none matches.
             */
            fun fromValue(value: String): Status {
                // Matching is exact and case-sensitive: "READY" gives READY, while "ready" or any
                // new server value gives UNKNOWN instead of throwing as valueOf would.
                return when (value) {
                    "READY" -> Status.READY
                    "WAITING" -> Status.WAITING
                    "INITIALIZED" -> Status.INITIALIZED
                    "PENDING" -> Status.PENDING
                    "EXPIRED" -> Status.EXPIRED
                    "FINALIZED" -> Status.FINALIZED
                    "PROCESSING_CHECK_OUT" -> Status.PROCESSING_CHECK_OUT
                    "PROCESSING_CHECK_OUT_ERROR" -> Status.PROCESSING_CHECK_OUT_ERROR
                    "PROCESSING_FORCED_CHECK_OUT" -> Status.PROCESSING_FORCED_CHECK_OUT
                    else -> UNKNOWN
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An array field compared with == would compare references, so contentEquals is used for
     * barcode; two null barcodes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckInDelivery) return false
        if (status != other.status) return false
        if (orderId != other.orderId) return false
        if (checkInId != other.checkInId) return false
        if (installationId != other.installationId) return false
        if (ticketNumber != other.ticketNumber) return false
        if (!barcode.contentEquals(other.barcode)) return false
        if (receivedDate != other.receivedDate) return false
        if (ticket != other.ticket) return false
        if (transports != other.transports) return false

        return true
    }

    /**
     * Must stay consistent with equals, so barcode uses contentHashCode; each null field adds 0
     * before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + checkInId.hashCode()
        result = 31 * result + (installationId?.hashCode() ?: 0)
        result = 31 * result + (ticketNumber?.hashCode() ?: 0)
        result = 31 * result + (barcode?.contentHashCode() ?: 0)
        result = 31 * result + (receivedDate?.hashCode() ?: 0)
        result = 31 * result + (ticket?.hashCode() ?: 0)
        result = 31 * result + (transports?.hashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the barcode bytes themselves rather than the array's identity.
     */
    override fun toString(): String {
        return "CheckInDelivery(status=$status, orderId=$orderId, checkInId=$checkInId, installationId=$installationId, ticketNumber=$ticketNumber, barcode=${barcode?.contentToString()}, receivedDate=$receivedDate, ticket=$ticket, transports=$transports)"
    }

    companion object CREATOR : Parcelable.Creator<CheckInDelivery> {
        override fun createFromParcel(parcel: Parcel): CheckInDelivery {
            // Reads the name with valueOf, not fromValue, so a name with no matching constant
            // throws IllegalArgumentException instead of mapping to UNKNOWN.
            val status = Status.valueOf(parcel.readString()!!)
            val orderId = parcel.readString()
            // The !! holds for parcels produced by writeToParcel, because checkInId is non-null
            // there.
            val checkInId = parcel.readString()!!
            val installationId = parcel.readString()
            val ticketNumber = parcel.readString()
            val barcode = parcel.createByteArray()
            // Pairs with writeSerializable; a null receivedDate was written as null and reads back
            // as null.
            val receivedDate = parcel.readSerializable() as OffsetDateTime?
            val ticket = parcel.readParcelable<Ticket>(CheckInDelivery::class.java.classLoader)
            // A 0 flag means the list was null. Otherwise the size follows, then the elements; two
            // transports read as 1, 2, T1, T2.
            val transports = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Transport>(size).apply {
                    for (i in 0 until size) {
                        // Elements were written from a non-null list, so each one reads back
                        // non-null.
                        add(parcel.readParcelable<Transport>(CheckInDelivery::class.java.classLoader)!!)
                    }
                }
            } else null

            return CheckInDelivery(
                status = status,
                orderId = orderId,
                checkInId = checkInId,
                installationId = installationId,
                ticketNumber = ticketNumber,
                barcode = barcode,
                receivedDate = receivedDate,
                ticket = ticket,
                transports = transports,
            )
        }

        override fun newArray(size: Int): Array<CheckInDelivery?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here is the read order in createFromParcel; reordering either side shifts
     * every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(orderId)
        parcel.writeString(checkInId)
        parcel.writeString(installationId)
        parcel.writeString(ticketNumber)
        parcel.writeByteArray(barcode)
        parcel.writeSerializable(receivedDate)
        parcel.writeParcelable(ticket, flags)
        // The elvis branch runs only when transports is null, because the let block ends with a
        // for loop and returns Unit, which is non-null.
        transports?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (transport in it) {
                parcel.writeParcelable(transport, flags)
            }
        } ?: parcel.writeInt(0)
    }
}
