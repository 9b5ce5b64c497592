/*
 * Builds a default journey search request from saved preferences. Passenger types with a positive
 * quantity become travellers, and selected transport options become transport filters. Origin and
 * destination are left blank, and departure is set to the current time.
 */
package dk.valviza.nda.core.search.journeysearch

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.time.OffsetDateTime

internal object JourneySearchRequestFactory {

    fun create(): JourneySearchRequest {
        val preferencesStore = PersistedPreferencesStore(NdaApplication.getInstance())
        val travellers = ArrayList<PassengerRequest>()
        for (passengerType in preferencesStore.getPassengerTypes()) {
            // Zero or negative quantities are skipped, so if every quantity is zero the traveller
            // list is empty.
            if (passengerType.quantity > 0) {
                travellers.add(PassengerRequest(passengerType.type, passengerType.quantity))
            }
        }
        val transportationTypes = ArrayList<JourneySearchRequest.Transports>()
        for (transportationType in preferencesStore.getTransportationTypes(NdaApplication.getInstance())) {
            if (transportationType.selected) {
                // Only the option whose name equals the localized only-train title maps to TRAIN.
                // Other selected options add nothing, so the list stays empty unless that option
                // is selected.
                if (transportationType.name == NdaApplication.getInstance().getString(R.string.pr_output_onlytrain_title)) {
                    transportationTypes.add(JourneySearchRequest.Transports.TRAIN)
                }
            }
        }
        return JourneySearchRequest(
            LocationRequest(null, "", null, null),
            LocationRequest(null, "", null, null),
            OffsetDateTime.now(), true , null ,travellers, "Standard", transportationTypes, null
        )
    }
}
