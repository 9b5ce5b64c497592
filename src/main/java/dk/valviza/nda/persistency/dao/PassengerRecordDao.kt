/*
 * Declares saving one passenger row and deleting all passengers of a ticket record.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.PassengerRecord

interface PassengerRecordDao {
    fun save(passengerRecord: PassengerRecord): Long

    fun deleteAll(ticketRecordId: String)
}
