/*
 * Declares saving one TicketLocationRecord and deleting every location stored under a ticket
 * record id.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketLocationRecord

interface TicketLocationRecordDao {

    fun save(ticketLocationRecord: TicketLocationRecord): Long

    fun deleteAll(ticketRecordId: String)
}
