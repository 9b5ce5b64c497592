/*
 * Serializable mirror of the domain actions, without an installation-id variant.
 */
package dk.valviza.nda.android.wear.common.messaging

import kotlinx.serialization.Serializable

/**
 * Being sealed and annotated lets kotlinx.serialization encode each subtype polymorphically.
 */
@Serializable
sealed interface MessagingActionDto {
    @Serializable
    data object TicketSyncRequest: MessagingActionDto

    @Serializable
    data object TicketPurchaseOnPhoneRequest: MessagingActionDto

    @Serializable
    data class TicketSyncResponse(val ticketCount: Int): MessagingActionDto
}
