/*
 * Declares access to ActivityChangeRecord rows: an insert that fails on a key clash; deletes of
 * one row, of a list of ids, or of every row outside one check-in; and reads of all rows or of one
 * check-in's rows.
 */
package dk.valviza.nda.persistency.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dk.valviza.nda.persistency.entity.ActivityChangeRecord

@Dao
interface ActivityChangeRecordDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun save(activityChangeRecord: ActivityChangeRecord): Long

    @Delete
    fun delete(activityChangeRecord: ActivityChangeRecord)

    @Query("SELECT * from ActivityChangeRecord WHERE checkinId = :checkinId")
    fun getChanges(checkinId: String) : List<ActivityChangeRecord>

    @Query("SELECT * from ActivityChangeRecord")
    fun getChanges() : List<ActivityChangeRecord>

    /**
     * Keeps only the rows of filterCheckinId and removes the rows of every other check-in.
     */
    @Query("DELETE FROM ActivityChangeRecord WHERE checkinId != :filterCheckinId")
    fun delete(filterCheckinId: String)

    @Query("DELETE FROM ActivityChangeRecord WHERE id in (:activities)")
    fun delete(activities: List<Int>)
}
