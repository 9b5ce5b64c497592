/*
 * Declares saving one TransitRecord, with no return value.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransitRecord

interface TransitRecordDao {
    fun save(transitRecord: TransitRecord)
}
