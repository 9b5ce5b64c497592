/*
 * Fills the base view model's two journey hooks from JourneyRepository: getJourney returns its
 * retrieve flow and updateJourney returns its update flow.
 */
package dk.valviza.nda.core.feature.journey

import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.repo.model.journey.Journey
import kotlinx.coroutines.flow.Flow

class CommuterJourneyAssistantViewModel(
    deliveryId: String,
    deliveryRepository: DeliveryRepository,
    private val journeyRepository: JourneyRepository
) : JourneyAssistantViewModel(deliveryId, deliveryRepository) {

    override fun getJourney(): Flow<Journey?> = journeyRepository.retrieve()

    override fun updateJourney(): Flow<Journey?> = journeyRepository.update()
}
