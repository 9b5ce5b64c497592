/*
 * Deletes one NotificationRecord row matched by id, binding the entity's id as the only argument;
 * every other field of the entity is ignored.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.NotificationRecord
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class NotificationRecordDeleteAdapter : EntityDeleteOrUpdateAdapter<NotificationRecord>() {
  public override fun createQuery(): String = "DELETE FROM `NotificationRecord` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: NotificationRecord) {
    statement.bindLong(1, entity.id.toLong())
  }
}
