/*
 * Pairs a trip record with its coordinate records and transit records; reading any field before it
 * is assigned throws.
 */
package dk.valviza.nda.persistency.pojo

import dk.valviza.nda.persistency.entity.CoordinateRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import dk.valviza.nda.persistency.entity.TripRecord

class TripWithPolylines {

    lateinit var tripRecord: TripRecord

    lateinit var coordinates: List<CoordinateRecord>

    lateinit var transits: List<TransitRecord>

}
