/*
 * Declares a single operation that saves an associated ticket record.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord

interface AssociatedTicketRecordDao {
    fun save(associatedTicketRecord: AssociatedTicketRecord)
}
