package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord
import androidx.sqlite.SQLiteStatement as ak7
import androidx.room.EntityDeleteOrUpdateAdapter as nt2

/**
 * Deletes a TransportRecord row matching the entity's id.
 */
internal class TransportRecordDeleteAdapter : nt2<TransportRecord>() {
  public override fun createQuery(): String = "DELETE FROM `TransportRecord` WHERE `id` = ?"

  public override fun bind(statement: ak7, entity: TransportRecord) {
    statement.bindText(1, entity.id)
  }
}
