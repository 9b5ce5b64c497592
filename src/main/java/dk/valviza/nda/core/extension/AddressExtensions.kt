/*
 * Extensions that read an Address's first line only when it has one, and match an Address against
 * a stored location record by hash.
 */
package dk.valviza.nda.core.extension

import android.location.Address

import dk.valviza.nda.persistency.entity.PersistedLocationRecord

val Address.addressLine
    get() =
        if (isValid) {
            getAddressLine(0)
        } else {
            null
        }

fun Address.isSame(
    persistedLocationRecord: PersistedLocationRecord,
    nameOverride: String? = null
): Boolean {
    // Name falls back from override to first line to empty, then is hashed with the coordinates.
    return persistedLocationRecord.hashCode() ==
        PersistedLocationRecord.hash(
            nameOverride ?: addressLine ?: "", "", this.latitude, this.longitude
        )
}

val Address.isValid: Boolean
    get() {
        if (this.maxAddressLineIndex == -1) return false
        this.getAddressLine(0) ?: return false
        return true
    }
