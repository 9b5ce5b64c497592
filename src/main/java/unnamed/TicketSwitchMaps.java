/*
 * Switch maps from enum ordinals to case numbers for ticket logos, ticket policies and ticket
 * variants. Listed constants get 1 and up in order, and any constant not listed keeps 0. Each
 * store sits in its own try block, so a constant missing at run time skips only that entry.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

public abstract class TicketSwitchMaps {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo;
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy;

    static {
        // The table is sized from the enum at run time, so new constants get slots that stay 0.
        int[] logoMap = new int[Ticket.Logo.values().length];
        try {
            logoMap[Ticket.Logo.DSB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logoMap[Ticket.Logo.UDDK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logoMap[Ticket.Logo.DOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logoMap[Ticket.Logo.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo = logoMap;
        // Ten policies map to 1 to 10 in the listed order, with UNKNOWN last.
        int[] policyMap = new int[ProductDescription.TicketPolicy.values().length];
        try {
            policyMap[ProductDescription.TicketPolicy.TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.SEAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.COMMUTER_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.COMPANY_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.BUSINESS_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.YOUTH_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.PAY_AS_YOU_GO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.EMPLOYEE_CARD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.TEN_TRIP_CARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[ProductDescription.TicketPolicy.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy = policyMap;
        // Ordinals 2, 1 and 0 map to 1, 2 and 3.
        int[] variantMap = new int[TicketVariant.values().length];
        try {
            variantMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
