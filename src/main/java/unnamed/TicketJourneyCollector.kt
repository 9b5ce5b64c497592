/*
 * Builds a TicketJourney for each usable ticket or seat delivery and publishes the list to
 * resultSink. Tickets are mapped to deliveries, then filtered by usability and by policy. For each
 * context key, a cached journey is tried before journeyRepo is asked for an updated one.
 */
package unnamed

import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription

internal suspend fun TrafficInfoRepository.collectTicketJourneys() {
    val s = mutableListOf<TicketJourney>()
    val allTickets = ticketRepository.allTicketsBlocking

    val allDeliveries = allTickets.map { TicketMapper.toDelivery(it) }
    val usableDeliveries = allDeliveries.filter { delivery ->
        DeliveryUtils.isUsable(delivery)
    }

    val deliveriesWithValidPolicy = mutableListOf<Delivery>()

    usableDeliveries.forEach { delivery ->
        val ticketPolicy = delivery.ticket?.productDescription?.ticketPolicy

        // Only the TICKET and SEAT policies pass; a delivery whose policy is null is dropped.
        if (ticketPolicy == ProductDescription.TicketPolicy.TICKET || ticketPolicy == ProductDescription.TicketPolicy.SEAT) {
            deliveriesWithValidPolicy.add(delivery)
        }

    }

    for (delivery in deliveriesWithValidPolicy) {
        // Deliveries with no ticket or no key are skipped, and an empty key is skipped by the next
        // check.
        val displayKey = delivery.ticket?.ctxReconKey ?: continue
        if (!displayKey.isNullOrEmpty()) {
            val effectiveValidFrom = DeliveryUtils.getEffectiveValidFrom(delivery)

            // A cache hit for this key and effective start time avoids the repo call.
            val cachedTicketJourney = findCachedJourney(displayKey, effectiveValidFrom)
            if (cachedTicketJourney != null) {
                s.add(cachedTicketJourney)
                continue
            }

            val result = journeyRepo.getUpdatedJourneyFromContext(JourneyContextRequest(displayKey))
            val data = result.data

            if (data != null) {
                s.add(
                    TicketJourney(
                        ctxReconKey = displayKey,
                        journey = data
                    )
                )
            } else {
                // A failed lookup still adds an entry with a null journey, so every delivery with
                // a non-empty key yields exactly one entry.
                s.add(
                    TicketJourney(
                        ctxReconKey = displayKey,
                        journey = null
                    )
                )
            }
        }
    }
    resultSink.publish(s)
}
