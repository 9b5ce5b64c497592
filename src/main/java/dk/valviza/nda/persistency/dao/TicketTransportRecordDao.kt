/*
 * Declares saving one TicketTransportRecord, reading all of them, and deleting those stored under
 * a ticket record id.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketTransportRecord

interface TicketTransportRecordDao {

    fun save(tr: TicketTransportRecord): Long

    fun getAll(): List<TicketTransportRecord>

    fun deleteAll(ticketRecordId: String)
}
