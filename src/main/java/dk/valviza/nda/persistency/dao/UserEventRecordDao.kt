/*
 * Declares Room access for UserEventRecord. save inserts a record, replacing any conflicting row,
 * and returns its row id; delete removes the row matching the record's primary key.
 */
package dk.valviza.nda.persistency.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import dk.valviza.nda.persistency.entity.UserEventRecord

@Dao
interface UserEventRecordDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun save(userEventRecord: UserEventRecord): Long

    @Delete
    fun delete(userEventRecord: UserEventRecord)
}
