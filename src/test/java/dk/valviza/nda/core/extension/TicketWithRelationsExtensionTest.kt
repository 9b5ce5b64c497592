/*
 * Builds a TicketWithRelations by hand and converts it with toDelivery, then checks one field of
 * the result. Every relation of the ticket is set explicitly.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.order.Addon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A stored ticket with its related rows becomes the delivery that the tickets' screens show.
 */
@RunWith(RobolectricTestRunner::class)
class TicketWithRelationsExtensionTest {

    @Test
    fun aStoredAddOnWithoutALogoGetsTheUnknownLogo() {
        val relations = TicketWithRelations().apply {
            ticketRecord = TicketRecord().apply { id = "t"; deliveryId = "d"; status = "FINALIZED" }
            addOnsWithPassengersRecord = listOf(AddOnWithPassengers().apply {
                addOnRecord = AddOnRecord().apply { id = "a"; code = "SEAT" }
                addOnPassengers = emptyList()
            })
            // Every other relation list is given as empty, so the delivery is built from the
            // ticket record and its one add-on alone.
            transportRecord = emptyList(); via = emptyList(); ticketZoneRecords = emptyList()
            ticketPassengerRecord = emptyList(); activationRecord = emptyList(); productDescriptionRecord = emptyList()
        }
        // The add-on record sets only an id and a code, never a logo, so its single add-on in the
        // delivery reads UNKNOWN.
        assertEquals(Addon.Logo.UNKNOWN, relations.toDelivery().addons!!.single().logo)
    }
}
