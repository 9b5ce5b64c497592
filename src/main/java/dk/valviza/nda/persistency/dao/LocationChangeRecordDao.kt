/*
 * Declares saving, reading and deleting location change records. Reads and deletes cover all
 * records, one check-in id or the given items.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.LocationChangeRecord

interface LocationChangeRecordDao {
    fun save(locationChangeRecord: LocationChangeRecord): Long

    fun getChanges(checkinId: String): List<LocationChangeRecord>

    fun getChanges(): List<LocationChangeRecord>

    fun delete(locations: List<Int>)

    fun delete(filterCheckinId: String)

    fun delete(locationChangeRecord: LocationChangeRecord)
}
