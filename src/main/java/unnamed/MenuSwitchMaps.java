/*
 * Builds lookup tables, one per enum, that map a constant's ordinal to a case number starting at
 * 1, so a switch can index an array by ordinal() instead of comparing constants.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

public abstract class MenuSwitchMaps {
   /**
    * Indexed by MenuOptions.ordinal(); for example the slot of REFUND holds 2.
    */
   public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$MenuOptions;
   public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy;
   public static final int[] $SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo;

   static {
      // Each array is sized to every constant of the enum at run time, so a constant not listed
      // here keeps 0, which matches no case.
      int[] menuOptions = new int[ProductDescription.MenuOptions.values().length];
      try {
         menuOptions[ProductDescription.MenuOptions.MAP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         menuOptions[ProductDescription.MenuOptions.REFUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         menuOptions[ProductDescription.MenuOptions.RECEIPT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         menuOptions[ProductDescription.MenuOptions.RENEW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         menuOptions[ProductDescription.MenuOptions.PUNCH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         menuOptions[ProductDescription.MenuOptions.SEND.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$MenuOptions = menuOptions;
      int[] ticketPolicies = new int[ProductDescription.TicketPolicy.values().length];
      try {
         ticketPolicies[ProductDescription.TicketPolicy.TICKET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.SEAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.COMMUTER_CARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.YOUTH_CARD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.BUSINESS_CARD.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.COMPANY_CARD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ticketPolicies[ProductDescription.TicketPolicy.EMPLOYEE_CARD.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy = ticketPolicies;
      // Indexed by Ticket.Logo.ordinal(), with UNKNOWN mapped to 4.
      int[] logos = new int[Ticket.Logo.values().length];
      try {
         logos[Ticket.Logo.DSB.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         logos[Ticket.Logo.UDDK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         logos[Ticket.Logo.DOT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         logos[Ticket.Logo.UNKNOWN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo = logos;
      // This table is filled by raw index instead of by named constant: ordinal 2 maps to 1,
      // ordinal 1 to 2 and ordinal 0 to 3.
      int[] viewModes = new int[ViewMode.values().length];
      try {
         viewModes[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewModes[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewModes[0] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
