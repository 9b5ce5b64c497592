/*
 * Bundles a journey record with its trips, associated tickets and journey messages. Each trip is
 * itself a TripWithPolylines, so the related records nest two levels deep.
 */
package dk.valviza.nda.persistency.pojo

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.persistency.entity.JourneyMessageRecord
import dk.valviza.nda.persistency.entity.JourneyRecord

class JourneyWithRelations {

    lateinit var journeyRecord: JourneyRecord

    lateinit var trips: List<TripWithPolylines>

    lateinit var associatedTicketRecords: List<AssociatedTicketRecord>

    lateinit var journeyMessagesRecords: List<JourneyMessageRecord>

}
