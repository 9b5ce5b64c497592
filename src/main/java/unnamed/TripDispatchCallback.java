/*
 * Runs one of six composable bodies, chosen by the id given at construction, and each body casts
 * the five captured objects to its own types. invoke gets four arguments (scope, entry or index,
 * composer, change flags). Branches 0, 2, 4 and the default read only the composer, branch 1 also
 * reads the index and flags, and branch 3 reads the scope, entry and flags. Branch 2 does most of
 * the work: it takes the first trip of a booking fulfilment response, rebuilds it field by field
 * as a search-model trip, and passes it with the booking code, deliveries, summary and optional
 * business info to the booking renderer. Branches 2, 4 and the default keep callbacks in the
 * composer and rebuild them only when their key object changes or nothing is stored yet. Every
 * branch returns UnitValue.INSTANCE.
 */
package unnamed;

import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;
import dk.valviza.nda.repo.model.checkin.TransportCategory;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.GeoCoordinate;
import dk.valviza.nda.repo.model.offer.Location;
import dk.valviza.nda.repo.model.offer.LocationType;
import dk.valviza.nda.repo.model.offer.MeansOfTransportationGroup;
import dk.valviza.nda.repo.model.offer.MeansOfTransportationType;
import dk.valviza.nda.repo.model.offer.Message;
import dk.valviza.nda.repo.model.offer.Note;
import dk.valviza.nda.repo.model.offer.NoteIcon;
import dk.valviza.nda.repo.model.offer.StopCancellationStatus;
import dk.valviza.nda.repo.model.offer.TimeInfo;
import dk.valviza.nda.repo.model.offer.TrackInfo;
import dk.valviza.nda.repo.model.offer.Transport;
import dk.valviza.nda.repo.model.offer.TransportBadge;
import dk.valviza.nda.repo.model.offer.TransportBadgeShape;
import dk.valviza.nda.repo.model.offer.Trip;
import dk.valviza.nda.repo.model.offer.TripLeg;
import dk.valviza.nda.repo.model.offer.TripLegCompleteness;
import dk.valviza.nda.repo.model.offer.TripLegStatus;
import dk.valviza.nda.repo.model.offer.TripLegType;
import dk.valviza.nda.repo.model.offer.TripStop;
import dk.valviza.nda.repo.model.offer.TurnByTurn;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Link;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Each instance is one fixed closure: id picks the branch, and the five Object fields carry that
 * branch's captured values. Their runtime types must match the casts in that branch, or invoke
 * throws ClassCastException before any content runs.
 */
public final class TripDispatchCallback implements ComposableFunction {

