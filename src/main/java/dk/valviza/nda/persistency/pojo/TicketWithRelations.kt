/*
 * Collects a ticket record with its related records: transports, via locations, zones, passengers,
 * add-ons, activations and product descriptions. Add-ons nest their own passenger lists through
 * AddOnWithPassengers, apart from the ticket-level passengers. Every property is lateinit with no
 * default, so each must be assigned before it is read.
 */
package dk.valviza.nda.persistency.pojo

import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord

class TicketWithRelations {

    lateinit var ticketRecord: TicketRecord

    lateinit var transportRecord: List<TicketTransportRecord>

    lateinit var via: List<TicketLocationRecord>

    lateinit var ticketZoneRecords: List<TicketZoneRecord>

    lateinit var ticketPassengerRecord: List<PassengerRecord>

    /**
     * Each entry carries its own passenger list, distinct from ticketPassengerRecord.
     */
    lateinit var addOnsWithPassengersRecord: List<AddOnWithPassengers>

    lateinit var activationRecord: List<ActivationRecord>

    lateinit var productDescriptionRecord: List<ProductDescriptionRecord>
}
