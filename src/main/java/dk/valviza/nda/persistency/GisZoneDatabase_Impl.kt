/*
 * Supplies the Room machinery behind GisZoneDatabase: the table definitions, the checks run when a
 * database file is opened, and the DAO instance. When opening, Room uses the delegate either to
 * create the tables in a new file or to compare an existing file, such as the copied asset,
 * against the expected layout. The delegate's onOpen also turns on foreign keys for each
 * connection. The DAO is built lazily from this database and reused for every gisZoneDao call.
 */
package dk.valviza.nda.persistency

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class GisZoneDatabase_Impl : GisZoneDatabase() {
    /**
     * Created on the first gisZoneDao call and shared afterwards. The DAO keeps a reference to
     * this database and opens a connection from it for each query.
     */
    private val _gisZoneDao: Lazy<GisZoneDao> = lazy {
        GisZoneDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1. The first hash string is the one createAllTables stores in
        // room_master_table, and Room checks the stored value against it when opening an existing
        // file.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "48c05f8091133ad3a5246c1a1c9c3e0a", "32d322866efd996c3e2065492a6c8956") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // zone_id is TEXT and made unique by zone_id_unique. This lets zone_coordinate_dsb
                // reference it and lets the DAO treat it as one key per zone.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `zone_dsb` (`id` INTEGER NOT NULL, `zone_id` TEXT NOT NULL, `name` TEXT NOT NULL, `shortname` TEXT NOT NULL, `center_latitude` REAL NOT NULL, `center_longitude` REAL NOT NULL, `neighbour_zones` TEXT, `country` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `zone_shortname_index` ON `zone_dsb` (`shortname`)")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `zone_id_unique` ON `zone_dsb` (`zone_id`)")
                // Coordinates belong to a zone through zone_id. Deleting a zone or changing its
                // zone_id cascades to its coordinate rows, but only while foreign keys are enabled
                // (see onOpen).
                connection.execSQL("CREATE TABLE IF NOT EXISTS `zone_coordinate_dsb` (`id` INTEGER NOT NULL, `zone_id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `country` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`zone_id`) REFERENCES `zone_dsb`(`zone_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `zone_id_index` ON `zone_coordinate_dsb` (`zone_id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row, so creating the tables again rewrites the
                // stored hash instead of adding a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48c05f8091133ad3a5246c1a1c9c3e0a')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Drops both entity tables. room_master_table is not touched here.
                connection.execSQL("DROP TABLE IF EXISTS `zone_dsb`")
                connection.execSQL("DROP TABLE IF EXISTS `zone_coordinate_dsb`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes full-text sync triggers before a migration. Neither table here is a
                // full-text table, as the empty shadow-table map below also shows.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected columns, foreign keys and indexes for each table and compares
            // them with what the opened file actually contains. The first mismatch returns false
            // with both descriptions, and Room reports this as an error. For example, a copied
            // asset in which neighbour_zones is NOT NULL differs in that column's notnull flag and
            // fails here.
            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsZone: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The 1 marks id as the first and only primary-key column, while 0 marks each
                // column outside the key.
                _columnsZone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("zone_id", TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("shortname", TableInfo.Column("shortname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("center_latitude", TableInfo.Column("center_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("center_longitude", TableInfo.Column("center_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // false here means the column may hold NULL, which matches the nullable
                // neighbour_zones and country values the DAO reads.
                _columnsZone.put("neighbour_zones", TableInfo.Column("neighbour_zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZone.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysZone: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesZone: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesZone.add(TableInfo.Index("zone_shortname_index", false, listOf("shortname"), listOf("ASC")))
                _indicesZone.add(TableInfo.Index("zone_id_unique", true, listOf("zone_id"), listOf("ASC")))
                val _infoZone: TableInfo = TableInfo("zone_dsb", _columnsZone, _foreignKeysZone, _indicesZone)
                val _existingZone: TableInfo = read(connection, "zone_dsb")
                if (!_infoZone.equals(_existingZone)) {
                    return ValidationResult(false, """
                            |zone_dsb(dk.valviza.nda.persistency.GisZone).
                            | Expected:
                            |""".trimMargin() + _infoZone + """
                            |
                            | Found:
                            |""".trimMargin() + _existingZone)
                }
                val _columnsZoneCoordinate: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsZoneCoordinate.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZoneCoordinate.put("zone_id", TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZoneCoordinate.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZoneCoordinate.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZoneCoordinate.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysZoneCoordinate: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // Expects the same cascading reference declared in createAllTables. A file without
                // it fails validation even if all columns match.
                _foreignKeysZoneCoordinate.add(TableInfo.ForeignKey("zone_dsb", "CASCADE", "CASCADE", listOf("zone_id"), listOf("zone_id")))
                val _indicesZoneCoordinate: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesZoneCoordinate.add(TableInfo.Index("zone_id_index", false, listOf("zone_id"), listOf("ASC")))
                val _infoZoneCoordinate: TableInfo = TableInfo("zone_coordinate_dsb", _columnsZoneCoordinate, _foreignKeysZoneCoordinate, _indicesZoneCoordinate)
                val _existingZoneCoordinate: TableInfo = read(connection, "zone_coordinate_dsb")
                if (!_infoZoneCoordinate.equals(_existingZoneCoordinate)) {
                    return ValidationResult(false, """
                            |zone_coordinate_dsb(dk.valviza.nda.persistency.ZoneCoordinate).
                            | Expected:
                            |""".trimMargin() + _infoZoneCoordinate + """
                            |
                            | Found:
                            |""".trimMargin() + _existingZoneCoordinate)
                }
                // Reached only when both tables match exactly.
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Tracks changes on both tables. There are no full-text shadow tables or views to map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "zone_dsb", "zone_coordinate_dsb")
    }

    public override fun clearAllTables() {
        // The true flag tells Room that these tables have foreign keys when it deletes the rows of
        // both.
        super.performClear(true, "zone_dsb", "zone_coordinate_dsb")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Records, for GisZoneDao, the converter classes the builder must supply, which is the
        // DAO's empty list.
        _typeConvertersMap.put(GisZoneDao::class, GisZoneDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        // No automatic migrations exist, so a version change relies on the destructive fallback
        // set in GisZoneDatabase.getInstance.
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Returns the same lazily built DAO on each call.
     */
    public override fun gisZoneDao(): GisZoneDao = _gisZoneDao.value
}
