/*
 * Builds lookup tables that map enum ordinals to small case numbers for switch statements. Each
 * `TicketPolicy` constant gets 1 to 7 at its ordinal. Each assignment sits in its own try, so a
 * missing constant leaves its slot at 0 and the other slots are still filled.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.ProductDescription;

public abstract class TicketPolicyMapping {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy;

    static {
        int[] policies = new int[ProductDescription.TicketPolicy.values().length];
        try {
            policies[ProductDescription.TicketPolicy.TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.BUSINESS_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.COMPANY_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.COMMUTER_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.YOUTH_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.SEAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            policies[ProductDescription.TicketPolicy.EMPLOYEE_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy = policies;
        // The `TicketVariant` slots are filled by fixed index 0, 1 and 2, not by constant ordinal.
        int[] variants = new int[TicketVariant.values().length];
        try {
            variants[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variants[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variants[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
