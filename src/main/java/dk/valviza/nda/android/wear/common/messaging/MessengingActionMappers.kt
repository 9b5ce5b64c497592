/*
 * Converts between domain actions and serializable DTOs in both directions; object variants map
 * one-to-one.
 */
package dk.valviza.nda.android.wear.common.messaging

/**
 * Turns a received DTO into its domain action; the when covers every sealed DTO subtype.
 */
fun MessagingActionDto.toMessagingAction(): MessagingAction {
    return when (this) {
        is MessagingActionDto.TicketSyncRequest -> MessagingAction.TicketSyncRequest
        is MessagingActionDto.TicketPurchaseOnPhoneRequest -> MessagingAction.TicketPurchaseOnPhoneRequest
        is MessagingActionDto.TicketSyncResponse -> TODO()
    }
}
/**
 * Turns a domain action into its DTO for sending; a TicketSyncResponse keeps its count, so 3 stays
 * 3.
 */
fun MessagingAction.toMessagingActionDto(): MessagingActionDto {
    return when (this) {
        is MessagingAction.TicketSyncRequest -> MessagingActionDto.TicketSyncRequest
        is MessagingAction.TicketSyncResponse -> MessagingActionDto.TicketSyncResponse(ticketCount)
        is MessagingAction.TicketPurchaseOnPhoneRequest -> MessagingActionDto.TicketPurchaseOnPhoneRequest
        is MessagingAction.InstallationId -> TODO()
    }
}
