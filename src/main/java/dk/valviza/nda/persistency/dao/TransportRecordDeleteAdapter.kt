/*
 * Builds the statement that removes a TransportRecord row matched by its id, binding the entity's
 * id as the only parameter.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter

internal class TransportRecordDeleteAdapter : EntityDeleteOrUpdateAdapter<TransportRecord>() {
  public override fun createQuery(): String = "DELETE FROM `TransportRecord` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: TransportRecord) {
    statement.bindText(1, entity.id)
  }
}
