/*
 * Declares saving a list of TicketZoneRecord rows in a single call.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketZoneRecord

interface TicketZoneRecordDao {
    fun save(ticketZoneRecord: List<TicketZoneRecord>)
}
