/*
 * Supplies a journey assistant with the journey that belongs to a delivery's ticket. Both
 * overrides follow the delivery flow. For each emission they switch to the JourneyRepository that
 * the provider returns for the ticket's ctxReconKey.
 */
package dk.valviza.nda.core.feature.journey

import dk.valviza.nda.core.di.JourneyRepositoryProviderImpl
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.repo.model.journey.Journey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class TicketJourneyAssistantViewModel(
    deliveryId: String,
    deliveryRepository: DeliveryRepository,
) : JourneyAssistantViewModel(deliveryId, deliveryRepository) {

    override fun getJourney(): Flow<Journey?> {
        // flatMapLatest drops the previous repository's flow whenever the delivery emits again, so
        // only the current ticket's journey is followed.
        return deliveryRepository.retrieve(deliveryId).flatMapLatest {
            JourneyRepositoryProviderImpl.get(it?.ticket?.ctxReconKey ?: "").retrieve()
        }
    }

    override fun updateJourney(): Flow<Journey?> {
        return deliveryRepository.retrieve(deliveryId).flatMapLatest {
            JourneyRepositoryProviderImpl.get(it?.ticket?.ctxReconKey ?: "").update()
        }
    }
}
