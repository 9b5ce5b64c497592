/*
 * Declares one write for AddOnRecord, which replaces any row with the same key and returns the row
 * id.
 */
package dk.valviza.nda.persistency.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import dk.valviza.nda.persistency.entity.AddOnRecord

@Dao
interface AddOnRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(addOn: AddOnRecord): Long
}
