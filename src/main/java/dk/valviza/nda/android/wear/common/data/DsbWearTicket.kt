/*
 * Defines the ticket value carried in a DataMap. It also holds the enums for ticket type, fare
 * state and service level, plus the enum whose constant names serve as the DataMap keys. Equality
 * and hashing are written by hand so that the aztec byte array is compared by content. The enum
 * constant names are the stored form, so they must match between the writer and the reader.
 */
package dk.valviza.nda.android.wear.common.data

import java.time.OffsetDateTime

/**
 * Ticket data exchanged with Wear OS devices, see [fromDsbWearTicket] and [toDsbWearTicket].
 */
data class DsbWearTicket(
    val id: String,
    val no: String,
    val ticketType: DsbWearTicketType,
    val productName: String?,
    val validityStart: OffsetDateTime,
    val validityEnd: OffsetDateTime,
    val origin: String,
    val destination: String?,
    val state: FareStatus,
    val isZoneBased: Boolean,
    val isOrange: Boolean,
    val isOrangeFree: Boolean,
    val remarks: String,
    val serviceLevel: ServiceLevel,
    val isCommute20: Boolean,
    val aztecData: ByteArray
) {
    /**
     * True only when bytes were stored and fetched; the decoder substitutes an empty array when
     * the asset is absent or the fetcher returns null.
     */
    fun hasAztecData() = aztecData.isNotEmpty()

    /**
     * The generated data class equality would compare the byte arrays by reference. This version
     * uses contentEquals, so two tickets with identical fields and separate arrays holding the
     * same three bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class, which never matches, so null returns false here.
        if (javaClass != other?.javaClass) return false

        other as DsbWearTicket

        if (isZoneBased != other.isZoneBased) return false
        if (isOrange != other.isOrange) return false
        if (isOrangeFree != other.isOrangeFree) return false
        if (isCommute20 != other.isCommute20) return false
        if (id != other.id) return false
        if (no != other.no) return false
        if (ticketType != other.ticketType) return false
        if (productName != other.productName) return false
        if (validityStart != other.validityStart) return false
        if (validityEnd != other.validityEnd) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (state != other.state) return false
        if (remarks != other.remarks) return false
        if (serviceLevel != other.serviceLevel) return false
        if (!aztecData.contentEquals(other.aztecData)) return false

        return true
    }

    /**
     * Must cover exactly the fields equals compares; contentHashCode makes equal byte contents
     * give equal hashes, and each field is folded in by multiplying the running result by 31.
     */
    override fun hashCode(): Int {
        var result = isZoneBased.hashCode()
        result = 31 * result + isOrange.hashCode()
        result = 31 * result + isOrangeFree.hashCode()
        result = 31 * result + isCommute20.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + no.hashCode()
        result = 31 * result + ticketType.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + validityStart.hashCode()
        result = 31 * result + validityEnd.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + remarks.hashCode()
        result = 31 * result + serviceLevel.hashCode()
        result = 31 * result + aztecData.contentHashCode()
        return result
    }

    // Only the size of the aztec data is printed
    override fun toString(): String {
        return "DsbWearTicket(id='$id', no='$no', ticketType=$ticketType, productName=$productName, " +
            "validityStart=$validityStart, validityEnd=$validityEnd, origin='$origin', " +
            "destination=$destination, state=$state, isZoneBased=$isZoneBased, isOrange=$isOrange, " +
            "isOrangeFree=$isOrangeFree, remarks='$remarks', serviceLevel=$serviceLevel, " +
            "isCommute20=$isCommute20, aztecData=${aztecData.size} bytes)"
    }

    /**
     * Stored with .name and restored with valueOf, so a constant's exact spelling is its wire
     * value; UNKNOWN is what the decoder uses when the key is missing.
     */
    enum class DsbWearTicketType {
        TICKET,
        COMMUTER_CARD,
        YOUTH_CARD,
        PAY_AS_YOU_GO,
        SEAT,
        EXTENSION,
        UNKNOWN
    }

    /**
     * INVALID is the decoder's fallback when the state key is missing.
     */
    enum class FareStatus {
        VALID,
        INVALID,
    }

    /**
     * STANDARD is the decoder's fallback when the service level key is missing.
     */
    enum class ServiceLevel {
        STANDARD,
        DSB_1ST,
        DSB_RE_1ST
    }

    /**
     * The keys are these constants' toString values, which for an enum without an override is the
     * constant name, so TICKET_NO is stored under "TICKET_NO"; UUID is written only on a forced
     * update.
     */
    enum class SerializationKey {
        ID,
        UUID,
        TICKET_NO,
        TICKET_TYPE,
        PRODUCT_NAME,
        TICKET_VALIDITY_START,
        TICKET_VALIDITY_END,
        TICKET_ORIGIN,
        TICKET_DESTINATION,
        TICKET_STATE,
        TICKET_IS_ZONE_BASED,
        TICKET_IS_ORANGE,
        TICKET_IS_ORANGEFREE,
        TICKET_REMARKS,
        TICKET_SERVICING,
        TICKET_IS_COMMUTE20,
        AZTEC_DATA,
    }
}