    /**
     * Branch selector: 0 to 4 pick their own cases, and any other value, negative ones included,
     * goes to the traffic-info default branch.
     */
    public final int id;
    /**
     * The five captured values, in the order each branch casts them. A field's type depends on id;
     * for example, first is a StateMachineTask for id 0, a FulfillmentResponse for id 2 and a
     * SubscriptionModel for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Takes id last, after the five captured values. Callers must pair each id with values of the
     * types its branch casts to, because the constructor does no checking.
     */
    public TripDispatchCallback(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope, Object entryOrIndex, Object composerArg, Object changedFlags) {
        // Hold the first booked trip and its search-model copy for branch 2. singleTrip is
        // declared here so the branch 2 condition can assign it inline while testing for null.
        Trip singleTrip;
        dk.valviza.nda.repo.model.search.Trip searchTrip;
        Object fifthArg = this.fifth;
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;

        switch (this.id) {
            case 0:
                // Branch 0 passes its five captured callbacks unchanged to BundleUtils.run, with
                // null as the first argument and 0 as the last. It reads nothing else but the
                // composer.
                StateMachineTask onRemindEvent = (StateMachineTask) firstArg;
                Dismissable onDismiss = (Dismissable) secondArg;
                StateMachineTask logEvent = (StateMachineTask) thirdArg;
                ApiCall logBigEvent = (ApiCall) fourthArg;
                Dismissable onSystemNotificationsDisabled = (Dismissable) fifthArg;
                BundleUtils.run(null, onRemindEvent, onDismiss, logEvent, logBigEvent, onSystemNotificationsDisabled, (ComposerHandle) composerArg, 0);
                return UnitValue.INSTANCE;
            case 1:
                // Branch 1 composes one item of an indexed list. entryOrIndex is the item's
                // position in the captured category list, so it must lie in 0..size-1, or get
                // throws IndexOutOfBoundsException.
                List<? extends TransportCategory> transportCategories = (List) firstArg;
                UUID tripId = (UUID) secondArg;
                LocationFix currentLocation = (LocationFix) thirdArg;
                BeaconReading onDismissRequest = (BeaconReading) fourthArg;
                ComposableFunction onDismissCode = (ComposableFunction) fifthArg;
                int i = (Integer) entryOrIndex;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedFlags;
                // When the caller gave no change info for the index, derive it from the composer
                if ((changed & 48) == 0) {
                    // Bit 32 is chosen when the composer reports the index as changed, and bit 16
                    // otherwise. For example, changed = 0 with composer.changed(i) false gives 16,
                    // and with it true gives 32.
                    changed |= composer.changed(i) ? 32 : 16;
                }
                // The second argument is false only when bits 128 and 16 are set and bit 1 is
                // clear. For 16, 16 & 145 = 16, which is not 144, so it is true. For 144, 144 &
                // 145 = 144, so it is false. For 145 it is 145 and true again. Bit 1 is passed on
                // separately as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    // Passes the item's category with the captured trip id, location and the two
                    // dismiss values, plus 0 for both trailing ints.
                    TransportCategoryRows.composeItem(tripId, transportCategories.get(i), currentLocation, onDismissRequest, onDismissCode, composer, 0, 0);
                } else {
                    // On this path the item's content is not called at all on this pass, and the
                    // composer is told to skip to the end of the group instead.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                // Branch 2 assembles everything the booking screen needs from the captured
                // response, the view model, the purchase state and the business info holder.
                FulfillmentResponse fulfillmentResponse = (FulfillmentResponse) firstArg;
                BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) secondArg;
                PurchaseState purchaseState = (PurchaseState) thirdArg;
                NoArgCallback onBack = (NoArgCallback) fourthArg;
                ValueHolder businessInfo = (ValueHolder) fifthArg;
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                String bookingCode = fulfillmentResponse.getBooking().getBookingCode();
                // A null booking code is shown as "-", so the renderer always gets a non-null
                // string.
                String displayedBookingCode = bookingCode == null ? "-" : bookingCode;
                List<BookingDelivery> deliveries = fulfillmentResponse.getBooking().getDeliveries();
                // Null deliveries become EmptyItems.INSTANCE, so the renderer always gets a list
                // and never null.
                List bookingDeliveries = deliveries == null ? EmptyItems.INSTANCE : deliveries;
                BookingSummary bookingSummary = fulfillmentResponse.getBookingSummary();
                // The holder is read only for non-B2C view models. When isB2C is true the holder's
                // value is not read, and null is passed as business info.
                BusinessInfo businessInfo2 = bookingFulfillmentViewModel.isB2C ? null : (BusinessInfo) businessInfo.getValue();
                List<Trip> trips = fulfillmentResponse.getBooking().getTrips();
                // Convert the booked offer trip into its search model counterpart; enums are matched by value
                if (trips != null && (singleTrip = (Trip) CollectionUtils.firstOrNull(trips)) != null) {
                    UUID tripId2 = singleTrip.getId();
                    String reconstructionContext = singleTrip.getReconstructionContext();
                    OffsetDateTime expiresOn = singleTrip.getExpiresOn();
                    Iterable messages = singleTrip.getMessages();
                    // Each output list is pre-sized from its source through
                    // collectionSizeOrDefault, with 10 as the default. The conversion maps one to
                    // one and keeps source order.
                    ArrayList convertedMessages = new ArrayList(CollectionSizes.collectionSizeOrDefault(messages, 10));
                    Iterator messageIterator = messages.iterator();
                    while (messageIterator.hasNext()) {
                        Message message = (Message) messageIterator.next();
                        // Header, text and priority are copied as they are, and each search
                        // message gets its own new, empty link list.
                        dk.valviza.nda.repo.model.search.Message searchMessage = new dk.valviza.nda.repo.model.search.Message(message.getHeader(), message.getText(), message.getPriority(), new ArrayList<Link>());
                        convertedMessages.add(searchMessage);
                    }
                    // Each converted list is wrapped in a new ArrayList holding the same elements
                    // in the same order before it is passed on.
                    ArrayList searchMessages = new ArrayList(convertedMessages);
                    LocalDate date = singleTrip.getDate();
                    Integer changeCount = singleTrip.getChangeCount();
                    String duration = singleTrip.getDuration();
                    Iterable tripLegs = singleTrip.getTripLegs();
                    ArrayList searchTripLegs;
                    // A null leg list is passed on as null, not as an empty list, so the search
                    // trip keeps that difference.
                    if (tripLegs != null) {
                        ArrayList convertedLegs = new ArrayList(CollectionSizes.collectionSizeOrDefault(tripLegs, 10));
                        Iterator legIterator = tripLegs.iterator();
                        while (legIterator.hasNext()) {
                            TripLeg tripLeg = (TripLeg) legIterator.next();
                            // The leg's index is copied from the source, not recomputed from its
                            // position in the list.
                            int index = tripLeg.getIndex();
                            TripLegType type = tripLeg.getType();
                            // Enums are matched by a linear scan over the search enum's entries.
                            // The loop stops at the first entry whose getValue equals the offer
                            // value, and sets the match to null when none does. The same loop
                            // shape repeats for every enum below.
                            Iterator legTypeIterator = dk.valviza.nda.repo.model.search.TripLegType.getEntries().iterator();
                            Object matchedLegType;
                            while (true) {
                                if (legTypeIterator.hasNext()) {
                                    matchedLegType = legTypeIterator.next();
                                    if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.TripLegType) matchedLegType).getValue(), type.getValue())) {
                                        break;
                                    }
                                } else {
                                    matchedLegType = null;
                                    break;
                                }
                            }
                            dk.valviza.nda.repo.model.search.TripLegType searchTripLegType = (dk.valviza.nda.repo.model.search.TripLegType) matchedLegType;
                            // An unknown leg type falls back to PUBLIC_TRANSPORT, so a leg is
                            // always produced with a non-null type.
                            if (searchTripLegType == null) {
                                searchTripLegType = dk.valviza.nda.repo.model.search.TripLegType.PUBLIC_TRANSPORT;
                            }
                            Iterable transports = tripLeg.getTransports();
                            ArrayList convertedTransports = new ArrayList(CollectionSizes.collectionSizeOrDefault(transports, 10));
                            Iterator transportIterator = transports.iterator();
                            while (transportIterator.hasNext()) {
                                Transport transport = (Transport) transportIterator.next();
                                MeansOfTransportationGroup meansOfTransportationGroup = transport.getMeansOfTransportationGroup();
                                Iterator groupIterator = dk.valviza.nda.repo.model.search.MeansOfTransportationGroup.getEntries().iterator();
                                Object matchedGroup;
                                while (true) {
                                    if (groupIterator.hasNext()) {
                                        matchedGroup = groupIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.MeansOfTransportationGroup) matchedGroup).getValue(), meansOfTransportationGroup.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedGroup = null;
                                        break;
                                    }
                                }
                                dk.valviza.nda.repo.model.search.MeansOfTransportationGroup searchMeansOfTransportationGroup = (dk.valviza.nda.repo.model.search.MeansOfTransportationGroup) matchedGroup;
                                // An unmatched transport group falls back to TRAIN. The group list
                                // on stop locations, further down, handles misses differently.
                                if (searchMeansOfTransportationGroup == null) {
                                    searchMeansOfTransportationGroup = dk.valviza.nda.repo.model.search.MeansOfTransportationGroup.TRAIN;
                                }
                                String operator = transport.getOperator();
                                TransportBadge badge = transport.getBadge();
                                // The badge and its shape are read without a null branch, so each
                                // transport reaching this point must carry a badge. An unmatched
                                // shape falls back to RECTANGLE.
                                TransportBadgeShape shape = badge.getShape();
                                Iterator shapeIterator = dk.valviza.nda.repo.model.search.TransportBadgeShape.getEntries().iterator();
                                Object matchedShape;
                                while (true) {
                                    if (shapeIterator.hasNext()) {
                                        matchedShape = shapeIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.TransportBadgeShape) matchedShape).getValue(), shape.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedShape = null;
                                        break;
                                    }
                                }
                                dk.valviza.nda.repo.model.search.TransportBadgeShape searchTransportBadgeShape = (dk.valviza.nda.repo.model.search.TransportBadgeShape) matchedShape;
                                if (searchTransportBadgeShape == null) {
                                    searchTransportBadgeShape = dk.valviza.nda.repo.model.search.TransportBadgeShape.RECTANGLE;
                                }
                                // Badge short and long texts and both colours are copied
                                // unchanged; only the shape is remapped.
                                dk.valviza.nda.repo.model.search.TransportBadge searchTransportBadge = new dk.valviza.nda.repo.model.search.TransportBadge(searchTransportBadgeShape, badge.getShortText(), badge.getLongText(), badge.getTextColor(), badge.getBackgroundColor());
                                MeansOfTransportationType meansOfTransportationType = transport.getMeansOfTransportationType();
                                dk.valviza.nda.repo.model.search.MeansOfTransportationType searchMeansOfTransportationType;
                                // A null type and an unmatched type both end as AIRCRAFT_BUS, so
                                // the search transport never gets a null type from this code.
                                if (meansOfTransportationType != null) {
                                    Iterator typeIterator = dk.valviza.nda.repo.model.search.MeansOfTransportationType.getEntries().iterator();
                                    Object matchedType;
                                    while (true) {
                                        if (typeIterator.hasNext()) {
                                            matchedType = typeIterator.next();
                                            if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.MeansOfTransportationType) matchedType).getValue(), meansOfTransportationType.getValue())) {
                                                break;
                                            }
                                        } else {
                                            matchedType = null;
                                            break;
                                        }
                                    }
                                    searchMeansOfTransportationType = (dk.valviza.nda.repo.model.search.MeansOfTransportationType) matchedType;
                                    if (searchMeansOfTransportationType == null) {
                                        searchMeansOfTransportationType = dk.valviza.nda.repo.model.search.MeansOfTransportationType.AIRCRAFT_BUS;
                                    }
                                } else {
                                    searchMeansOfTransportationType = dk.valviza.nda.repo.model.search.MeansOfTransportationType.AIRCRAFT_BUS;
                                }
                                // Origin, number and direction are copied directly. The slot after
                                // direction gets null, and 128 and null are passed as the trailing
                                // arguments.
                                dk.valviza.nda.repo.model.search.Transport searchTransport = new dk.valviza.nda.repo.model.search.Transport(searchMeansOfTransportationGroup, operator, searchTransportBadge, searchMeansOfTransportationType, transport.getOrigin(), transport.getNumber(), transport.getDirection(), null, 128, null);
                                convertedTransports.add(searchTransport);
                            }
                            ArrayList searchTransports = new ArrayList(convertedTransports);
                            Iterable notes = tripLeg.getNotes();
                            ArrayList convertedNotes = new ArrayList(CollectionSizes.collectionSizeOrDefault(notes, 10));
                            Iterator noteIterator = notes.iterator();
                            while (noteIterator.hasNext()) {
                                Note note = (Note) noteIterator.next();
                                String noteText = note.getText();
                                NoteIcon icon = note.getIcon();
                                // Note icons map by value with TICKETS as the fallback, and the
                                // note text is copied unchanged.
                                Iterator iconIterator = dk.valviza.nda.repo.model.search.NoteIcon.getEntries().iterator();
                                Object matchedIcon;
                                while (true) {
                                    if (iconIterator.hasNext()) {
                                        matchedIcon = iconIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.NoteIcon) matchedIcon).getValue(), icon.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedIcon = null;
                                        break;
                                    }
                                }
                                dk.valviza.nda.repo.model.search.NoteIcon searchNoteIcon = (dk.valviza.nda.repo.model.search.NoteIcon) matchedIcon;
                                if (searchNoteIcon == null) {
                                    searchNoteIcon = dk.valviza.nda.repo.model.search.NoteIcon.TICKETS;
                                }
                                dk.valviza.nda.repo.model.search.Note searchNote = new dk.valviza.nda.repo.model.search.Note(noteText, searchNoteIcon);
                                convertedNotes.add(searchNote);
                            }
                            ArrayList searchNotes = new ArrayList(convertedNotes);
                            Iterable stops = tripLeg.getStops();
                            ArrayList convertedStops = new ArrayList(CollectionSizes.collectionSizeOrDefault(stops, 10));
                            Iterator stopIterator = stops.iterator();
                            while (stopIterator.hasNext()) {
                                TripStop tripStop = (TripStop) stopIterator.next();
                                Location location = tripStop.getLocation();
                                // Each stop's location is rebuilt. The name is copied, the type is
                                // matched with STOP as the fallback, and the location's group list
                                // is filtered below.
                                String name = location.getName();
                                LocationType type2 = location.getType();
                                Iterator locationTypeIterator = dk.valviza.nda.repo.model.search.LocationType.getEntries().iterator();
                                Object matchedLocationType;
                                while (true) {
                                    if (locationTypeIterator.hasNext()) {
                                        matchedLocationType = locationTypeIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.LocationType) matchedLocationType).getValue(), type2.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedLocationType = null;
                                        break;
                                    }
                                }
                                dk.valviza.nda.repo.model.search.LocationType searchLocationType = (dk.valviza.nda.repo.model.search.LocationType) matchedLocationType;
                                if (searchLocationType == null) {
                                    searchLocationType = dk.valviza.nda.repo.model.search.LocationType.STOP;
                                }
                                Iterable meansOfTransportationGroups = location.getMeansOfTransportationGroups();
                                // Here an unmatched group is dropped rather than defaulted, so the
                                // output can be shorter than the source. For example, three groups
                                // with one unknown value give a list of two.
                                ArrayList convertedGroups = new ArrayList();
                                Iterator locationGroupIterator = meansOfTransportationGroups.iterator();
                                while (locationGroupIterator.hasNext()) {
                                    MeansOfTransportationGroup meansOfTransportationGroup2 = (MeansOfTransportationGroup) locationGroupIterator.next();
                                    Iterator candidateIterator = dk.valviza.nda.repo.model.search.MeansOfTransportationGroup.getEntries().iterator();
                                    Object matchedCandidate;
                                    while (true) {
                                        if (candidateIterator.hasNext()) {
                                            matchedCandidate = candidateIterator.next();
                                            if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.MeansOfTransportationGroup) matchedCandidate).getValue(), meansOfTransportationGroup2.getValue())) {
                                                break;
                                            }
                                        } else {
                                            matchedCandidate = null;
                                            break;
                                        }
                                    }
                                    dk.valviza.nda.repo.model.search.MeansOfTransportationGroup searchMeansOfTransportationGroup2 = (dk.valviza.nda.repo.model.search.MeansOfTransportationGroup) matchedCandidate;
                                    if (searchMeansOfTransportationGroup2 != null) {
                                        convertedGroups.add(searchMeansOfTransportationGroup2);
                                    }
                                }
                                ArrayList searchLocationMeansOfTransportationGroups = new ArrayList(convertedGroups);
                                // Zones, id, stop id and refine id are passed through as the same
                                // objects. Only the coordinate is copied into a new search
                                // GeoCoordinate, and a null coordinate stays null.
                                List<Integer> zones = location.getZones();
                                String locationId = location.getId();
                                Integer stopId = location.getStopId();
                                String refineId = location.getRefineId();
                                GeoCoordinate geoCoordinate = location.getGeoCoordinate();
                                dk.valviza.nda.repo.model.search.Location searchLocation = new dk.valviza.nda.repo.model.search.Location(name, searchLocationType, searchLocationMeansOfTransportationGroups, zones, locationId, stopId, refineId, geoCoordinate != null ? new dk.valviza.nda.repo.model.search.GeoCoordinate(geoCoordinate.getLatitude(), geoCoordinate.getLongitude()) : null);
                                // These zones belong to the stop itself and are kept apart from
                                // the location's own zones read above.
                                List<Integer> zones2 = tripStop.getZones();
                                int index2 = tripStop.getIndex();
                                Boolean board = tripStop.getBoard();
                                Boolean unboard = tripStop.getUnboard();
                                TimeInfo arrivalTimeInfo = tripStop.getArrivalTimeInfo();
                                // Arrival and departure time and track infos are each copied into
                                // new search objects when present, planned and actual values
                                // alike, and stay null when absent.
                                dk.valviza.nda.repo.model.search.TimeInfo searchTimeInfo = arrivalTimeInfo != null ? new dk.valviza.nda.repo.model.search.TimeInfo(arrivalTimeInfo.getPlannedTime(), arrivalTimeInfo.getActualTime()) : null;
                                TrackInfo arrivalTrackInfo = tripStop.getArrivalTrackInfo();
                                dk.valviza.nda.repo.model.search.TrackInfo searchTrackInfo = arrivalTrackInfo != null ? new dk.valviza.nda.repo.model.search.TrackInfo(arrivalTrackInfo.getPlannedTrack(), arrivalTrackInfo.getActualTrack()) : null;
                                TimeInfo departureTimeInfo = tripStop.getDepartureTimeInfo();
                                dk.valviza.nda.repo.model.search.TimeInfo searchTimeInfo2 = departureTimeInfo != null ? new dk.valviza.nda.repo.model.search.TimeInfo(departureTimeInfo.getPlannedTime(), departureTimeInfo.getActualTime()) : null;
                                TrackInfo departureTrackInfo = tripStop.getDepartureTrackInfo();
                                dk.valviza.nda.repo.model.search.TrackInfo searchTrackInfo2 = departureTrackInfo != null ? new dk.valviza.nda.repo.model.search.TrackInfo(departureTrackInfo.getPlannedTrack(), departureTrackInfo.getActualTrack()) : null;
                                StopCancellationStatus cancellationStatus = tripStop.getCancellationStatus();
                                dk.valviza.nda.repo.model.search.StopCancellationStatus searchStopCancellationStatus;
                                // Cancellation status has no fallback: a null status stays null,
                                // and a value with no matching entry also becomes null.
                                if (cancellationStatus != null) {
                                    Iterator cancellationIterator = dk.valviza.nda.repo.model.search.StopCancellationStatus.getEntries().iterator();
                                    Object matchedCancellation;
                                    while (true) {
                                        if (cancellationIterator.hasNext()) {
                                            matchedCancellation = cancellationIterator.next();
                                            if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.StopCancellationStatus) matchedCancellation).getValue(), cancellationStatus.getValue())) {
                                                break;
                                            }
                                        } else {
                                            matchedCancellation = null;
                                            break;
                                        }
                                    }
                                    searchStopCancellationStatus = (dk.valviza.nda.repo.model.search.StopCancellationStatus) matchedCancellation;
                                } else {
                                    searchStopCancellationStatus = null;
                                }
                                // Combines the rebuilt location with the stop's own zones, index,
                                // board and unboard flags, times, tracks and cancellation status.
                                dk.valviza.nda.repo.model.search.TripStop searchTripStop = new dk.valviza.nda.repo.model.search.TripStop(searchLocation, zones2, index2, board, unboard, searchTimeInfo, searchTrackInfo, searchTimeInfo2, searchTrackInfo2, searchStopCancellationStatus);
                                convertedStops.add(searchTripStop);
                            }
                            // Stops keep their source order, and each stop's index comes from the
                            // source stop.
                            ArrayList searchTripStops = new ArrayList(convertedStops);
                            List<Integer> passedZones = tripLeg.getPassedZones();
                            TripLegStatus status = tripLeg.getStatus();
                            dk.valviza.nda.repo.model.search.TripLegStatus searchTripLegStatus;
                            // Leg status and completeness follow the cancellation rule: a null
                            // input or a value with no match gives null, never a default entry.
                            if (status != null) {
                                Iterator statusIterator = dk.valviza.nda.repo.model.search.TripLegStatus.getEntries().iterator();
                                Object matchedStatus;
                                while (true) {
                                    if (statusIterator.hasNext()) {
                                        matchedStatus = statusIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.TripLegStatus) matchedStatus).getValue(), status.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedStatus = null;
                                        break;
                                    }
                                }
                                searchTripLegStatus = (dk.valviza.nda.repo.model.search.TripLegStatus) matchedStatus;
                            } else {
                                searchTripLegStatus = null;
                            }
                            TripLegCompleteness completeness = tripLeg.getCompleteness();
                            dk.valviza.nda.repo.model.search.TripLegCompleteness searchTripLegCompleteness;
                            if (completeness != null) {
                                Iterator completenessIterator = dk.valviza.nda.repo.model.search.TripLegCompleteness.getEntries().iterator();
                                Object matchedCompleteness;
                                while (true) {
                                    if (completenessIterator.hasNext()) {
                                        matchedCompleteness = completenessIterator.next();
                                        if (ObjectUtils.equal(((dk.valviza.nda.repo.model.search.TripLegCompleteness) matchedCompleteness).getValue(), completeness.getValue())) {
                                            break;
                                        }
                                    } else {
                                        matchedCompleteness = null;
                                        break;
                                    }
                                }
                                searchTripLegCompleteness = (dk.valviza.nda.repo.model.search.TripLegCompleteness) matchedCompleteness;
                            } else {
                                searchTripLegCompleteness = null;
                            }
                            List<Integer> passedStopIds = tripLeg.getPassedStopIds();
                            OffsetDateTime startDateTime = tripLeg.getStartDateTime();
                            OffsetDateTime endDateTime = tripLeg.getEndDateTime();
                            TurnByTurn turnByTurn = tripLeg.getTurnByTurn();
                            // Start and end times, passed zones and passed stop ids are passed
                            // through. The slot after the end time gets null, turn-by-turn
                            // distance and duration are copied only when present, and 2048 and
                            // null are passed as the trailing arguments.
                            dk.valviza.nda.repo.model.search.TripLeg searchTripLeg = new dk.valviza.nda.repo.model.search.TripLeg(index, searchTripLegType, searchTransports, searchNotes, searchTripStops, passedZones, searchTripLegStatus, searchTripLegCompleteness, passedStopIds, startDateTime, endDateTime, null, turnByTurn != null ? new dk.valviza.nda.repo.model.search.TurnByTurn(turnByTurn.getDistance(), turnByTurn.getDuration()) : null, 2048, null);
                            convertedLegs.add(searchTripLeg);
                        }
                        // Legs keep their source order in the trip.
                        searchTripLegs = new ArrayList(convertedLegs);
                    } else {
                        searchTripLegs = null;
                    }
                    // The search trip keeps id, reconstruction context, expiry, date, change count
                    // and duration unchanged, and gets the converted messages and legs. null, 256
                    // and null fill the last three arguments.
                    searchTrip = new dk.valviza.nda.repo.model.search.Trip(tripId2, reconstructionContext, expiresOn, searchMessages, date, changeCount, duration, searchTripLegs, null, 256, null);
                } else {
                    searchTrip = null;
                }
                // The renderer's first callback is stored in the composer. A new
                // PurchaseStateCallback(purchaseState, 21) is built only when the composer reports
                // purchaseState as changed or the stored value is still the EMPTY sentinel;
                // otherwise the stored instance is reused.
                boolean purchaseStateChanged = composer2.changedInstance(purchaseState);
                Object rememberedCallback = composer2.rememberedValue();
                if (purchaseStateChanged || rememberedCallback == ComposerCache.EMPTY) {
                    rememberedCallback = new PurchaseStateCallback(purchaseState, 21);
                    composer2.updateRememberedValue(rememberedCallback);
                }
                // searchTrip and businessInfo2 may both be null here. The null after businessInfo2
                // and the trailing 0 and 32 are passed as fixed values.
                QrCodeTitleKt.renderBooking(displayedBookingCode, bookingDeliveries, bookingSummary, searchTrip, businessInfo2, null, (NoArgCallback) rememberedCallback, onBack, composer2, 0, 32);
                return UnitValue.INSTANCE;
            case 3:
                // Branch 3 first calls Unsupported.checkSupported with the flags, scope and route
                // state, then passes its five captured values to ObjectUtils.run. Because of this
                // order, the check always runs before the content call.
                ActionLambda actionLambda = (ActionLambda) firstArg;
                NoArgCallback callback = (NoArgCallback) secondArg;
                NoArgCallback secondCallback = (NoArgCallback) thirdArg;
                NoArgCallback thirdCallback = (NoArgCallback) fourthArg;
                ActionHolder actionHolder = (ActionHolder) fifthArg;
                ComposeScope composeScope = (ComposeScope) scope;
                RouteState routeState = (RouteState) entryOrIndex;
                ComposerHandle composer3 = (ComposerHandle) composerArg;
                Unsupported.checkSupported((Integer) changedFlags, composeScope, routeState);
                ObjectUtils.run(null, actionLambda, callback, secondCallback, thirdCallback, actionHolder, composer3, 0);
                return UnitValue.INSTANCE;
            case 4:
                // Branch 4 composes the RTGB screen from three values stored in the composer: a
                // scan callback keyed on purchaseState2, and a close callback and a content object
                // both keyed on router.
                PurchaseState purchaseState2 = (PurchaseState) firstArg;
                RtgbActivity router = (RtgbActivity) secondArg;
                StateHolder onOpenOfferList = (StateHolder) thirdArg;
                StateHolder ColumnWithModals = (StateHolder) fourthArg;
                StateHolder getViewModel = (StateHolder) fifthArg;
                ComposerHandle composer4 = (ComposerHandle) composerArg;
                int $changed = RtgbActivity.DEFAULT_FLAG;
                boolean invalid = composer4.changedInstance(purchaseState2);
                // rememberedValue takes no key, so the three stored values are told apart only by
                // the order of these calls. Keep them in this sequence on every pass, or a key
                // would be checked against another slot's value.
                Object rememberedScan = composer4.rememberedValue();
                if (invalid || rememberedScan == ComposerCache.EMPTY) {
                    // The scan callback wraps purchaseState2, so a new purchase state instance
                    // replaces it on the next pass.
                    rememberedScan = new NavigationCallback(purchaseState2, 6);
                    composer4.updateRememberedValue(rememberedScan);
                }
                NoArgCallback onScan = (NoArgCallback) rememberedScan;
                boolean invalid2 = composer4.changedInstance(router);
                Object rememberedClose = composer4.rememberedValue();
                if (invalid2 || rememberedClose == ComposerCache.EMPTY) {
                    rememberedClose = new ActivityCallback(router, 1);
                    composer4.updateRememberedValue(rememberedClose);
                }
                // The navigation graph is composed with the stored scan and close callbacks before
                // the content is shown.
                NavGraphs.composeNavGraph(onScan, (NoArgCallback) rememberedClose, composer4, 0);
                boolean invalid3 = composer4.changedInstance(router);
                Object rememberedContent = composer4.rememberedValue();
                if (invalid3 || rememberedContent == ComposerCache.EMPTY) {
                    // The content captures router and the three state holders, but it is rebuilt
                    // only when router changes. New holder instances alone do not replace the
                    // stored content.
                    RtgbContent rtgbContent = new RtgbContent(router, onOpenOfferList, ColumnWithModals, getViewModel, null, 0);
                    composer4.updateRememberedValue(rtgbContent);
                    rememberedContent = rtgbContent;
                }
                // The stored content is cast to SuspendFunction2 and passed to TextCard.show with
                // UnitValue.INSTANCE as the third argument.
                TextCard.show((SuspendFunction2) rememberedContent, composer4, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                // The default branch, taken for every id outside 0 to 4, composes the traffic-info
                // subscription screen with the same structure as branch 4, except that all three
                // stored values are keyed on router2.
                SubscriptionModel subscriptionModel = (SubscriptionModel) firstArg;
                TrafficInfoSubscribeActivity router2 = (TrafficInfoSubscribeActivity) secondArg;
                StateHolder onOpenOfferList2 = (StateHolder) thirdArg;
                StateHolder ColumnWithModals2 = (StateHolder) fourthArg;
                StateHolder getViewModel2 = (StateHolder) fifthArg;
                ComposerHandle composer5 = (ComposerHandle) composerArg;
                int $changed2 = TrafficInfoSubscribeActivity.NONE;
                boolean invalid4 = composer5.changedInstance(router2);
                Object rememberedScan2 = composer5.rememberedValue();
                if (invalid4 || rememberedScan2 == ComposerCache.EMPTY) {
                    // Scan and close both wrap the same activity in ActivityActions, with the int
                    // 0 or 1 telling them apart.
                    rememberedScan2 = new ActivityActions(router2, 0);
                    composer5.updateRememberedValue(rememberedScan2);
                }
                NoArgCallback onScan2 = (NoArgCallback) rememberedScan2;
                boolean invalid5 = composer5.changedInstance(router2);
                Object rememberedClose2 = composer5.rememberedValue();
                if (invalid5 || rememberedClose2 == ComposerCache.EMPTY) {
                    rememberedClose2 = new ActivityActions(router2, 1);
                    composer5.updateRememberedValue(rememberedClose2);
                }
                // ColorUtils.render gets the subscription model and the two stored callbacks, and
                // 0 as its last argument.
                ColorUtils.render(subscriptionModel, onScan2, (NoArgCallback) rememberedClose2, composer5, 0);
                boolean invalid6 = composer5.changedInstance(router2);
                Object rememberedContent2 = composer5.rememberedValue();
                if (invalid6 || rememberedContent2 == ComposerCache.EMPTY) {
                    // Rebuilt only when router2 changes. The three holders and the 5 are fixed
                    // when it is created and stay until the next rebuild.
                    TrafficInfoContent trafficInfoContent = new TrafficInfoContent(router2, onOpenOfferList2, ColumnWithModals2, getViewModel2, null, 5);
                    composer5.updateRememberedValue(trafficInfoContent);
                    rememberedContent2 = trafficInfoContent;
                }
                // As in branch 4, the stored content is shown through TextCard.show as a
                // SuspendFunction2, with UnitValue.INSTANCE as the third argument.
                TextCard.show((SuspendFunction2) rememberedContent2, composer5, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
