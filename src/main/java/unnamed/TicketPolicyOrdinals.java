/*
 * Lookup table, filled once at class load, that turns a TicketPolicy value into a small case
 * number. Indexing the array with a constant's ordinal gives the numbers 1 through 10, in the
 * order listed, from TICKET to UNKNOWN.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.ProductDescription;

/** Switch table mapping TicketPolicy ordinals to case indices. */
public abstract class TicketPolicyOrdinals {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy;

    static {
        // The array is sized to the runtime count of TicketPolicy constants, and any slot not
        // assigned below keeps 0.
        int[] ordinals = new int[ProductDescription.TicketPolicy.values().length];
        try {
            // Each assignment has its own NoSuchFieldError guard. If the enum lacks one constant
            // at runtime, only that slot stays 0, and class loading still succeeds. For example,
            // if SEAT were absent, TICKET would still map to 1 and BUSINESS_CARD to 3.
            ordinals[ProductDescription.TicketPolicy.TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.SEAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.BUSINESS_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.COMPANY_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.COMMUTER_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.EMPLOYEE_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.YOUTH_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.TEN_TRIP_CARD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.PAY_AS_YOU_GO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductDescription.TicketPolicy.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy = ordinals;
    }
}
