/*
 * Three search flows; the two checks split them into the commuter-seat flow and the other two.
 */
package unnamed;

public enum SearchFlowType {
   FLOW_TYPE_TICKET,
   FLOW_TYPE_COMMUTERSEAT,
   FLOW_TYPE_SEAT_ONLY;

   private SearchFlowType() {
   }

   public final boolean isCommuterSeat() {
      return this == FLOW_TYPE_COMMUTERSEAT;
   }

   /**
    * Returns false only for FLOW_TYPE_COMMUTERSEAT.
    */
   public final boolean isTicketOrSeatOnly() {
      return this == FLOW_TYPE_TICKET || this == FLOW_TYPE_SEAT_ONLY;
   }
}
