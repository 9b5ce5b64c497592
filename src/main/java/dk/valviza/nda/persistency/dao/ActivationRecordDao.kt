/*
 * Declares the writes for ActivationRecord: save replaces any row with the same key and returns
 * the row id, and delete removes a row by key.
 */
package dk.valviza.nda.persistency.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import dk.valviza.nda.persistency.entity.ActivationRecord

@Dao
interface ActivationRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(activationRecord: ActivationRecord): Long

    @Delete
    fun delete(activationRecord: ActivationRecord)
}
