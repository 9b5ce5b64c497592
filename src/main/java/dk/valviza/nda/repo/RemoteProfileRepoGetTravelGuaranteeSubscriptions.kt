/*
 * Searches the travel time guarantee commuter service by reference number, zones and start time.
 * It packs the three arguments into a request body, sends it through an authenticated client with
 * device and app header values, and returns the response.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TravelTimeGuaranteeCommuterSearchApi
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeSearchRequest
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeSearchResponse
import java.time.OffsetDateTime
import java.util.UUID

suspend fun RemoteProfileRepo.getTravelGuaranteeSubscriptions(
    referenceNo: String,
    zones: List<String>,
    validFrom: OffsetDateTime,
): TravelTimeGuaranteeSearchResponse {
    val request = TravelTimeGuaranteeSearchRequest(
        referenceNo = referenceNo,
        zones = zones,
        validFrom = validFrom
    )
    val httpClient = newClient(withAuth = true)
    val rawClient = TravelTimeGuaranteeCommuterSearchApi(baseUrl = "https://api.rail.example/profile", httpClient = httpClient)
    return call {
        // Arguments here are positional, so their order must match the client's parameter list;
        // UUID.fromString throws IllegalArgumentException inside the call block if installationId
        // is not in UUID form.
        rawClient.searchTravelTimeGuaranteeCommuter(
            request,
            UUID.fromString(installationId),
            currentLocale,
            osName,
            osVersion,
            applicationName,
            versionName,
            ""
        )
    }
}
