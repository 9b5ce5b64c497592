package dk.valviza.nda.core.extension.location

import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.location.Location

// A persisted record's hash is derived from name, type and coordinates
fun Location.isSame(persistedLocationRecord: PersistedLocationRecord): Boolean =
    persistedLocationRecord.hashCode() == PersistedLocationRecord.hash(
        name,
        type,
        latitude?.toDouble(),
        longitude?.toDouble()
    )
