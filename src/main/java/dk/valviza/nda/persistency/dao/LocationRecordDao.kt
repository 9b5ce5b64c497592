/*
 * Declares reading stored locations and deleting all of them.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.PersistedLocationRecord

interface LocationRecordDao {

    fun loadFavoriteLocations(): List<PersistedLocationRecord>

    fun deleteAllLocations()
}
