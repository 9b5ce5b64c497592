/*
 * Maps a stored journey search and its passenger records onto a new request from
 * JourneySearchRequestFactory, copying origin, destination, servicing and departing flag, but
 * setting the start date to the current time.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.time.OffsetDateTime

internal fun JourneySearchWithRelations.toJourneySearchRequest(): JourneySearchRequest {
    val journeyHistoricType = JourneySearchRequestFactory.create()

    val passengerRequestList = arrayListOf<PassengerRequest>()
    // Origin and destination each copy name, id, latitude and longitude from the stored record.
    val originRequest = LocationRequest().apply {
        name = journeySearchRecord.origin
        id = journeySearchRecord.originId
        latitude = journeySearchRecord.originLatitude
        longitude = journeySearchRecord.originLongitude
    }
    val destinationRequest = LocationRequest().apply {
        name = journeySearchRecord.destination
        id = journeySearchRecord.destinationId
        latitude = journeySearchRecord.destinationLatitude
        longitude = journeySearchRecord.destinationLongitude
    }

    journeyHistoricType.apply {
        origin = originRequest
        destination = destinationRequest
        servicing = journeySearchRecord.servicing
        departing = journeySearchRecord.isDeparting
        // The stored search date is not reused, so the request always starts from the moment of
        // conversion.
        startDate = OffsetDateTime.now()

        // Records with a count of zero or less are dropped and a missing type defaults to ADULT,
        // so (ADULT,2), (CHILD,0), (null,1) gives ADULT 2 and ADULT 1 without merging them.
        passengerRequestRecordList.forEach {
            if (it.count > 0) {
                val count = it.count
                val type = it.passengerType ?: PassengerRequest.Type.ADULT
                passengerRequestList.add(PassengerRequest(type, count))
            }
        }

        passengers = passengerRequestList
    }

    return journeyHistoricType
}
