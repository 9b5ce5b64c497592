/*
 * Reads zones and their coordinate rows from two SQLite tables and returns each zone paired with
 * its list of coordinates. Every public query takes the same path: prepare the zone SELECT and
 * step through it once to collect the distinct zone_id keys into an ArrayMap of empty lists. It
 * then resets the statement, lets the private relationship fetcher fill those lists from
 * zone_coordinate_dsb, and steps again to build one GisZoneWithCoordinates per zone row. This
 * order matters because the second pass looks up every zone_id with getValue, which throws if the
 * key was never added. Three of the queries are suspend calls and one blocks the calling thread.
 */
package dk.valviza.nda.persistency

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dk.valviza.nda.persistency.converter.ArrayConverter
import kotlin.reflect.KClass

/**
 * Holds the database only to open connections through performSuspending and performBlocking. Each
 * query prepares and closes its own statements, so no statement state outlives a call.
 */
internal class GisZoneDao_Impl(
    __db: RoomDatabase,
) : GisZoneDao {
    private val __db: RoomDatabase

    /**
     * Turns the nullable neighbour_zones text column into a List<String>?. It is created here
     * directly, and getRequiredConverters below lists no converters.
     */
    private val arrayConverter: ArrayConverter = ArrayConverter()

    init {
        this.__db = __db
    }

    /**
     * Returns zones whose country is 'DK' and whose zone_id, cast to an integer, is above zero.
     * SQLite's CAST reads the leading digits of the text, so '1001' becomes 1001 and is kept. By
     * contrast, '0' and 'abc' give 0 and '-5' gives -5, so those rows are dropped. The two true
     * flags ask Room for a read-only connection inside a transaction, so both passes over the
     * statement see the same rows.
     */
    override suspend fun getAllDanishGisZonesWithCoordinates(): List<GisZoneWithCoordinates> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "SELECT * FROM zone_dsb z where z.country = 'DK' and cast(z.zone_id as int) > 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Indexes are looked up by name because SELECT * gives no fixed column order. A
            // missing column throws rather than reading the wrong field.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfZoneId: Int = getColumnIndexOrThrow(_stmt, "zone_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfShortname: Int = getColumnIndexOrThrow(_stmt, "shortname")
            val _columnIndexOfCenterLatitude: Int = getColumnIndexOrThrow(_stmt, "center_latitude")
            val _columnIndexOfCenterLongitude: Int = getColumnIndexOrThrow(_stmt, "center_longitude")
            val _columnIndexOfNeighbourZones: Int = getColumnIndexOrThrow(_stmt, "neighbour_zones")
            val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
            // Keyed by zone_id, with one list per distinct zone. The lists created here are the
            // same objects later placed into the results, so filling them in the fetch step also
            // fills the results.
            val _collectionZonesGisZoneCoordinate: ArrayMap<String, MutableList<ZoneCoordinate>> = ArrayMap<String, MutableList<ZoneCoordinate>>()
            // The first pass only gathers keys. Duplicate zone_id values would collapse into one
            // entry, although the unique index on zone_id already rules them out.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfZoneId)
                if (!_collectionZonesGisZoneCoordinate.containsKey(_tmpKey)) {
                    _collectionZonesGisZoneCoordinate.put(_tmpKey, mutableListOf<ZoneCoordinate>())
                }
            }
            // Rewinds the statement so the same result set can be stepped again after the
            // coordinates are loaded. Without this, the second loop would find no rows.
            _stmt.reset()
            // Fills each list in the map in place. A zone with no coordinate rows keeps an empty
            // list rather than null.
            __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection, _collectionZonesGisZoneCoordinate)
            val _result: MutableList<GisZoneWithCoordinates> = mutableListOf<GisZoneWithCoordinates>()
            while (_stmt.step()) {
                val _item: GisZoneWithCoordinates
                val _tmpZone: GisZone
                val _tmpId: Int
                // The id is read as a Long and narrowed to Int, so any value outside the Int range
                // wraps.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpZoneId: String
                _tmpZoneId = _stmt.getText(_columnIndexOfZoneId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpShortname: String
                _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                val _tmpCenterLatitude: Double
                _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
                val _tmpCenterLongitude: Double
                _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
                val _tmpNeighbourZones: List<String>?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfNeighbourZones)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfNeighbourZones)
                }
                // A null column is passed to the converter as null. What comes back for it depends
                // on ArrayConverter.
                _tmpNeighbourZones = arrayConverter.fromString(_tmp)
                val _tmpCountry: String?
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                }
                _tmpZone = GisZone(id = _tmpId, zoneId = _tmpZoneId, name = _tmpName, shortName = _tmpShortname, centerLatitude = _tmpCenterLatitude, centerLongitude = _tmpCenterLongitude, neighbourZones = _tmpNeighbourZones, country = _tmpCountry)
                val _tmpCoordinatesCollection: MutableList<ZoneCoordinate>
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfZoneId)
                // getValue cannot miss here, because the first pass added a key for every zone_id
                // in this same result set. If the two passes ever saw different rows, it would
                // throw NoSuchElementException.
                _tmpCoordinatesCollection = _collectionZonesGisZoneCoordinate.getValue(_tmpKey_1)
                // The coordinate list is the map's own list, not a copy. Two results would share
                // one list only if they had the same zone_id.
                _item = GisZoneWithCoordinates(gisZone = _tmpZone, coordinates = _tmpCoordinatesCollection)
                _result.add(element = _item)
            }
            _result
        } finally {
            // Closed in finally so the statement is released even when a column lookup, the fetch
            // or a conversion throws.
            _stmt.close()
        }
    }

    /**
     * Same two-pass read as the Danish query, but over every row of zone_dsb with no filter. The
     * result holds one entry per zone row, in whatever order SQLite returns them, since there is
     * no ORDER BY.
     */
    override suspend fun getAllGisZonesWithCoordinates(): List<GisZoneWithCoordinates> = performSuspending(__db, true, true) { _connection ->
        val _sql: String = "SELECT * FROM zone_dsb z"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfZoneId: Int = getColumnIndexOrThrow(_stmt, "zone_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfShortname: Int = getColumnIndexOrThrow(_stmt, "shortname")
            val _columnIndexOfCenterLatitude: Int = getColumnIndexOrThrow(_stmt, "center_latitude")
            val _columnIndexOfCenterLongitude: Int = getColumnIndexOrThrow(_stmt, "center_longitude")
            val _columnIndexOfNeighbourZones: Int = getColumnIndexOrThrow(_stmt, "neighbour_zones")
            val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
            val _collectionZonesGisZoneCoordinate: ArrayMap<String, MutableList<ZoneCoordinate>> = ArrayMap<String, MutableList<ZoneCoordinate>>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfZoneId)
                if (!_collectionZonesGisZoneCoordinate.containsKey(_tmpKey)) {
                    _collectionZonesGisZoneCoordinate.put(_tmpKey, mutableListOf<ZoneCoordinate>())
                }
            }
            // The reset must come before the fetch and the second pass. The fetcher prepares its
            // own statement on the same connection, so this one stays open and positioned at the
            // start meanwhile.
            _stmt.reset()
            __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection, _collectionZonesGisZoneCoordinate)
            val _result: MutableList<GisZoneWithCoordinates> = mutableListOf<GisZoneWithCoordinates>()
            while (_stmt.step()) {
                val _item: GisZoneWithCoordinates
                val _tmpZone: GisZone
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpZoneId: String
                _tmpZoneId = _stmt.getText(_columnIndexOfZoneId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpShortname: String
                _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                val _tmpCenterLatitude: Double
                _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
                val _tmpCenterLongitude: Double
                _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
                val _tmpNeighbourZones: List<String>?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfNeighbourZones)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfNeighbourZones)
                }
                _tmpNeighbourZones = arrayConverter.fromString(_tmp)
                val _tmpCountry: String?
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                }
                _tmpZone = GisZone(id = _tmpId, zoneId = _tmpZoneId, name = _tmpName, shortName = _tmpShortname, centerLatitude = _tmpCenterLatitude, centerLongitude = _tmpCenterLongitude, neighbourZones = _tmpNeighbourZones, country = _tmpCountry)
                val _tmpCoordinatesCollection: MutableList<ZoneCoordinate>
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfZoneId)
                _tmpCoordinatesCollection = _collectionZonesGisZoneCoordinate.getValue(_tmpKey_1)
                _item = GisZoneWithCoordinates(gisZone = _tmpZone, coordinates = _tmpCoordinatesCollection)
                _result.add(element = _item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Blocking variant that builds the IN list with one placeholder per requested id and runs on
     * the calling thread through performBlocking. With zoneIds {"101","102"}, the SQL ends in "in
     * (?,?)" and the values are bound at positions 1 and 2 in the set's iteration order. An empty
     * set gives "in ()", which SQLite accepts and which matches nothing, so the result is empty.
     */
    override fun getGisZonesWithCoordinates(zoneIds: Set<String>): List<GisZoneWithCoordinates> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM zone_dsb z where z.zone_id in (")
        val _inputSize: Int = zoneIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Ids that match no zone row add nothing. The result has one entry per matching zone row,
        // not one per requested id.
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameter positions start at 1, so the counter begins there and advances
                // once per id.
                var _argIndex: Int = 1
                for (_item: String in zoneIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfZoneId: Int = getColumnIndexOrThrow(_stmt, "zone_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfShortname: Int = getColumnIndexOrThrow(_stmt, "shortname")
                val _columnIndexOfCenterLatitude: Int = getColumnIndexOrThrow(_stmt, "center_latitude")
                val _columnIndexOfCenterLongitude: Int = getColumnIndexOrThrow(_stmt, "center_longitude")
                val _columnIndexOfNeighbourZones: Int = getColumnIndexOrThrow(_stmt, "neighbour_zones")
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _collectionZonesGisZoneCoordinate: ArrayMap<String, MutableList<ZoneCoordinate>> = ArrayMap<String, MutableList<ZoneCoordinate>>()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfZoneId)
                    if (!_collectionZonesGisZoneCoordinate.containsKey(_tmpKey)) {
                        _collectionZonesGisZoneCoordinate.put(_tmpKey, mutableListOf<ZoneCoordinate>())
                    }
                }
                // Resetting a statement keeps its bound values, so the second pass reruns the same
                // filtered query over the same ids.
                _stmt.reset()
                __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection = _connection, _map = _collectionZonesGisZoneCoordinate)
                val _result: MutableList<GisZoneWithCoordinates> = mutableListOf<GisZoneWithCoordinates>()
                while (_stmt.step()) {
                    val _item_1: GisZoneWithCoordinates
                    val _tmpZone: GisZone
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpZoneId: String
                    _tmpZoneId = _stmt.getText(_columnIndexOfZoneId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpShortname: String
                    _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                    val _tmpCenterLatitude: Double
                    _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
                    val _tmpCenterLongitude: Double
                    _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
                    val _tmpNeighbourZones: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfNeighbourZones)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfNeighbourZones)
                    }
                    _tmpNeighbourZones = arrayConverter.fromString(_tmp)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    _tmpZone = GisZone(id = _tmpId, zoneId = _tmpZoneId, name = _tmpName, shortName = _tmpShortname, centerLatitude = _tmpCenterLatitude, centerLongitude = _tmpCenterLongitude, neighbourZones = _tmpNeighbourZones, country = _tmpCountry)
                    val _tmpCoordinatesCollection: MutableList<ZoneCoordinate>
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfZoneId)
                    _tmpCoordinatesCollection = _collectionZonesGisZoneCoordinate.getValue(_tmpKey_1)
                    _item_1 = GisZoneWithCoordinates(gisZone = _tmpZone, coordinates = _tmpCoordinatesCollection)
                    _result.add(element = _item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Suspending twin of getGisZonesWithCoordinates, with the same SQL, binding and two-pass
     * assembly. The only difference is that it runs through performSuspending, so it must be
     * called from a coroutine.
     */
    override suspend fun getGisZonesWithCoordinatesAsync(zoneIds: Set<String>): List<GisZoneWithCoordinates> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM zone_dsb z where z.zone_id in (")
        val _inputSize: Int = zoneIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in zoneIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfZoneId: Int = getColumnIndexOrThrow(_stmt, "zone_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfShortname: Int = getColumnIndexOrThrow(_stmt, "shortname")
                val _columnIndexOfCenterLatitude: Int = getColumnIndexOrThrow(_stmt, "center_latitude")
                val _columnIndexOfCenterLongitude: Int = getColumnIndexOrThrow(_stmt, "center_longitude")
                val _columnIndexOfNeighbourZones: Int = getColumnIndexOrThrow(_stmt, "neighbour_zones")
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _collectionZonesGisZoneCoordinate: ArrayMap<String, MutableList<ZoneCoordinate>> = ArrayMap<String, MutableList<ZoneCoordinate>>()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfZoneId)
                    if (!_collectionZonesGisZoneCoordinate.containsKey(_tmpKey)) {
                        _collectionZonesGisZoneCoordinate.put(_tmpKey, mutableListOf<ZoneCoordinate>())
                    }
                }
                // The bindings survive this reset as well, so both passes are filtered by the same
                // ids.
                _stmt.reset()
                __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection = _connection, _map = _collectionZonesGisZoneCoordinate)
                val _result: MutableList<GisZoneWithCoordinates> = mutableListOf<GisZoneWithCoordinates>()
                while (_stmt.step()) {
                    val _item_1: GisZoneWithCoordinates
                    val _tmpZone: GisZone
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpZoneId: String
                    _tmpZoneId = _stmt.getText(_columnIndexOfZoneId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpShortname: String
                    _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                    val _tmpCenterLatitude: Double
                    _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
                    val _tmpCenterLongitude: Double
                    _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
                    val _tmpNeighbourZones: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfNeighbourZones)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfNeighbourZones)
                    }
                    _tmpNeighbourZones = arrayConverter.fromString(_tmp)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    _tmpZone = GisZone(id = _tmpId, zoneId = _tmpZoneId, name = _tmpName, shortName = _tmpShortname, centerLatitude = _tmpCenterLatitude, centerLongitude = _tmpCenterLongitude, neighbourZones = _tmpNeighbourZones, country = _tmpCountry)
                    val _tmpCoordinatesCollection: MutableList<ZoneCoordinate>
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfZoneId)
                    _tmpCoordinatesCollection = _collectionZonesGisZoneCoordinate.getValue(_tmpKey_1)
                    _item_1 = GisZoneWithCoordinates(gisZone = _tmpZone, coordinates = _tmpCoordinatesCollection)
                    _result.add(element = _item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Loads the coordinate rows for every zone_id key in _map and appends each row to that key's
     * list. It returns nothing and works only by changing the lists it is given. Keys with no
     * coordinate rows are left with their empty lists.
     */
    private fun __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ZoneCoordinate>>) {
        // An empty map would build an IN list with no placeholders, so the query is skipped
        // altogether.
        if (_map.isEmpty()) {
            return
        }
        // SQLite limits how many parameters one statement may bind, so larger maps are split into
        // pages of 999 keys, each fetched by a recursive call. For 2,500 keys, the pages hold 999,
        // 999 and 502 keys. The first two are sent from inside the loop and the last from the
        // check after it.
        if (_map.size > 999) {
            val _tmpInnerMap: ArrayMap<String, MutableList<ZoneCoordinate>> = ArrayMap<String, MutableList<ZoneCoordinate>>(999)
            var _tmpPageCount: Int = 0
            for (_entry: Map.Entry<String, MutableList<ZoneCoordinate>> in _map) {
                // The page stores the outer map's own lists, so rows added during the recursive
                // call land in the caller's lists.
                _tmpInnerMap.put(_entry.key, _entry.value)
                _tmpPageCount++
                if (_tmpPageCount == 999) {
                    __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection, _tmpInnerMap)
                    // Clearing removes only the page's entries, not the lists, which the outer map
                    // still holds.
                    _tmpInnerMap.clear()
                    _tmpPageCount = 0
                }
            }
            // Sends the final partial page. When the key count is an exact multiple of 999, the
            // counter is 0 here and nothing remains to send.
            if (_tmpPageCount > 0) {
                __fetchRelationshipzoneCoordinateDsbAsdkDsbNdaPersistencyZoneCoordinate(_connection, _tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The columns are named explicitly so their positions are fixed, which the hard-coded
        // indexes below rely on.
        _stringBuilder.append("SELECT `id`,`zone_id`,`latitude`,`longitude`,`country` FROM `zone_coordinate_dsb` WHERE `zone_id` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Keys are bound in the map's iteration order starting at position 1. This branch only
        // runs with at most 999 keys, so the placeholder count always equals the number of bound
        // values.
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A result of -1 would mean there is no zone_id column. In that case the method
            // returns and leaves every list unchanged.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "zone_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Positions 0 to 4 follow the column order in the SELECT above.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfZoneId: Int = 1
            val _columnIndexOfLatitude: Int = 2
            val _columnIndexOfLongitude: Int = 3
            val _columnIndexOfCountry: Int = 4
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Rows whose zone_id has no list in the map are skipped. Because of the IN filter,
                // this only guards against keys the map does not hold.
                val _tmpRelation: MutableList<ZoneCoordinate>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ZoneCoordinate
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpZoneId: String
                    _tmpZoneId = _stmt.getText(_columnIndexOfZoneId)
                    val _tmpLatitude: Float
                    // Latitude and longitude are stored as REAL but narrowed to Float. A value
                    // near 55 is then held only in steps of about 0.000004.
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude).toFloat()
                    val _tmpLongitude: Float
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude).toFloat()
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    _item_1 = ZoneCoordinate(id = _tmpId, zoneId = _tmpZoneId, latitude = _tmpLatitude, longitude = _tmpLongitude, country = _tmpCountry)
                    // Appending to the shared list is what fills the caller's results. Within a
                    // list, order follows the order in which SQLite returns the coordinate rows.
                    _tmpRelation.add(element = _item_1)
                }
            }
        } finally {
            // Closed even when a read throws. On the early return for a missing key column, this
            // still runs.
            _stmt.close()
        }
    }

    /**
     * The database reports this list for GisZoneDao as the converter classes that must be supplied
     * from outside. It is empty, and the DAO creates its own ArrayConverter.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
