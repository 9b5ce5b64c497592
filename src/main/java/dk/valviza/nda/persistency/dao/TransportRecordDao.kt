/*
 * Declares storing, listing all and deleting TransportRecord entries; save returns a Long.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord

interface TransportRecordDao {

    fun save(tr: TransportRecord): Long

    fun getAll(): List<TransportRecord>

    fun delete(tr: TransportRecord)
}
