/*
 * Saves journey message records into a Room database. The message's own fields and the fields of
 * its optional LinkRecord go into one table row, with the link spread over columns named with a
 * link_ prefix. A prebuilt insert adapter holds the SQL and binds all nine placeholders. save runs
 * that adapter through performBlocking on a writable connection inside a transaction, blocking the
 * caller until the write ends.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.JourneyMessageRecord
import dk.valviza.nda.persistency.entity.LinkRecord
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

internal class JourneyMessageRecordDao_Impl(
    db: RoomDatabase
) : JourneyMessageRecordDao {
    private val db: RoomDatabase

    private val insertAdapterOfJourneyMessageRecord: EntityInsertAdapter<JourneyMessageRecord> =
        object : EntityInsertAdapter<JourneyMessageRecord>() {
            // The nine placeholders follow the column list in order. Columns 6 to 9 belong to the
            // link, so the message and its link are written in one statement and one row.
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `JourneyMessageRecord` (`id`,`journeyRecordId`,`code`,`title`,`message`,`link_linkRecordId`,`link_journeyMessageRecordId`,`link_text`,`link_url`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Each nullable field binds SQL NULL when it is null, so every placeholder is bound
            // before the insert runs.
            public override fun bind(statement: SQLiteStatement, entity: JourneyMessageRecord) {
                statement.bindText(1, entity.id)
                val _tmpJourneyRecordId: String? = entity.journeyRecordId
                if (_tmpJourneyRecordId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJourneyRecordId)
                }
                val _tmpCode: String? = entity.code
                if (_tmpCode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpCode)
                }
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTitle)
                }
                val _tmpMessage: String? = entity.message
                if (_tmpMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpMessage)
                }
                // When a link is present, its linkRecordId is bound without a null check, and its
                // other three fields each fall back to NULL on their own. A message with a link
                // whose url is null therefore stores text in columns 6 to 8 and NULL in column 9.
                val _tmpLink: LinkRecord? = entity.linkRecord
                if (_tmpLink != null) {
                    statement.bindText(6, _tmpLink.linkRecordId)
                    val _tmpJourneyMessageRecordId: String? = _tmpLink.journeyMessageRecordId
                    if (_tmpJourneyMessageRecordId == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpJourneyMessageRecordId)
                    }
                    val _tmpText: String? = _tmpLink.text
                    if (_tmpText == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpText)
                    }
                    val _tmpUrl: String? = _tmpLink.url
                    if (_tmpUrl == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpUrl)
                    }
                } else {
                    // With no link, all four link columns are set to NULL, so no link value from
                    // an earlier binding of the statement remains.
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                }
            }
        }

    init {
        this.db = db
    }

    public override fun save(journeyMessageRecord: JourneyMessageRecord) {
        // Read-only false and transaction true: the insert runs on a writable connection and
        // commits as one unit.
        performBlocking(db, false, true, {
                _connection: SQLiteConnection ->
            insertAdapterOfJourneyMessageRecord.insert(_connection, journeyMessageRecord)
            Unit
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> =
                emptyList()
    }
}
