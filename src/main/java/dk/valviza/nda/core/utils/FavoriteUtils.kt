/*
 * Saves and deletes favorite location records through a DatabaseRepo, building each
 * PersistedLocationRecord from either a platform Address or a Location model. Both save paths mark
 * the record as a favorite, stamp it with the current time and pass it to savePersistedLocation.
 */
package dk.valviza.nda.core.utils

import android.location.Address

import dk.valviza.nda.core.extension.addressLine
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.model.location.Location

import java.time.OffsetDateTime

object FavoriteUtils {
    fun deleteFavoritePersistedLocation(
        databaseRepo: DatabaseRepo,
        persistedLocationRecord: PersistedLocationRecord
    ) {
        databaseRepo.deletePersistedLocation(persistedLocationRecord)
    }

    fun saveFavoriteAddress(
        databaseRepo: DatabaseRepo,
        address: Address,
        name: String? = null
    ) {
        // The empty id only fills the constructor; the real id is assigned below, once the name is
        // known.
        PersistedLocationRecord("").apply {
            latitude = address.latitude
            longitude = address.longitude
            // The name falls back from the given name to the address line, then to an empty
            // string. It must be set before the id, because generateLocationId reads this.name.
            this.name = name ?: address.addressLine ?: ""
            id = PersistedLocationRecord.generateLocationId(address, this.name)
            type = ""
            favorite = true
            creationDate = OffsetDateTime.now()
        }.apply {
            databaseRepo.savePersistedLocation(this)
        }
    }

    /**
     * A null id is built from the name, type and coordinates; null coordinates are left at the
     * record defaults.
     */
    fun saveFavoriteLocation(databaseRepo: DatabaseRepo, location: Location) {
        // An existing location id is kept as it is, so saving the same location twice uses the
        // same id.
        PersistedLocationRecord(
            location.id ?: PersistedLocationRecord.hash(
                location.name, location.type, location.latitude?.toDouble(), location.longitude?.toDouble()
            ).toString()
        ).apply {
            location.latitude?.let { latitude = it.toDouble() }
            location.longitude?.let { longitude = it.toDouble() }
            name = location.name
            type = location.type
            favorite = true
            creationDate = OffsetDateTime.now()
        }.apply {
            databaseRepo.savePersistedLocation(this)
        }
    }
}
