/*
 * Routes activity results back into the main search screen, with callbackId choosing one of three
 * handlers. Id 0 hands the result to the activity's location handler, and id 1 restarts the
 * search. Any other id processes a finished ticket purchase: it first sends one tracking event per
 * delivery that carries a ticket, then stores all deliveries in the search view model. Next it
 * adds each delivery's journey to the saved journeys, pairing the first delivery with the outbound
 * journey and later ones with the return journey, and finally plays an arrival sound.
 */
package unnamed;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Location;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.order.Zone;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MainSearchResultCallback implements ResultCallback {
    /**
     * 0 and 1 are fixed handlers; every other value, not just 2, takes the ticket-flow branch.
     */
    public final int callbackId;
    public final MainSearchActivity activity;

    public MainSearchResultCallback(MainSearchActivity mainSearchActivity, int i) {
        this.callbackId = i;
        this.activity = mainSearchActivity;
    }

    @Override // unnamed.ResultCallback
    public final void accept(Object obj) {
        int i = this.callbackId;
        MainSearchActivity mainSearchActivity = this.activity;
        switch (i) {
            case 0:
                MainSearchActivity.handleLocationResult(mainSearchActivity, (ActivityResult) obj);
                return;
            case 1:
                SearchConfig searchConfig = MainSearchActivity.defaultSearchConfig;
                ((ActivityResult) obj).getClass();
                // The result's content is ignored; only a null result stops the restart, by
                // throwing from getClass.
                mainSearchActivity.restartSearch();
                return;
            default:
                SearchConfig searchConfig2 = MainSearchActivity.defaultSearchConfig;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // -1 is Activity.RESULT_OK
                if (activityResult.resultCode == -1) {
                    // Each missing piece along this chain, from the intent to the deliveries list,
                    // ends the callback silently with nothing tracked, stored or played.
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        TicketFlowResult resultData = null;
                        if (extras != null) {
                            resultData = (TicketFlowResult) ActionBarHelper.getParcelableFromBundle(extras, "TICKET_FLOW_ARG_RESULT_DATA", TicketFlowResult.CREATOR);
                        }
                        if (resultData != null) {
                            TicketList ticketList = resultData.ticketList;
                            if (ticketList != null) {
                                List deliveries = ticketList.deliveries;
                                if (deliveries != null) {
                                    // index counts every delivery, with or without a ticket, so
                                    // the second delivery is index 1 even when the first had no
                                    // ticket.
                                    int index = 0;
                                    for (Object item : deliveries) {
                                        int nextIndex = index + 1;
                                        // A negative index can only come from int overflow past
                                        // Integer.MAX_VALUE, and it is handed to
                                        // ArrayHelper.throwIndexOverflow rather than used.
                                        if (index < 0) {
                                            ArrayHelper.throwIndexOverflow();
                                            throw null;
                                        }
                                        Delivery delivery = (Delivery) item;
                                        Ticket ticket = delivery.getTicket();
                                        // Deliveries without a ticket skip tracking but still
                                        // count toward index, and they are still stored and saved
                                        // below.
                                        if (ticket != null) {
                                            Ticket ticket2 = delivery.getTicket();
                                            Integer price;
                                            // A ticket with no price counts as 0, and addons add
                                            // their prices on top: price 200 with addons of 30 and
                                            // 15 gives totalPrice 245, while a null addon list
                                            // adds nothing.
                                            int ticketPrice = (ticket2 == null || (price = ticket2.getPrice()) == null) ? 0 : price;
                                            Iterable<Addon> addons = delivery.getAddons();
                                            int addonPrice;
                                            if (addons != null) {
                                                addonPrice = 0;
                                                for (Addon addon : addons) {
                                                    addonPrice += addon.getPrice();
                                                }
                                            } else {
                                                addonPrice = 0;
                                            }
                                            int totalPrice = ticketPrice + addonPrice;
                                            ProductDescription productDescription = ticket.getProductDescription();
                                            ProductDescription.TicketPolicy ticketPolicy = productDescription != null ? productDescription.getTicketPolicy() : null;
                                            String name = ticketPolicy != null ? ticketPolicy.name() : null;
                                            // Every text field sent to tracking falls back to an
                                            // empty string, so the event never receives null for
                                            // these.
                                            String policyName = name == null ? "" : name;
                                            ProductDescription productDescription2 = ticket.getProductDescription();
                                            String code = productDescription2 != null ? productDescription2.getCode() : null;
                                            String productCode = code == null ? "" : code;
                                            ProductDescription productDescription3 = ticket.getProductDescription();
                                            String validityPolicy = productDescription3 != null ? productDescription3.getValidityPolicy() : null;
                                            String validity = validityPolicy == null ? "" : validityPolicy;
                                            String searchProductCode = ticket.getSearchProductCode();
                                            String searchCode = searchProductCode == null ? "" : searchProductCode;
                                            String servicing = ticket.getServicing();
                                            String servicingText = servicing == null ? "" : servicing;
                                            String printedOrigin = ticket.getPrintedOrigin();
                                            String origin = printedOrigin == null ? "" : printedOrigin;
                                            String printedDestination = ticket.getPrintedDestination();
                                            String destination = printedDestination == null ? "" : printedDestination;
                                            // Counts default to 0 when their list is absent,
                                            // except the seat count, which reads getSeatNumber()
                                            // with no null check.
                                            int passengerCount = ModifierKt.getPassengerCount(ticket);
                                            List<Location> via = ticket.getVia();
                                            int viaCount = via != null ? via.size() : 0;
                                            List<Zone> zones = ticket.getZones();
                                            int zoneCount = zones != null ? zones.size() : 0;
                                            int seatCount = ticket.getSeatNumber().size();
                                            OffsetDateTime validFrom = ticket.getValidFrom();
                                            // Validity times go out as epoch seconds, with 0
                                            // standing for a missing date.
                                            long validFromEpoch = validFrom != null ? validFrom.toEpochSecond() : 0L;
                                            OffsetDateTime validTo = ticket.getValidTo();
                                            long validToEpoch = validTo != null ? validTo.toEpochSecond() : 0L;
                                            List<Addon> addonList = delivery.getAddons();
                                            int addonCount = addonList != null ? addonList.size() : 0;
                                            AuthStateManager authStateManager = AuthStateManager.INSTANCE;
                                            authStateManager.getClass();
                                            // Login state, round-trip mode and the feature flag
                                            // are read once per ticketed delivery; a null flag is
                                            // treated as false.
                                            boolean loggedIn = AuthStateManager.authState.isLoggedIn();
                                            boolean roundTrip = mainSearchActivity.getSearchViewModel().isRoundTrip();
                                            mainSearchActivity.getSearchViewModel();
                                            Boolean enabledFlag = AppConfig.INSTANCE.getFeatureFlags().isFeatureEnabled();
                                            boolean featureEnabled = enabledFlag != null ? enabledFlag.booleanValue() : false;
                                            // The badge text is built from the outbound journey
                                            // even when the delivery being tracked is the return
                                            // one; no journey gives an empty string.
                                            Journey journey = (Journey) mainSearchActivity.getSearchViewModel().outboundJourney.getJourney();
                                            String badgeTexts;
                                            if (journey != null) {
                                                // ordinary trips that are not bus rides
                                                ArrayList<Trip> ordinaryTrips = new ArrayList<>();
                                                for (Object tripItem : journey.getTrips()) {
                                                    Trip trip = (Trip) tripItem;
                                                    if (trip.getType() == Trip.Type.ORDINARY) {
                                                        Transport transport = trip.getTransport();
                                                        // A trip with no transport passes this filter, since
                                                        // its icon compares as null, but then adds nothing
                                                        // because it has no badge text.
                                                        if (!ObjectUtils.areEqual(transport != null ? transport.getIcon() : null, "bus")) {
                                                            ordinaryTrips.add(trip);
                                                        }
                                                    }
                                                }
                                                ArrayList<String> shortBadgeTexts = new ArrayList<>();
                                                for (Trip trip : ordinaryTrips) {
                                                    Transport transport = trip.getTransport();
                                                    String shortBadgeText = transport != null ? transport.getShortBadgeText() : null;
                                                    if (shortBadgeText != null) {
                                                        shortBadgeTexts.add(shortBadgeText);
                                                    }
                                                }
                                                // Only non-null short badge texts are joined, in
                                                // trip order.
                                                badgeTexts = CollectionUtils.joinToString(shortBadgeTexts, null, null, null, null, 63);
                                            } else {
                                                badgeTexts = null;
                                            }
                                            String trainBadges = badgeTexts == null ? "" : badgeTexts;
                                            // Same outbound trips and bus filter as above,
                                            // collecting transport ids instead of badge texts.
                                            Journey journey2 = (Journey) mainSearchActivity.getSearchViewModel().outboundJourney.getJourney();
                                            String transportIds;
                                            if (journey2 != null) {
                                                ArrayList<Trip> ordinaryTrips = new ArrayList<>();
                                                for (Object tripItem : journey2.getTrips()) {
                                                    Trip trip = (Trip) tripItem;
                                                    if (trip.getType() == Trip.Type.ORDINARY) {
                                                        Transport transport = trip.getTransport();
                                                        if (!ObjectUtils.areEqual(transport != null ? transport.getIcon() : null, "bus")) {
                                                            ordinaryTrips.add(trip);
                                                        }
                                                    }
                                                }
                                                ArrayList<String> ids = new ArrayList<>();
                                                for (Trip trip : ordinaryTrips) {
                                                    Transport transport = trip.getTransport();
                                                    String id = transport != null ? transport.getId() : null;
                                                    if (id != null) {
                                                        ids.add(id);
                                                    }
                                                }
                                                transportIds = CollectionUtils.joinToString(ids, null, null, null, null, 63);
                                            } else {
                                                transportIds = null;
                                            }
                                            // index == 1 flags the second delivery in the list;
                                            // the last argument is always an empty string.
                                            TicketDeliveryEvent event = new TicketDeliveryEvent(totalPrice, policyName, productCode, validity, searchCode, servicingText, origin, destination, passengerCount, viaCount, zoneCount, seatCount, validFromEpoch, validToEpoch, addonCount, loggedIn, roundTrip, featureEnabled, trainBadges, transportIds == null ? "" : transportIds, index == 1, "");
                                            Trackers trackers = mainSearchActivity.trackers;
                                            // trackers must be set by now; an unset value stops
                                            // the callback through
                                            // ObjectUtils.throwUninitializedProperty.
                                            if (trackers == null) {
                                                ObjectUtils.throwUninitializedProperty("trackers");
                                                throw null;
                                            }
                                            // The tracker is fetched by class from the map; a
                                            // missing entry or one of another type counts as
                                            // absent.
                                            Tracker tracker = (Tracker) CoroutineUtils.toMap(trackers.map).get(TicketTracker.class);
                                            if (!(tracker instanceof TicketTracker)) {
                                                tracker = null;
                                            }
                                            TicketTracker ticketTracker = (TicketTracker) tracker;
                                            if (ticketTracker == null) {
                                                // A missing ticket tracker ends the whole callback
                                                // here, so later deliveries are not tracked and the
                                                // storing, saving and sound steps below never run.
                                                CameraMove.throwIllegalStateMessage("Tracker of type ", TicketTracker.class.getSimpleName(), " not found");
                                                return;
                                            }
                                            ticketTracker.track(event);
                                        }
                                        index = nextIndex;
                                    }
                                    // The full list, including deliveries without tickets, is
                                    // published only after tracking has finished for all of them.
                                    mainSearchActivity.getSearchViewModel().deliveries.setValue(deliveries);
                                    // A second pass with its own index pairs each delivery with a
                                    // journey.
                                    int deliveryIndex = 0;
                                    for (Object item : deliveries) {
                                        int nextIndex = deliveryIndex + 1;
                                        if (deliveryIndex < 0) {
                                            ArrayHelper.throwIndexOverflow();
                                            throw null;
                                        }
                                        Delivery delivery2 = (Delivery) item;
                                        JourneyContext viewModel = mainSearchActivity.getSearchViewModel();
                                        // Index 0 uses the outbound journey and product, every
                                        // later index the return ones: with three deliveries, the
                                        // second and third both use the return journey.
                                        Journey journey3 = (Journey) (deliveryIndex == 0 ? viewModel.outboundJourney : viewModel.returnJourney).getJourney();
                                        Product product;
                                        Collection invalidTripIds;
                                        if (deliveryIndex == 0) {
                                            product = (Product) mainSearchActivity.getSearchViewModel().outboundJourney.getProduct();
                                            invalidTripIds = product == null ? null : product.getInvalidTripIds();
                                        } else {
                                            product = (Product) mainSearchActivity.getSearchViewModel().returnJourney.getProduct();
                                            invalidTripIds = product == null ? null : product.getInvalidTripIds();
                                        }
                                        if (journey3 != null) {
                                            // True only when the matching product lists at least
                                            // one invalid trip id; a missing product or an empty
                                            // collection gives false.
                                            boolean z = (invalidTripIds == null || invalidTripIds.isEmpty()) ? false : true;
                                            NdaApplication ndaApplication = NdaApplication.instance;
                                            // Saving is skipped for a delivery whose journey is
                                            // null, but the loop continues with the next one.
                                            PriceFormatter.onPrimaryContainerColor().getJourneyRepository().addJourneyToMyJourneys(journey3, delivery2, null, z);
                                        }
                                        deliveryIndex = nextIndex;
                                    }
                                    // The arrival sound plays once after all deliveries, and only
                                    // when the activity has a sound pool.
                                    SoundPool soundPool = mainSearchActivity.soundPool;
                                    if (soundPool != null) {
                                        PaymentMethods.playSound(soundPool, mainSearchActivity, R.raw.ticket_arrival);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
