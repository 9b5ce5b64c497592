/*
 * Wraps the finalize call in isLoading, which is true before the request and false after either
 * branch. The success branch runs whenever result.data is non-null. The database update, trip
 * monitoring and analytics all sit inside delivery?.let, so with no delivery only messageState is
 * set. The failure branch runs only when data is null.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Price
import dk.valviza.nda.repo.model.order.RefundInfo

import java.time.OffsetDateTime

/**
 * Finalizes a refund offer and:
 * - on success: updates the local Delivery row to REFUNDED status (with refundInfo from offer.refundPrice),
 *   passes the ticket's ctxReconKey to [monitorTripSubscriptions], logs the refund and
 *   emits the offer to messageState.
 * - on failure: surfaces the error to pendingConfirmationStateHolder via setError.
 */
suspend fun OrderViewModel.runRefundOfferFinalize(
    orderId: String,
    offerId: String,
    monitorTripSubscriptions: monitorTripSubscriptions
) {
    isLoading.value = true
    val result = offerRepo.finalizeRefundOffer(orderId, offerId)
    result.data?.let { refundOffer ->
        delivery?.let { d ->
            database.updateRefundStatus(d.copy(
                status = Delivery.Status.REFUNDED,
                refundInfo = RefundInfo(
                    refundPrice = Price(refundOffer.refundPrice?.amount ?: 0, refundOffer.refundPrice?.currency ?: "DKK"),
                    dateOfRefund = OffsetDateTime.now()
                )
            ))
            // Monitoring needs both a ticket and its ctxReconKey; the analytics below need only
            // the ticket.
            d.ticket?.ctxReconKey?.let { ctxReconKey ->
                monitorTripSubscriptions.monitor(ctxReconKey)
            }
            // Absent ticket fields fall back to 0, empty strings or null, so the event is logged
            // even for partial tickets.
            d.ticket?.let { ticket ->
                AnalyticsEvents.logRefund(
                    bookingPrice = ticket.price ?: 0,
                    bookingCategory = ticket.productDescription?.ticketPolicy?.name ?: "",
                    tariffCode = ticket.productDescription?.code ?: "",
                    validityCode = ticket.productDescription?.validityPolicy,
                    searchProductCode = ticket.searchProductCode,
                    servicing = ticket.servicing,
                    from = ticket.printedOrigin,
                    to = ticket.printedDestination,
                    passengerQuantity = passengerCount(ticket),
                    numberOfVia = ticket.via?.size ?: 0,
                    numberOfZones = ticket.zones?.size ?: 0,
                    seatNumber = ticket.seatNumber.size,
                    validFrom = ticket.validFrom?.toEpochSecond() ?: 0,
                    validUntil = ticket.validTo?.toEpochSecond() ?: 0,
                    numberOfAddons = d.addons?.size ?: 0,
                    dateOfPurchase = d.dateOfSale?.toEpochSecond() ?: 0,
                    userAuthenticationStatus = AuthStateManager.authState.authenticationStatus()
                )
            }
        }
        // Replaces messageState with a one-element list holding the finalized offer.
        messageState.value = arrayListOf(refundOffer)
    } ?: run {
        pendingConfirmationStateHolder.setError(result.middlewareError)
    }
    isLoading.value = false
}
