/*
 * Turns delivery lists and journey results into a list of ticket overviews sorted by date, always
 * building from the previous list so that each entry's journey state survives rebuilds. Delivery
 * mapping rebuilds the entries from the given deliveries and carries over the journey state of any
 * previous entry with the same deliveryId. Journey data and journey errors only change the journey
 * state of entries whose ticket ctxReconKey matches the journey context. Every result is sorted by
 * the delivery's full valid-from time.
 */
package dk.valviza.nda.core.feature.main.overview.mapper

import dk.valviza.nda.core.extension.order.validFromComplete
import dk.valviza.nda.core.feature.main.overview.data.JourneyOverview
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class OverviewDataMapper {

    private fun sort(unsortedOverview: List<TicketOverview>) =
        unsortedOverview.sortedBy { it.delivery.validFromComplete() }

    fun mapDeliveryDataOverview(
        previousOverview: List<TicketOverview>,
        deliveries: List<Delivery>,
    ): List<TicketOverview> {
        // Midnight of the current day, used as the lower bound for each entry's display date.
        val currentTime = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)

        // Deliveries missing from the new list are dropped, and new deliveries start as Empty. If
        // several previous entries share a deliveryId, find keeps the first one.
        val newTicketOverview = deliveries.map { delivery ->
            val journeyOverview = previousOverview.find { overview ->
                delivery.deliveryId == overview.delivery.deliveryId
            }?.journeyOverview ?: JourneyOverview.Empty

            TicketOverview(
                date = delivery.validFromComplete().truncatedTo(ChronoUnit.DAYS)
                    .let {
                        // A delivery valid from an earlier day is shown under today. For example,
                        // a delivery valid from yesterday at 14:00 gets a date of today at 00:00,
                        // while dateTime stays yesterday at 14:00.
                        if (it >= currentTime) it else currentTime
                    },
                dateTime = delivery.validFromComplete(),
                delivery = delivery,
                journeyOverview = journeyOverview,
            )
        }

        // Sorting uses the unclamped valid-from time, so entries on the same day are ordered by
        // their exact start time.
        return sort(newTicketOverview)
    }

    fun mapJourneyDataOverview(
        previousOverview: List<TicketOverview>,
        journey: Journey,
    ): List<TicketOverview> {

        val newTicketOverview = previousOverview.map { overview ->
            if (journey.context == overview.delivery.ticket?.ctxReconKey)
                // Every entry whose ticket key matches is updated, so deliveries that share a key
                // all receive the same journey.
                overview.copy(journeyOverview = JourneyOverview.Updated(journey))
            else
                overview
        }

        return sort(newTicketOverview)
    }

    fun mapJourneyErrorOverview(
        previousOverview: List<TicketOverview>,
        journeyContext: String,
    ): List<TicketOverview> {
        val newTicketOverview = previousOverview.map { overview ->
            if (journeyContext == overview.delivery.ticket?.ctxReconKey) {
                // Empty becomes Unknown, and Updated becomes Outdated while keeping the last
                // journey. Any other state is left as it is, so repeated errors change nothing
                // further.
                when (overview.journeyOverview) {
                    is JourneyOverview.Empty -> {
                        overview.copy(journeyOverview = JourneyOverview.Unknown)
                    }

                    is JourneyOverview.Updated -> {
                        overview.copy(journeyOverview = JourneyOverview.Outdated(overview.journeyOverview.journey))
                    }

                    else -> overview
                }
            } else {
                overview
            }
        }

        return sort(newTicketOverview)
    }
}
