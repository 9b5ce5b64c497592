/*
 * Declares a single operation that saves a coordinate record.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.CoordinateRecord

interface CoordinateRecordDao {
    fun save(coordinateRecord: CoordinateRecord)
}
