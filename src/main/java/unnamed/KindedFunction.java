/*
 * Bundles eight two-argument callbacks in one class, kinds 0 to 6 plus a default case for any
 * other kind, each reading two captured objects from first and second. Kinds 0, 1, 2, 3 and the
 * default render UI through the Composer passed as arg1. Kinds 4, 5 and 6 handle events: a picked
 * date, a seat tab choice and a change to a reservation part selection. Kind 1 also builds a
 * purchase tracking event from the fulfillment response and sends it to the activity's
 * PurchaseTracker. The casts in each case fix which types first, second and the arguments must
 * have for that kind, and a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.repo.model.offer.AdmissionSummary;
import dk.valviza.nda.repo.model.offer.AncillarySummary;
import dk.valviza.nda.repo.model.offer.AppliedPassengerType;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.Location;
import dk.valviza.nda.repo.model.offer.OfferCategory;
import dk.valviza.nda.repo.model.offer.OfferContents;
import dk.valviza.nda.repo.model.offer.ProductCode;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.offer.ReservationSummary;
import dk.valviza.nda.repo.model.offer.SeatSelection;
import dk.valviza.nda.repo.model.offer.TripLeg;
import dk.valviza.nda.repo.model.offer.TripStop;
import dk.valviza.nda.repo.model.search.Trip;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class KindedFunction implements SuspendFunction2 {

   public final int kind;
   /**
    * Captured values whose types depend on kind, for example a price and a Context for kind 0, or
    * a view model and a dialog state for kind 4.
    */
   public final Object first;
   public final Object second;

   /**
    * Always builds kind 2, which renders trip as a TripCard; flags is not read.
    */
   public KindedFunction(Context context, Trip trip, int flags) {
      this.kind = 2;
      this.second = context;
      this.first = trip;
   }

   // The kind selects which of the bundled two-argument lambdas is run.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      // Stays null until kind 1 has tracked a purchase, so it also marks which screen kind 1
      // renders next; a missing tracker makes invoke return it while it is still null.
      Unit result = null;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
         {
            Number price = (Integer) first;
            Context context = (Context) second;
            Composer $composer = (Composer) arg1;
            int $changed = (Integer) arg2;
            // The body runs only when $composer.O reports it should, given the low two bits of
            // $changed; otherwise $composer.R() is called instead.
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
               float theme = ResultUtils.dimension(2131166283, $composer);
               float icons = ResultUtils.dimension(2131166281, $composer);
               Modifier padded = ComposeHelpers.padding(FillSize.INSTANCE, icons, theme);
               ColumnPolicy byAlignment = ColumnLayout.measurePolicy(Alignment2.VERTICAL, LayoutDefaults.HORIZONTAL, $composer, 0);
               int keyHash = Long.hashCode($composer.T);
               CompositionLocals $composer2 = $composer.l();
               Modifier materialized = ComposeRememberer.materialize($composer, padded);
               ColorsHolder.COMPANION.getClass();
               NodeFactory content = ThemeDefaults2.primaryShape;
               $composer.c0();
               // $composer.S picks between passing the node factory to $composer.k and calling
               // $composer.l0; the property setters that follow run in both cases.
               if ($composer.S) {
                  $composer.k(content);
               } else {
                  $composer.l0();
               }

               ComposeNodeUpdater.set(ThemeDefaults2.fontBold, $composer, byAlignment);
               ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, $composer, $composer2);
               Integer keyHashValue = keyHash;
               ComposeNodeUpdater.set(ThemeDefaults2.fontLight, $composer, keyHashValue);
               ComposeNodeUpdater.setDeferred($composer, ThemeDefaults2.iconSet);
               ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, $composer, materialized);
               // Without a price, only the caption below is shown; with one, the formatted price,
               // a spacer and a body string come before it.
               if (price == null) {
                  $composer.Y(-276298142);
                  $composer.p(false);
               } else {
                  $composer.Y(-276298141);
                  TextCard.bodyText(null, PriceFormatter.formatPrice(price.intValue(), 6, context), 0L, 0, 0, 0, null, $composer, 0, 125);
                  ComposableLambdaHelper.spacer(2131166283, 0, $composer);
                  TextCard.bodyText(null, StringResources.string(2131954117, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
                  $composer.p(false);
               }

               ComposableLambdaHelper.spacer(2131166281, 0, $composer);
               TextCard.captionText(null, StringResources.string(2131954113, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
               $composer.p(true);
            } else {
               $composer.R();
            }

            return unit;
         }
         case 1:
         {
            TripSearchActivity $context = (TripSearchActivity) first;
            ValueHolder fulfillmentState = (ValueHolder) second;
            Composer $composer = (Composer) arg1;
            int $changed = (Integer) arg2;
            int DEFAULT_INDEX = TripSearchActivity.DEFAULT_INDEX;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
               // The response held in the state decides the branch: when it is present, the
               // fulfillment screen is rendered and the purchase is tracked; when it is null, the
               // ResponseChecks screen further down is rendered.
               FulfillmentResponse trackingEvent = (FulfillmentResponse) fulfillmentState.getValue();
               EmptyMarker empty = ComposerCache.EMPTY;
               if (trackingEvent == null) {
                  $composer.Y(1391830206);
                  $composer.p(false);
               } else {
                  $composer.Y(1391830207);
                  BookingFulfillmentViewModel viewModel = $context.getViewModel();
                  boolean changed = $composer.h($context);
                  Object remembered = $composer.L();
                  // Each callback is remembered: the object from $composer.L() is reused unless
                  // $composer.h($context) reports true or it is still ComposerCache.EMPTY, in
                  // which case a new one is built and handed to $composer.i0.
                  if (changed || remembered == empty) {
                     // A bound reference to the activity's startAppReview method, used as the
                     // first action of the fulfillment screen.
                     BoundMethodReference reference = new BoundMethodReference(0, $context, TripSearchActivity.class, "startAppReview",
                           "startAppReview()V", 0, 15);
                     $composer.i0(reference);
                     remembered = reference;
                  }

                  Action startIntent = (Action) remembered;
                  boolean changed1 = $composer.h($context);
                  Object remembered1 = $composer.L();
                  if (changed1 || remembered1 == empty) {
                     // TripSearchAction kinds 0 and 1 become the next two actions; kinds 2 to 4
                     // are used by the other screen below.
                     remembered1 = new TripSearchAction($context, 0);
                     $composer.i0(remembered1);
                  }

                  Action trackError = (Action) remembered1;
                  boolean changed2 = $composer.h($context);
                  Object remembered2 = $composer.L();
                  if (changed2 || remembered2 == empty) {
                     remembered2 = new TripSearchAction($context, 1);
                     $composer.i0(remembered2);
                  }

                  FulfillmentScreen.content(viewModel, trackingEvent, startIntent, trackError, (Action) remembered2, $composer, 0);
                  // Every event field below falls back to an empty string or 0 when any link in
                  // its chain of lookups is null.
                  BookingSummary bookingSummary = trackingEvent.getBookingSummary();
                  BookingSummary bookingSummary1 = trackingEvent.getBookingSummary();
                  dk.valviza.nda.repo.model.offer.Trip trip;
                  if (bookingSummary1 != null) {
                     trip = bookingSummary1.getTrip();
                  } else {
                     trip = null;
                  }

                  // The total price feeds the event's first field and is 0 without a booking
                  // summary.
                  int receiver = bookingSummary != null ? bookingSummary.getTotalPrice() : 0;
                  OfferContents offerContents;
                  OfferCategory category;
                  String categoryName;
                  if (bookingSummary != null && (offerContents = bookingSummary.getContent()) != null
                        && (category = offerContents.getCategory()) != null) {
                     categoryName = category.getName();
                  } else {
                     categoryName = null;
                  }

                  if (categoryName == null) {
                     categoryName = "";
                  }

                  OfferContents offerContents1;
                  ProductCode primaryProduct;
                  String productCode;
                  if (bookingSummary != null && (offerContents1 = bookingSummary.getContent()) != null
                        && (primaryProduct = offerContents1.getPrimaryAdmissionProduct()) != null) {
                     productCode = primaryProduct.getValue();
                  } else {
                     productCode = null;
                  }

                  if (productCode == null) {
                     productCode = "";
                  }

                  OfferContents offerContents2;
                  ProductCode primaryProduct1;
                  String productCodeValue;
                  if (bookingSummary != null && (offerContents2 = bookingSummary.getContent()) != null
                        && (primaryProduct1 = offerContents2.getPrimaryAdmissionProduct()) != null) {
                     productCodeValue = primaryProduct1.getValue();
                  } else {
                     productCodeValue = null;
                  }

                  // productCode and productCode1 come from the same primary admission product, so
                  // both event slots get the same value.
                  String productCode1 = productCodeValue == null ? "" : productCodeValue;
                  List<TripLeg> tripLegs;
                  TripLeg firstLeg;
                  List<TripStop> firstLegStops;
                  TripStop firstStop;
                  Location firstLocation;
                  String originName;
                  // Origin is the location name of the stop CollectionsKt.E0 picks from the leg
                  // CollectionsKt.E0 picks; the destination below uses CollectionsKt.N0 at both
                  // levels, and a null at any step leaves the name empty.
                  if (trip != null && (tripLegs = trip.getTripLegs()) != null
                        && (firstLeg = (TripLeg) CollectionsKt.E0(tripLegs)) != null
                        && (firstLegStops = firstLeg.getStops()) != null
                        && (firstStop = (TripStop) CollectionsKt.E0(firstLegStops)) != null
                        && (firstLocation = firstStop.getLocation()) != null) {
                     originName = firstLocation.getName();
                  } else {
                     originName = null;
                  }

                  String origin = originName == null ? "" : originName;
                  List<TripLeg> tripLegs1;
                  TripLeg lastLeg;
                  List<TripStop> lastLegStops;
                  TripStop lastStop;
                  Location lastLocation;
                  String destinationName;
                  if (trip != null && (tripLegs1 = trip.getTripLegs()) != null
                        && (lastLeg = (TripLeg) CollectionsKt.N0(tripLegs1)) != null
                        && (lastLegStops = lastLeg.getStops()) != null
                        && (lastStop = (TripStop) CollectionsKt.N0(lastLegStops)) != null
                        && (lastLocation = lastStop.getLocation()) != null) {
                     destinationName = lastLocation.getName();
                  } else {
                     destinationName = null;
                  }

                  String destination = destinationName == null ? "" : destinationName;
                  List<AdmissionSummary> admissions;
                  AdmissionSummary firstAdmission;
                  List<AppliedPassengerType> passengerTypes;
                  int riderCount;
                  // Rider count is the number of passenger types on the admission CollectionsKt.E0
                  // returns, not the number of admissions; for example one admission with three
                  // passenger types gives 3.
                  if (bookingSummary != null && (admissions = bookingSummary.getAdmissions()) != null
                        && (firstAdmission = (AdmissionSummary) CollectionsKt.E0(admissions)) != null
                        && (passengerTypes = firstAdmission.getPassengerTypes()) != null) {
                     riderCount = passengerTypes.size();
                  } else {
                     riderCount = 0;
                  }

                  List<ReservationSummary> reservations;
                  int reservationCount;
                  // Reservation and ancillary counts are list sizes, 0 when the summary or the
                  // list is missing.
                  if (bookingSummary != null && (reservations = bookingSummary.getReservation()) != null) {
                     reservationCount = reservations.size();
                  } else {
                     reservationCount = 0;
                  }

                  // limit and travelEpoch are computed the same way, so both hold the epoch second
                  // of the travel date's midnight in UTC, or 0 without a date; each later day adds
                  // 86400.
                  long limit = 0L;
                  LocalDate travelDate;
                  ChronoLocalDateTime startOfDay;
                  long travelEpoch;
                  if (bookingSummary != null && (travelDate = bookingSummary.getTravelDate()) != null
                        && (startOfDay = travelDate.atStartOfDay()) != null) {
                     travelEpoch = startOfDay.toEpochSecond(ZoneOffset.UTC);
                  } else {
                     travelEpoch = 0L;
                  }

                  if (bookingSummary != null) {
                     LocalDate travelDate1 = bookingSummary.getTravelDate();
                     if (travelDate1 != null) {
                        ChronoLocalDateTime startOfDay1 = travelDate1.atStartOfDay();
                        if (startOfDay1 != null) {
                           limit = startOfDay1.toEpochSecond(ZoneOffset.UTC);
                        }
                     }
                  }

                  List<AncillarySummary> ancillaries;
                  int ancillaryCount;
                  if (bookingSummary != null && (ancillaries = bookingSummary.getAncillary()) != null) {
                     ancillaryCount = ancillaries.size();
                  } else {
                     ancillaryCount = 0;
                  }

                  AuthStateManager.Companion.getClass();
                  boolean loggedIn = AuthStateManager.session.isLoggedIn();
                  // The event mixes the derived values with fixed placeholders for fields not
                  // known here: empty strings, zeros and false, plus the login state read just
                  // above.
                  PurchaseTrackingEvent event = new PurchaseTrackingEvent(receiver, categoryName, productCode, "", productCode1, "",
                        origin, destination, riderCount, 0, 0, reservationCount, travelEpoch, limit, ancillaryCount, loggedIn, false,
                        false, "", "", false, "");
                  TrackerRegistry registry = $context.trackers;
                  // A missing tracker registry passes the name "trackers" to Intrinsics.U and then
                  // ends invoke with a throw.
                  if (registry == null) {
                     Intrinsics.U("trackers");
                     throw null;
                  }

                  // The registry entries are turned into a map keyed by tracker class, and a
                  // missing or differently typed entry becomes null.
                  BaseTracker tracker = (BaseTracker) MapUtils.toMap(registry.entries).get(PurchaseTracker.class);
                  PurchaseTracker purchaseTracker = (PurchaseTracker) (!(tracker instanceof PurchaseTracker) ? null : tracker);
                  // Without a PurchaseTracker, the type name is logged and invoke returns null,
                  // skipping both $composer.p(false) and the screen selection below.
                  if (purchaseTracker == null) {
                     LogUtils.log("Tracker of type ", PurchaseTracker.class.getSimpleName(), " not found");
                     return result;
                  }

                  // Tracking runs inside this composable body, so it repeats each time this branch
                  // runs with a response and a tracker present.
                  purchaseTracker.track(event);
                  $composer.p(false);
                  result = unit;
               }

               // Null here means the response was missing, so the response-check screen is
               // rendered; after a successful track, only $composer.Y and $composer.p run.
               if (result == null) {
                  $composer.Y(1392520949);
                  BookingFulfillmentViewModel viewModel = $context.getViewModel();
                  boolean changed = $composer.h($context);
                  Object remembered = $composer.L();
                  if (changed || remembered == empty) {
                     // TripSearchCallback kind 1 is the suspend callback, and the three actions
                     // are TripSearchAction kinds 2, 3 and 4, each remembered the same way as
                     // above.
                     remembered = new TripSearchCallback($context, 1);
                     $composer.i0(remembered);
                  }

                  SuspendFunction2 tryContinueMModel = (SuspendFunction2) remembered;
                  boolean changed1 = $composer.h($context);
                  Object remembered1 = $composer.L();
                  if (changed1 || remembered1 == empty) {
                     remembered1 = new TripSearchAction($context, 2);
                     $composer.i0(remembered1);
                  }

                  Action tryDisableWifi = (Action) remembered1;
                  boolean changed2 = $composer.h($context);
                  Object remembered2 = $composer.L();
                  if (changed2 || remembered2 == empty) {
                     remembered2 = new TripSearchAction($context, 3);
                     $composer.i0(remembered2);
                  }

                  Action continueDestroy = (Action) remembered2;
                  boolean changed3 = $composer.h($context);
                  Object remembered3 = $composer.L();
                  if (changed3 || remembered3 == empty) {
                     remembered3 = new TripSearchAction($context, 4);
                     $composer.i0(remembered3);
                  }

                  ResponseChecks.content(viewModel, tryContinueMModel, tryDisableWifi, continueDestroy, (Action) remembered3, $composer, 0);
                  $composer.p(false);
               } else {
                  $composer.Y(-1617670244);
                  $composer.p(false);
               }
            } else {
               $composer.R();
            }

            result = unit;
            return result;
         }
         case 2:
         {
            Context $context = (Context) second;
            Trip trip = (Trip) first;
            Composer $composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            // The flag value 1 goes through TicketComposables2.interleaveBits; arg2 is unboxed but
            // not used.
            TripCard.content($context, trip, $composer, TicketComposables2.interleaveBits(1));
            return unit;
         }
         case 3:
         {
            ArrayList selectedPassengers = (ArrayList) first;
            MutableState2 addDialogIsVisible$delegate = (MutableState2) second;
            Composer $composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            // Same forwarding as kind 2, with 49 as the flag value before interleaving.
            PassengerComposables.passengerList(selectedPassengers, addDialogIsVisible$delegate, $composer, TicketComposables2.interleaveBits(49));
            return unit;
         }
         case 4:
         {
            BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel) first;
            MutableState2 isTimeoutDialogVisible = (MutableState2) second;
            OffsetDateTime chosenDateTime = (OffsetDateTime) arg1;
            Boolean isAutomatedSearch = (Boolean) arg2;
            // These getClass() calls only force a NullPointerException on missing arguments before
            // any work is done.
            isAutomatedSearch.getClass();
            chosenDateTime.getClass();
            NdaApplication application = NdaApplication.INSTANCE;
            // The cutoff is the remote config long read as epoch seconds. isBefore compares
            // instants, so the Europe/Copenhagen zone changes only how the cutoff is expressed,
            // not the outcome. A date before the cutoff opens the timeout dialog; otherwise the
            // request state gets the date and the automated-search flag.
            if (chosenDateTime.isBefore(OffsetDateTime.ofInstant(Instant.ofEpochSecond(PriceFormatter.appServices().remoteConfig()
                  .getLong("PURCHASE_FLOW_CUTOFF_DATE_EPOCH_V2")), ZoneId.of("Europe/Copenhagen")))) {
               isTimeoutDialogVisible.setValue(Boolean.TRUE);
            } else {
               RequestStateHolder.update(viewModel.getRequestState(), null, null, chosenDateTime, isAutomatedSearch, null, 19);
            }

            return unit;
         }
         case 5:
         {
            ComposableFunction3 onTabSelected = (ComposableFunction3) first;
            SeatSelection it = (SeatSelection) second;
            Integer position = (Integer) arg1;
            position.intValue();
            Boolean selected = (Boolean) arg2;
            selected.booleanValue();
            // The leg index comes from the captured SeatSelection; position and selected are
            // passed through, and the unboxing above only checks that they are present.
            onTabSelected.invoke(it.getTripLegIndex(), position, selected);
            return unit;
         }
         case 6:
         {
            BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel) first;
            ValueHolder currentSelection = (ValueHolder) second;
            int delta = (Integer) arg1;
            ReservationOfferPart selectedOfferPart = (ReservationOfferPart) arg2;
            selectedOfferPart.getClass();
            // The new total is the current value plus delta, and reaching 0 clears the selection
            // with a null part: for example, current 150 with delta -150 gives 0, while delta 50
            // gives 200 and keeps selectedOfferPart.
            int priceDelta = ((Number) currentSelection.getValue()).intValue() + delta;
            if (priceDelta == 0) {
               viewModel.setPartSelection(null, priceDelta);
            } else {
               viewModel.setPartSelection(selectedOfferPart, priceDelta);
            }

            return unit;
         }
         default:
         {
            ShowMessageHolder hints = (ShowMessageHolder) first;
            HeadersBuilder needInvoicing = (HeadersBuilder) second;
            Composer $composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            // Kinds outside 0 to 6 land here and expect a ShowMessageHolder and a HeadersBuilder.
            HomeScreenSearchActionBar.content(hints, needInvoicing, $composer, TicketComposables2.interleaveBits(1));
            return unit;
         }
      }
   }

   /**
    * General constructor: kind picks the case in invoke, and obj and obj2 must match the casts
    * that case makes.
    */
   public KindedFunction(int i, Object obj, Object obj2) {
      this.kind = i;
      this.first = obj;
      this.second = obj2;
   }

   /**
    * Same as the three-argument constructor, with the kind given last; flags is not read.
    */
   public KindedFunction(Object obj, Object obj2, int flags, int i) {
      this.kind = i;
      this.first = obj;
      this.second = obj2;
   }
}
