/*
 * Works out status facts and display text for an order Delivery from its ticket, addons,
 * activations and status. The validity checks first merge ticket and addon dates into an effective
 * window (earliest start, latest end) and then compare it with the current clock. isActivatable
 * and getStatusDisplay build on the activation helpers, but getStatusDisplay reads the ticket's
 * own dates rather than the merged window. Every method is static and keeps no state, and most
 * read OffsetDateTime.now() on each call, so the same delivery can give different results over
 * time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class DeliveryUtils {
   public static final boolean hasActivationLimit(Delivery delivery) {
      // A null or non-positive maximum, such as 0 or -1, means no limit, so getStatusDisplay shows
      // remaining days instead of activations.
      Integer maxActivations = delivery.getMaxActivations();
      return maxActivations != null && maxActivations.intValue() > 0;
   }

   public static final boolean hasActiveActivation(Delivery delivery) {
      // True when at least one activation ends after the current instant, as decided by
      // findActiveActivation.
      Activation activeActivation = findActiveActivation(delivery);
      return activeActivation != null;
   }

   public static final boolean isActivatable(Delivery delivery) {
      boolean activatable;
      // The checks run left to right and short-circuit. Having no limit, a refund, a window that
      // is not VALID right now, a running activation or no activations left each makes the
      // delivery not activatable. Example: max 3 with two past activations, inside the window and
      // not refunded, gives 1 remaining, so the result is true.
      if (hasActivationLimit(delivery) && !isRefunded(delivery) && getValidityState(delivery) == ValidityState.VALID && findActiveActivation(delivery) == null && getRemainingActivations(delivery) > 0) {
         activatable = true;
      } else {
         activatable = false;
      }

      return activatable;
   }

   public static final boolean isCommuterCard(Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      if (ticket != null) {
         ProductDescription productDescription = ticket.getProductDescription();
         if (productDescription != null) {
            String code = productDescription.getCode();
            // A null ticket, description or code at any step gives false; the match itself is left
            // to StringChecks.textMatches with its flag set to false.
            if (code != null && StringChecks.textMatches(code, "COMMUTER_CARD", false)) {
               return true;
            }
         }
      }

      return false;
   }

   public static final boolean isOeCommuterCard(Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      if (ticket != null) {
         ProductDescription productDescription = ticket.getProductDescription();
         if (productDescription != null) {
            String code = productDescription.getCode();
            // Same null-safe chain as isCommuterCard, checking a different code.
            if (code != null && StringChecks.textMatches(code, "OE_COMMUTER_CARD", false)) {
               return true;
            }
         }
      }

      return false;
   }

   public static final boolean isRefunded(Delivery delivery) {
      return delivery.getStatus() == Delivery.Status.REFUNDED;
   }

   public static final boolean isUsable(Delivery delivery) {
      // Sorts the window into states the same way getValidityState does, but with the end
      // stretched. Example: a ticket ending 10:00 checked at 10:30 is VALID here, while
      // getValidityState reports EXPIRED.
      OffsetDateTime validFrom = getEffectiveValidFrom(delivery);
      // The delivery stays usable for 60 minutes after it expires.
      OffsetDateTime validTo = getEffectiveValidTo(delivery).plusMinutes(60L);
      OffsetDateTime now = OffsetDateTime.now();
      ValidityState lastState = ValidityState.EXPIRED;
      if (now.compareTo(validTo) <= 0) {
         if (now.compareTo(validFrom) < 0) {
            lastState = ValidityState.VALID_IN_FUTURE;
         } else if (now.compareTo(validFrom) >= 0 && now.compareTo(validTo) <= 0) {
            lastState = ValidityState.VALID;
         }
      }

      // Besides a current or future window, the delivery must be FINALIZED, belong to this
      // installation and not be pay-as-you-go.
      if ((lastState == ValidityState.VALID || lastState == ValidityState.VALID_IN_FUTURE) && delivery.getStatus() == Delivery.Status.FINALIZED) {
         String installationId = delivery.getInstallationId();
         NdaApplication application = NdaApplication.instance;
         // The delivery's installation id must match the one in the app settings from
         // PriceFormatter.getAppSettings(), as compared by ObjectUtils.areEqual.
         if (ObjectUtils.areEqual(installationId, PriceFormatter.getAppSettings().getInstallationId())) {
            Ticket ticket = delivery.getTicket();
            ProductDescription productDescription;
            ProductDescription.TicketPolicy ticketPolicy;
            if (ticket != null && (productDescription = ticket.getProductDescription()) != null) {
               ticketPolicy = productDescription.getTicketPolicy();
            } else {
               ticketPolicy = null;
            }

            // A missing ticket or description leaves the policy null, which passes this check, so
            // only an explicit PAY_AS_YOU_GO policy blocks use.
            if (ticketPolicy != ProductDescription.TicketPolicy.PAY_AS_YOU_GO) {
               return true;
            }
         }
      }

      return false;
   }

   public static final int getRemainingActivations(Delivery delivery) {
      Integer maxActivations = delivery.getMaxActivations();
      // A missing maximum counts as 0, and the result is clamped at zero, so max 3 with 5 recorded
      // activations gives 0, not -2. Every recorded activation counts, whether or not it has
      // ended.
      int max = maxActivations != null ? maxActivations.intValue() : 0;
      List<Activation> activations = delivery.getActivations();
      return Math.max(0, max - (activations != null ? activations.size() : 0));
   }

   public static final String getValidFromText(Delivery delivery, Context context, boolean statusBar) {
      Ticket ticket = delivery.getTicket();
      OffsetDateTime validFrom;
      // A missing ticket or start falls back to OffsetDateTime.MIN, which is passed to the
      // formatter as is; statusBar goes straight to DateFormatter2.formatDateTime.
      if (ticket == null || (validFrom = ticket.getValidFrom()) == null) {
         validFrom = OffsetDateTime.MIN;
      }

      return DateFormatter2.formatDateTime(context, validFrom, statusBar);
   }

   public static final ValidityState getValidityState(Delivery delivery) {
      OffsetDateTime validFrom = getEffectiveValidFrom(delivery);
      OffsetDateTime validTo = getEffectiveValidTo(delivery);
      OffsetDateTime now = OffsetDateTime.now();
      ValidityState lastState = ValidityState.EXPIRED;
      // Both bounds are inclusive, so a now equal to the start or to the end counts as VALID. With
      // no ticket dates and no addons the window runs from MAX to MIN, so the result is EXPIRED.
      if (now.compareTo(validTo) <= 0) {
         if (now.compareTo(validFrom) < 0) {
            lastState = ValidityState.VALID_IN_FUTURE;
         } else if (now.compareTo(validFrom) >= 0 && now.compareTo(validTo) <= 0) {
            lastState = ValidityState.VALID;
         }
      }

      return lastState;
   }

   public static final Activation findActiveActivation(Delivery delivery) {
      List<Activation> activations = delivery.getActivations();
      if (activations != null) {
         for (Activation activation : activations) {
            // Returns the first activation in list order whose end lies after the current instant,
            // which is not always the latest one. An activation ending exactly now is not active,
            // and the clock is read again for each element.
            if (activation.getValidTo().isAfter(OffsetDateTime.now())) {
               return activation;
            }
         }

         return null;
      } else {
         return null;
      }
   }

   public static final Activation findLatestActivation(Delivery delivery) {
      List<Activation> activations = delivery.getActivations();
      // A null or empty list gives null, and a single activation is returned without reading its
      // end.
      if (activations == null) {
         return null;
      }

      Iterator<Activation> iterator = activations.iterator();
      if (!iterator.hasNext()) {
         return null;
      } else {
         Activation latest = iterator.next();
         if (!iterator.hasNext()) {
            return latest;
         } else {
            OffsetDateTime latestValidTo = latest.getValidTo();

            do {
               Activation next = iterator.next();
               OffsetDateTime nextValidTo = next.getValidTo();
               // The strict comparison keeps the earlier element on ties, so of two activations
               // with equal ends the first in the list wins.
               if (latestValidTo.compareTo(nextValidTo) < 0) {
                  latest = next;
                  latestValidTo = nextValidTo;
               }
            } while(iterator.hasNext());

            return latest;
         }
      }
   }

   public static final int getTotalPrice(Delivery delivery) {
      int addonPrice = 0;
      int ticketPrice = 0;
      Ticket ticket = delivery.getTicket();
      if (ticket != null) {
         Integer price = ticket.getPrice();
         // A missing ticket or price counts as 0.
         if (price != null) {
            ticketPrice = price;
         }
      }

      List<Addon> addons = delivery.getAddons();
      if (addons != null) {
         Iterator<Addon> iterator = addons.iterator();

         while(iterator.hasNext()) {
            Addon addon = iterator.next();
            // Each addon's price is added in int arithmetic; with a null addon list the total is
            // just the ticket price.
            addonPrice += addon.getPrice();
         }
      }

      return ticketPrice + addonPrice;
   }

   public static final int getTotalBonus(Delivery delivery) {
      int addonBonus = 0;
      int ticketBonus = 0;
      Ticket ticket = delivery.getTicket();
      if (ticket != null) {
         Integer bonus = ticket.getBonus();
         if (bonus != null) {
            ticketBonus = bonus;
         }
      }

      List<Addon> addons = delivery.getAddons();
      if (addons != null) {
         // Null addon bonuses are dropped before summing. Example: a null ticket bonus and addon
         // bonuses 5, null and 3 give 0 + 8 = 8.
         ArrayList<Integer> bonuses = new ArrayList<>();
         for (Addon addon : addons) {
            Integer bonus = addon.getBonus();
            if (bonus != null) {
               bonuses.add(bonus);
            }
         }

         Iterator<Integer> iterator = bonuses.iterator();

         while(iterator.hasNext()) {
            addonBonus += iterator.next().intValue();
         }
      }

      return ticketBonus + addonBonus;
   }

   public static final int sumTotalBonus(List deliveries) {
      int total = 0;

      for(Iterator iterator = deliveries.iterator(); iterator.hasNext(); ) {
         // Each element is cast to Delivery, and an empty list gives 0.
         total += getTotalBonus((Delivery) iterator.next());
      }

      return total;
   }

   // Title, subtitle and icon resource describing the delivery's current state.
   public static final StatusDisplay getStatusDisplay(Context context, Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      OffsetDateTime validFrom;
      // These fallbacks use only the ticket's own dates and ignore addons, unlike
      // getValidityState; a missing start or end becomes OffsetDateTime.MIN.
      if (ticket == null || (validFrom = ticket.getValidFrom()) == null) {
         validFrom = OffsetDateTime.MIN;
      }

      Ticket validToTicket = delivery.getTicket();
      OffsetDateTime validTo;
      if (validToTicket == null || (validTo = validToTicket.getValidTo()) == null) {
         validTo = OffsetDateTime.MIN;
      }

      Ticket policyTicket = delivery.getTicket();
      ProductDescription productDescription;
      ProductDescription.TicketPolicy policy;
      // A missing ticket, description or policy maps to UNKNOWN, so policy.ordinal() is never
      // called on null.
      if (policyTicket == null || (productDescription = policyTicket.getProductDescription()) == null
              || (policy = productDescription.getTicketPolicy()) == null) {
         policy = ProductDescription.TicketPolicy.UNKNOWN;
      }

      String subtitle = "";
      int icon;
      String title;
      // A refunded delivery skips all date logic and gets the refunded title and icon.
      if (delivery.getStatus() != Delivery.Status.REFUNDED) {
         // Default icon, kept by the phase 2 branch and by the zero-remaining branch; every other
         // branch replaces it.
         icon = 2131230950;
         // The phase is the ordinal of DateFormatter2.periodState for the ticket's start and end.
         // Only ordinals 0 to 2 are handled, and the null return after Unreachable.fail is reached
         // only if that call returns.
         int phase = DateFormatter2.periodState(validFrom, validTo).ordinal();
         switch (phase) {
            case 0:
               // The policy ordinal goes through TicketPolicySwitchMap before the switch, so the
               // case numbers are that map's values, not raw ordinals.
               switch (TicketPolicySwitchMap.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[policy.ordinal()]) {
                  case 1:
                  case 2:
                     title = context.getString(2131954198);
                     icon = 2131230927;
                     break;
                  case 3:
                     title = "Checket ind";
                     icon = 2131230927;
                     break;
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                     // For policies mapped to 4 to 7, a delivery with an activation limit shows
                     // its activation state; without a limit, the title comes from
                     // describeRemainingDays.
                     int remainingActivations = getRemainingActivations(delivery);
                     if (hasActivationLimit(delivery)) {
                        if (hasActiveActivation(delivery)) {
                           Activation activeActivation = findActiveActivation(delivery);
                           // The title holds the end time of the activation picked by
                           // findActiveActivation.
                           title = context.getString(2131953977, DateFormatter.formatTime(activeActivation != null ? activeActivation.getValidTo() : null));
                           icon = 2131230927;
                        } else if (remainingActivations > 0) {
                           title = context.getString(2131953978, String.valueOf(remainingActivations));
                           icon = 2131230928;
                        } else if (remainingActivations == 0) {
                           // Zero remaining uses the same text as the positive case but keeps the
                           // default icon.
                           title = context.getString(2131953978, String.valueOf(remainingActivations));
                        } else {
                           title = "";
                           icon = 2131230927;
                        }
                     } else {
                        title = describeRemainingDays(context, delivery);
                        icon = 2131230927;
                     }
                     break;
                  case 8:
                     title = context.getString(2131954198);
                     icon = 2131230927;
                     break;
                  case 9:
                  case 10:
                     title = "";
                     icon = 2131230927;
                     break;
                  default:
                     Unreachable.fail();
                     return null;
               }
            break;
            case 1:
               // The start is formatted twice, with the flag false for the title and true for the
               // subtitle; this is the only branch that sets a subtitle.
               title = DateFormatter2.formatDateTime(context, validFrom, false);
               subtitle = DateFormatter2.formatDateTime(context, validFrom, true);
               icon = 2131231034;
               break;
            case 2:
               title = context.getString(2131954191);
               break;
            default:
               Unreachable.fail();
               return null;
         }
      } else {
         title = context.getString(2131954194);
         icon = 2131231011;
      }

      String second;
      // An empty subtitle makes the second line repeat the title, so outside phase 1 both lines
      // are the same.
      if (TextUtils.isEmpty(subtitle)) {
         second = title;
      } else {
         second = subtitle;
      }

      return new StatusDisplay(title, second, icon);
   }

   public static final String describeRemainingDays(Context context, Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      // DAYS.between counts whole days and truncates toward zero, so 47 hours left gives 1, and
      // anything under 24 hours, ahead or just past, gives 0.
      long remainingDays = ChronoUnit.DAYS.between(OffsetDateTime.now(), ticket != null ? ticket.getValidTo() : null);
      String message;
      // Zero fills a format with the end date and time, both taken from the ticket's end; the date
      // is null when the ticket or its end is missing.
      if (remainingDays == 0L) {
         Ticket dateTicket = delivery.getTicket();
         OffsetDateTime validTo;
         String date;
         if (dateTicket != null && (validTo = dateTicket.getValidTo()) != null) {
            date = DateFormatter.formatDate(validTo, context);
         } else {
            date = null;
         }

         Ticket timeTicket = delivery.getTicket();
         Object[] args = new Object[]{date, DateFormatter.formatTime(timeTicket != null ? timeTicket.getValidTo() : null)};
         String format = context.getString(2131954027);
         message = String.format(format, Arrays.copyOf(args, args.length));
      } else if (remainingDays == 1L) {
         message = context.getString(2131954026);
      } else {
         Object[] args = new Object[]{String.valueOf(remainingDays)};
         String format = context.getString(2131954025);
         message = String.format(format, Arrays.copyOf(args, args.length));
      }

      return message;
   }

   // Earliest start among the ticket and its addons.
   public static final OffsetDateTime getEffectiveValidFrom(Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      OffsetDateTime ticketValidFrom;
      // A missing ticket start becomes OffsetDateTime.MAX, so any addon start wins the comparison
      // below.
      if (ticket == null || (ticketValidFrom = ticket.getValidFrom()) == null) {
         ticketValidFrom = OffsetDateTime.MAX;
      }

      List<Addon> addons = delivery.getAddons();
      OffsetDateTime addonValidFrom;
      if (addons != null) {
         Iterator<Addon> iterator = addons.iterator();
         Addon earliestAddon;
         if (!iterator.hasNext()) {
            earliestAddon = null;
         } else {
            earliestAddon = iterator.next();
            if (iterator.hasNext()) {
               // Scans for the addon with the smallest start; the strict comparison keeps the
               // first of equal starts.
               OffsetDateTime earliest = earliestAddon.getValidFrom();

               do {
                  Addon next = iterator.next();
                  OffsetDateTime candidate = next.getValidFrom();
                  if (earliest.compareTo(candidate) > 0) {
                     earliestAddon = next;
                     earliest = candidate;
                  }
               } while(iterator.hasNext());
            }
         }

         if (earliestAddon != null) {
            addonValidFrom = earliestAddon.getValidFrom();
            // If the earliest addon has no start, or there are no addons, the ticket start is
            // used, which leaves the result unchanged.
            if (addonValidFrom == null) {
               addonValidFrom = ticketValidFrom;
            }
         } else {
            addonValidFrom = ticketValidFrom;
         }
      } else {
         addonValidFrom = ticketValidFrom;
      }

      // Example: a ticket from 10:00 with addons from 09:00 and 11:00 gives 09:00; with no ticket
      // start and no addons the result stays MAX.
      if (addonValidFrom.compareTo(ticketValidFrom) < 0) {
         ticketValidFrom = addonValidFrom;
      }

      return ticketValidFrom;
   }

   // Latest end among the ticket and its addons.
   public static final OffsetDateTime getEffectiveValidTo(Delivery delivery) {
      Ticket ticket = delivery.getTicket();
      OffsetDateTime ticketValidTo;
      if (ticket == null || (ticketValidTo = ticket.getValidTo()) == null) {
         // A missing ticket end becomes OffsetDateTime.MIN, so any addon end wins.
         ticketValidTo = OffsetDateTime.MIN;
      }

      List<Addon> addons = delivery.getAddons();
      OffsetDateTime addonValidTo;
      if (addons != null) {
         Iterator<Addon> iterator = addons.iterator();
         Addon latestAddon;
         if (!iterator.hasNext()) {
            latestAddon = null;
         } else {
            latestAddon = iterator.next();
            if (iterator.hasNext()) {
               // Scans for the addon with the largest end, keeping the first of equal ends.
               OffsetDateTime latest = latestAddon.getValidTo();

               do {
                  Addon next = iterator.next();
                  OffsetDateTime candidate = next.getValidTo();
                  if (latest.compareTo(candidate) < 0) {
                     latestAddon = next;
                     latest = candidate;
                  }
               } while(iterator.hasNext());
            }
         }

         if (latestAddon != null) {
            addonValidTo = latestAddon.getValidTo();
            if (addonValidTo == null) {
               addonValidTo = ticketValidTo;
            }
         } else {
            addonValidTo = ticketValidTo;
         }
      } else {
         addonValidTo = ticketValidTo;
      }

      // Example: a ticket ending 12:00 with an addon ending 14:00 gives 14:00; with nothing set
      // the result is MIN, which makes getValidityState report EXPIRED.
      if (addonValidTo.compareTo(ticketValidTo) > 0) {
         ticketValidTo = addonValidTo;
      }

      return ticketValidTo;
   }
}
