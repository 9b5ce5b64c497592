/*
 * Declares saving, deleting and reading all passenger request rows.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.PassengerRequestRecord

interface PassengerRequestRecordDao {
    fun save(pr: PassengerRequestRecord): Long

    fun delete(pr: PassengerRequestRecord)

    fun getAll(): List<PassengerRequestRecord>
}
