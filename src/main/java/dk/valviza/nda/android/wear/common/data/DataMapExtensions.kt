/*
 * Converts a DsbWearTicket to and from a Wear DataMap so it can travel as a data item.
 * fromDsbWearTicket writes each field under the name of its SerializationKey constant: enums as
 * their constant names, timestamps as ISO offset strings and the aztec bytes as an Asset.
 * toDsbWearTicket reads the same keys back and rebuilds the ticket. The two functions must stay in
 * step, since any key or enum name written by one side has to be read the same way by the other.
 * Decoding is suspending only because the asset bytes come from the caller-supplied fetcher.
 */
package dk.valviza.nda.android.wear.common.data

import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataMap
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Writes into the receiver map and returns that same map, so a caller can build a request's map in
 * one expression; forceUpdate defaults to false.
 */
fun DataMap.fromDsbWearTicket(wearTicket: DsbWearTicket, forceUpdate: Boolean = false): DataMap {
    putString(DsbWearTicket.SerializationKey.ID.toString(), wearTicket.id)
    putString(DsbWearTicket.SerializationKey.TICKET_NO.toString(), wearTicket.no)
    putString(
        DsbWearTicket.SerializationKey.TICKET_TYPE.toString(),
        wearTicket.ticketType.name
    )
    // The key is written only when the name is non-null; toDsbWearTicket reads it without a
    // default, so a missing key decodes back to null.
    wearTicket.productName?.let {
        putString(
            DsbWearTicket.SerializationKey.PRODUCT_NAME.toString(),
            wearTicket.productName
        )
    }
    // ISO_OFFSET_DATE_TIME keeps the offset in the string, so parsing it back yields the same
    // local time and offset rather than a converted one.
    putString(
        DsbWearTicket.SerializationKey.TICKET_VALIDITY_START.toString(),
        wearTicket.validityStart.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )
    putString(
        DsbWearTicket.SerializationKey.TICKET_VALIDITY_END.toString(),
        wearTicket.validityEnd.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )
    putString(
        DsbWearTicket.SerializationKey.TICKET_ORIGIN.toString(),
        wearTicket.origin
    )
    // Same rule as productName: a null destination leaves the key out, and it decodes back as
    // null.
    wearTicket.destination?.let {
        putString(
            DsbWearTicket.SerializationKey.TICKET_DESTINATION.toString(),
            wearTicket.destination
        )
    }
    putString(
        DsbWearTicket.SerializationKey.TICKET_STATE.toString(),
        wearTicket.state.name
    )
    putBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ZONE_BASED.toString(),
        wearTicket.isZoneBased
    )
    putBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ORANGEFREE.toString(),
        wearTicket.isOrangeFree
    )
    putBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ORANGE.toString(),
        wearTicket.isOrange
    )
    putString(
        DsbWearTicket.SerializationKey.TICKET_REMARKS.toString(),
        wearTicket.remarks
    )
    putString(
        DsbWearTicket.SerializationKey.TICKET_SERVICING.toString(),
        wearTicket.serviceLevel.name
    )
    putBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_COMMUTE20.toString(),
        wearTicket.isCommute20
    )
    // The bytes travel as an Asset rather than inline, which is why decoding needs the
    // assetFetcher callback to get them back.
    putAsset(
        DsbWearTicket.SerializationKey.AZTEC_DATA.toString(),
        Asset.createFromBytes(wearTicket.aztecData)
    )

    // A fresh random value makes the data item differ so that it is delivered again
    if (forceUpdate) {
        // The UUID key is never read by toDsbWearTicket, so it has no effect on the decoded
        // ticket.
        putString(
            DsbWearTicket.SerializationKey.UUID.toString(),
            UUID.randomUUID().toString()
        )
    }
    return this
}

/**
 * Extracts a DsbWearTicket from a data map. The aztec data is stored as an asset, so a suspending
 * function to fetch that asset is passed in; this function does not need to provide a client but
 * simply works on the items of this map.
 *
 * @param assetFetcher Function to retrieve the asset bytes for the given asset
 */
suspend fun DataMap.toDsbWearTicket(assetFetcher: suspend (Asset) -> ByteArray?): DsbWearTicket {
    // An absent key yields an empty string rather than null, matching the non-null id and no
    // fields.
    val id = getString(DsbWearTicket.SerializationKey.ID.toString(), "")
    val ticketNo = getString(DsbWearTicket.SerializationKey.TICKET_NO.toString(), "")

    // "UNKNOWN" is used only when the key is absent; a stored name that is not a DsbWearTicketType
    // constant makes valueOf throw IllegalArgumentException.
    val ticketType = DsbWearTicket.DsbWearTicketType.valueOf(
        getString(
            DsbWearTicket.SerializationKey.TICKET_TYPE.toString(),
            "UNKNOWN"
        )
    )

    val productName = getString(
        DsbWearTicket.SerializationKey.PRODUCT_NAME.toString()
    )

    val origin = getString(
        DsbWearTicket.SerializationKey.TICKET_ORIGIN.toString(),
        ""
    )
    val destination = getString(
        DsbWearTicket.SerializationKey.TICKET_DESTINATION.toString()
    )
    // As with ticketType, "INVALID" covers only a missing key; an unknown stored name throws.
    val state = DsbWearTicket.FareStatus.valueOf(
        getString(
            DsbWearTicket.SerializationKey.TICKET_STATE.toString(),
            "INVALID"
        )
    )
    // getBoolean returns false for an absent key, so a map without these flags decodes them all as
    // false.
    val isZoneBased = getBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ZONE_BASED.toString()
    )
    val isOrangeFree = getBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ORANGEFREE.toString()
    )
    val isOrange = getBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_ORANGE.toString()
    )
    val remarks = getString(
        DsbWearTicket.SerializationKey.TICKET_REMARKS.toString(),
        ""
    )
    // "STANDARD" is the fallback for a missing key; any other unknown name throws from valueOf.
    val servicing = DsbWearTicket.ServiceLevel.valueOf(
        getString(
            DsbWearTicket.SerializationKey.TICKET_SERVICING.toString(),
            "STANDARD"
        )
    )
    val isCommute20 = getBoolean(
        DsbWearTicket.SerializationKey.TICKET_IS_COMMUTE20.toString()
    )
    val aztecAsset = getAsset(DsbWearTicket.SerializationKey.AZTEC_DATA.toString())
    // If the asset is missing or the fetcher returns null, the ticket gets an empty array, and
    // hasAztecData then reports false.
    val aztecData = aztecAsset?.let { assetFetcher(aztecAsset) } ?: ByteArray(0)

    // No default is given here, so both validity keys must be present and in ISO offset form,
    // otherwise the parse throws.
    val validityStart =
        OffsetDateTime.parse(
            getString(
                DsbWearTicket.SerializationKey.TICKET_VALIDITY_START.toString()
            ),
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
    val validityEnd =
        OffsetDateTime.parse(
            getString(
                DsbWearTicket.SerializationKey.TICKET_VALIDITY_END.toString()
            ),
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )

    return DsbWearTicket(
        id = id,
        no = ticketNo,
        ticketType = ticketType,
        productName = productName,
        validityStart = validityStart,
        validityEnd = validityEnd,
        origin = origin,
        destination = destination,
        state = state,
        isZoneBased = isZoneBased,
        isOrange = isOrange,
        isOrangeFree = isOrangeFree,
        remarks = remarks,
        serviceLevel = servicing,
        isCommute20 = isCommute20,
        aztecData = aztecData
    )
}
