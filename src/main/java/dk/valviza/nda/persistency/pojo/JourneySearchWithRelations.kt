/*
 * Groups one journey search record with its passenger request records and transport records. Every
 * field is lateinit, so each must be assigned before it is read.
 */
package dk.valviza.nda.persistency.pojo

import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import dk.valviza.nda.persistency.entity.TransportRecord

class JourneySearchWithRelations {

    lateinit var journeySearchRecord: JourneySearchRecord

    lateinit var passengerRequestRecordList: List<PassengerRequestRecord>

    lateinit var transportRecordList: List<TransportRecord>
}
