/*
 * Groups two timestamps, a Delivery and the JourneyOverview state for one ticket.
 */
package dk.valviza.nda.core.feature.main.overview.data

import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime

data class TicketOverview(
    val date: OffsetDateTime,
    val dateTime: OffsetDateTime,
    val delivery: Delivery,
    val journeyOverview: JourneyOverview
)
