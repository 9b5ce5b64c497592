/*
 * Declares saving a SystemEventRecord, which returns a Long, and deleting one.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.SystemEventRecord

interface SystemEventRecordDao {

    fun save(systemEventRecord: SystemEventRecord): Long

    fun delete(systemEventRecord: SystemEventRecord)
}
