/*
 * Declares a single operation that saves a journey message record.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.JourneyMessageRecord

interface JourneyMessageRecordDao {
    fun save(journeyMessageRecord: JourneyMessageRecord)
}
