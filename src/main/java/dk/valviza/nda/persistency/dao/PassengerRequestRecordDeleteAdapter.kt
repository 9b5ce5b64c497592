/*
 * Deletes one PassengerRequestRecord row whose id equals the entity's text id; the entity's other
 * fields have no effect on which row is removed.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

public class PassengerRequestRecordDeleteAdapter : EntityDeleteOrUpdateAdapter<PassengerRequestRecord>() {
  public override fun createQuery(): String = "DELETE FROM `PassengerRequestRecord` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: PassengerRequestRecord) {
    statement.bindText(1, entity.id)
  }
}
