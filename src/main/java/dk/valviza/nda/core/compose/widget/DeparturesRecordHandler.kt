/*
 * A singleton callback that accepts a PersistedLocationRecord and ignores it, changing no state.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.entity.PersistedLocationRecord

internal object DeparturesRecordHandler : (PersistedLocationRecord) -> Unit {
    override fun invoke(record: PersistedLocationRecord) {
    }
}
