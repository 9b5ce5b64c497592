/*
 * Contract with a single operation: saving a TripRecord, returning nothing.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TripRecord

interface TripRecordDao {

    fun save(tripRecord: TripRecord)
}
