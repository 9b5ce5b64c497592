package dk.valviza.nda.core.feature.delivery

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.feature.main.overview.data.TicketCount
import dk.valviza.nda.core.feature.main.overview.data.TicketType
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import java.time.OffsetDateTime

/**
 * The installation id defaults to the running application's own id, so a mapper built without
 * arguments compares deliveries against this device.
 */
class OverviewMapper(
    private val installationId: String = NdaApplication.instance.installationId
) {

    /**
     * Function for mapping deliveries and their required fields to a TicketCount used in the main screen to show a list of
     * number of tickets per ticket type that can be transferred to this device
     * Only deliveries belonging to another installation are counted
     * A ticket's latest transfer date must be in the future to be counted
     */
    fun mapTransferTicketsCount(deliveries: List<Delivery>): List<TicketCount> = buildList {
        deliveries.filter {
            // A missing latest transfer date falls back to OffsetDateTime.MIN, which is never
            // after now, so such deliveries are never counted.
            it.installationId != installationId &&
                    OffsetDateTime.now() < (it.latestTransferDate ?: OffsetDateTime.MIN)
        }.also { filteredDeliveries ->
            if (filteredDeliveries.isNotEmpty()) {
                // TICKET and SEAT policies are counted together under a single TICKET entry.
                val ticketCount = filteredDeliveries.count {
                    // A delivery with no ticket, no product description or another policy matches
                    // none of the three counts and is dropped.
                    it.ticket?.productDescription?.ticketPolicy in listOf(
                        ProductDescription.TicketPolicy.TICKET, ProductDescription.TicketPolicy.SEAT
                    )
                }
                val commuterCardCnt = filteredDeliveries.count {
                    it.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.COMMUTER_CARD
                }
                val youthCardCount = filteredDeliveries.count {
                    it.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.YOUTH_CARD
                }
                // Zero counts are skipped, so an empty input or no matches yields an empty list;
                // order is ticket, commuter card, youth card.
                if (ticketCount > 0) {
                    add(TicketCount(TicketType.TICKET, ticketCount))
                }
                if (commuterCardCnt > 0) {
                    add(TicketCount(TicketType.COMMUTER_CARD, commuterCardCnt))
                }
                if (youthCardCount > 0) {
                    add(TicketCount(TicketType.YOUTH_CARD, youthCardCount))
                }
            }
        }
    }
}
