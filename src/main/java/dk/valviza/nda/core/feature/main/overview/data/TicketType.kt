/*
 * Ticket kinds that TicketCount tallies separately, one count per kind.
 */
package dk.valviza.nda.core.feature.main.overview.data

enum class TicketType {
    TICKET,
    COMMUTER_CARD,
    YOUTH_CARD
}
