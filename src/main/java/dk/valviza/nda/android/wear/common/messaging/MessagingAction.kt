/*
 * Closed set of domain messages: two payload-free requests, an installation id and a ticket count.
 */
package dk.valviza.nda.android.wear.common.messaging

sealed interface MessagingAction {
    data object TicketSyncRequest: MessagingAction

    data object TicketPurchaseOnPhoneRequest: MessagingAction

    data class InstallationId(val id: String): MessagingAction

    data class TicketSyncResponse(val ticketCount: Int): MessagingAction
}
