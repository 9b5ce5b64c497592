/*
 * Enumerates ticket product kinds, ending with UNKNOWN.
 */
package unnamed;

public enum TicketType {
   TICKET,
   COMMUTER_CARD,
   YOUTH_CARD,
   PAY_AS_YOU_GO,
   SEAT,
   EXTENSION,
   UNKNOWN;
}
