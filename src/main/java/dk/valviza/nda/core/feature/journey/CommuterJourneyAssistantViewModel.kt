package dk.valviza.nda.core.feature.journey

import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.repo.model.journey.Journey
import kotlinx.coroutines.flow.Flow as f_2

class CommuterJourneyAssistantViewModel(
    deliveryId: String,
    deliveryRepository: DeliveryRepository,
    private val journeyRepository: JourneyRepository
) : JourneyAssistantViewModel(deliveryId, deliveryRepository) {

    /**
     * Both calls delegate to the journey repository, ignoring the delivery id passed to the base
     * class.
     */
    override fun getJourney(): f_2<Journey?> = journeyRepository.retrieve()

    override fun updateJourney(): f_2<Journey?> = journeyRepository.update()
}
