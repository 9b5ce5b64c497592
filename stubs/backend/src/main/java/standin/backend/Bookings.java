/*
 * Stand-in for the app's backend (stubs/backend): the offer backend's offers and bookings. An offer
 * prices the public-transport legs of the app's trip by the zones of their stops (the tariff of
 * data.json), or, for a commuter card holder, a seat on each train leg; a booking takes one offer,
 * is paid through a registered payment and then fulfilled into a ticket, which the installation
 * (or the customer who claimed it) searches, syncs, gets a receipt of and may refund before it is
 * valid. Payment providers are not rebuilt: a registered payment stays unpaid until a test's own
 * call (Backend.payCharge) pays it.
 */
package standin.backend;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class Bookings {
    static final Duration OFFER_LIFETIME = Duration.ofMinutes(30);

    /** The traveler types of the offer backend: the tariff's passenger factor and the passenger type of a ticket. */
    private static final Map<String, List<String>> TRAVELERS = Map.of(
            "TT_ADULT", List.of("ADULT", "PT_ADULT"), "TT_PERSON", List.of("ADULT", "PT_ADULT"),
            "TT_SENIOR", List.of("ADULT_OVER_65", "PT_SENIOR"), "TT_YOUNG", List.of("YOUNG", "PT_YOUNG"),
            "TT_CHILD_12_15", List.of("CHILD_12_15", "PT_CHILD"), "TT_CHILD_0_11", List.of("CHILD_0_11", "PT_ACCOMPANYING_CHILD"));

    record Offer(String id, String signature, boolean seats, String productCode, int price, List<Map<String, Object>> passengers,
                 Map<String, Object> trip, List<Integer> legs, int zoneCount, ZonedDateTime validFrom, ZonedDateTime validTo,
                 ZonedDateTime created) {
    }

    static final class Payment {
        final String handle = "bp-" + UUID.randomUUID();
        final String method;
        String state = "CREATED";

        Payment(String method) {
            this.method = method;
        }
    }

    static final class Refund {
        final String id = UUID.randomUUID().toString();
        final int amount;
        String status = "PROPOSED";
        ZonedDateTime confirmed;

        Refund(int amount) {
            this.amount = amount;
        }
    }

    static final class Booking {
        final String id = UUID.randomUUID().toString();
        final String code;
        final Offer offer;
        final String externalRef;
        final String installationId;
        final ZonedDateTime created;
        String customerId;
        ZonedDateTime updated;
        String status = "PREBOOKED";
        Payment payment;
        String ticketNumber;
        List<Object> reservations = List.of();
        final List<String> receipts = new ArrayList<>();
        final List<Refund> refunds = new ArrayList<>();

        Booking(String code, Offer offer, String externalRef, String installationId, String customerId, ZonedDateTime created) {
            this.code = code;
            this.offer = offer;
            this.externalRef = externalRef;
            this.installationId = installationId;
            this.customerId = customerId;
            this.created = created;
            this.updated = created;
        }
    }

    private final Network network;
    private final Map<String, Offer> offers = new LinkedHashMap<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private int codes = 7_000_000;
    private int ticketNumbers = 60_000_000;

    Bookings(Network network) {
        this.network = network;
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(network.zone);
    }

    private Map<String, Object> price(int amount) {
        return Json.obj("currency", network.currency, "amount", amount);
    }

    // ---- offers

    /** The legs of a trip that ride public transport (all of them, or the train legs for seats). */
    private static List<Map<String, Object>> rides(Map<String, Object> trip, boolean trains) {
        List<Map<String, Object>> rides = new ArrayList<>();
        for (Object o : Json.list(trip.get("tripLegs"))) {
            Map<String, Object> leg = Json.map(o);
            if (!"PUBLIC_TRANSPORT".equals(Json.string(leg, "type"))) continue;
            boolean train = Json.list(leg.get("transports")).stream()
                    .anyMatch(t -> "TRAIN".equals(Json.string(Json.map(t), "meansOfTransportationGroup")));
            if (!trains || train) rides.add(leg);
        }
        return rides;
    }

    private Network.Point stop(Object tripStop) {
        Map<String, Object> location = Json.map(Json.map(tripStop).get("location"));
        String id = location.get("stopId") != null ? String.valueOf(Json.integer(location, "stopId")) : Json.string(location, "id");
        Network.Point stop = id == null ? null : network.stop(id);
        if (stop == null) throw new ApiError(404, "OF_UNKNOWN_LOCATION", "Unknown location", "No stop " + id + " (" + Json.string(location, "name") + ")");
        return stop;
    }

    synchronized Map<String, Object> offers(Map<String, Object> request, boolean seats) {
        Map<String, Object> trip = Json.map(request.get("trip"));
        List<Map<String, Object>> rides = rides(trip, false);
        List<Map<String, Object>> passengers = new ArrayList<>();
        for (Object o : Json.list(request.get("passengers"))) {
            Map<String, Object> p = Json.map(o);
            String type = Json.string(p, "travelerType") == null ? "TT_ADULT" : Json.string(p, "travelerType");
            if (Json.string(p, "externalRef") == null || !TRAVELERS.containsKey(type)) {
                throw new ApiError(400, "BAD_REQUEST", "Invalid passenger", "A passenger needs an externalRef and a traveler type of the tariff: " + p);
            }
            passengers.add(Json.obj("externalRef", Json.string(p, "externalRef"), "travelerType", type));
        }
        if (passengers.isEmpty()) passengers.add(Json.obj("externalRef", "1", "travelerType", "TT_ADULT"));

        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        ZonedDateTime from = null;
        ZonedDateTime to = null;
        for (Map<String, Object> leg : rides) {
            for (Object s : Json.list(leg.get("stops"))) {
                low = Math.min(low, stop(s).zone);
                high = Math.max(high, stop(s).zone);
            }
            OffsetDateTime start = Json.parseTime(leg.get("startDateTime"), "startDateTime");
            OffsetDateTime end = Json.parseTime(leg.get("endDateTime"), "endDateTime");
            if (start != null && (from == null || start.isBefore(from.toOffsetDateTime()))) from = start.atZoneSameInstant(network.zone);
            if (end != null && (to == null || end.isAfter(to.toOffsetDateTime()))) to = end.atZoneSameInstant(network.zone);
        }
        List<Integer> legs = new ArrayList<>();
        for (Map<String, Object> leg : rides(trip, seats)) legs.add(Json.integer(leg, "index"));
        List<Object> found = new ArrayList<>();
        if (!legs.isEmpty()) {
            Map<String, Object> tariff = network.tariff;
            int first = ((Number) tariff.get("firstZones")).intValue();
            int zoneCount = Math.max(first, high - low + 1);
            int each = seats ? ((Number) tariff.get("seatPrice")).intValue()
                    : ((Number) tariff.get("basePrice")).intValue() + ((Number) tariff.get("pricePerZone")).intValue() * (zoneCount - first);
            int validity = Math.max(((Number) tariff.get("minValidityMinutes")).intValue(),
                    zoneCount * ((Number) tariff.get("validityMinutesPerZone")).intValue());
            Map<String, Object> factors = Json.map(tariff.get("passengerFactors"));
            int total = 0;
            for (Map<String, Object> p : passengers) {
                int amount = seats ? each * legs.size()
                        : (int) Math.round(each * ((Number) factors.get(TRAVELERS.get(Json.string(p, "travelerType")).get(0))).doubleValue());
                p.put("price", amount);
                total += amount;
            }
            ZonedDateTime created = now();
            if (from == null) from = created;
            if (to == null || to.isBefore(from.plusMinutes(validity))) to = from.plusMinutes(validity);
            String id = UUID.randomUUID().toString();
            Offer offer = new Offer(id, Integer.toHexString(Objects.hash(id, total, passengers)), seats,
                    seats ? "PC_SEAT_STANDARD_COM" : "PC_ADM_SINGLE_ZONE", total, passengers, trip, legs, zoneCount, from, to, created);
            offers.values().removeIf(o -> o.created.plus(OFFER_LIFETIME).isBefore(created));
            offers.put(id, offer);
            found.add(Json.obj("offer", offerJson(offer)));
        }
        List<Object> specifications = new ArrayList<>();
        for (Map<String, Object> p : passengers) specifications.add(Json.obj("externalRef", p.get("externalRef"), "travelerType", p.get("travelerType")));
        return Json.obj("offers", found, "passengerSpecifications", specifications, "trip", trip);
    }

    private Map<String, Object> offerJson(Offer o) {
        List<Object> refs = new ArrayList<>();
        for (Map<String, Object> p : o.passengers) refs.add(p.get("externalRef"));
        List<Object> associations = new ArrayList<>();
        for (int leg : o.legs) {
            associations.add(Json.obj("tripLegIndex", leg, "productCode", o.productCode, "status", Json.obj(
                    "category", "SELLABLE", "code", "UNLIMITED_AVAILABILITY",
                    "reason", Json.obj("businessRule", Json.obj("code", "SELLABLE", "description", "Sold by the tariff",
                            "group", o.seats ? "ACCOMMODATION_RULES" : "ADMISSION_RULES"), "affectedTripLegIndex", leg))));
        }
        String name = o.seats ? "Pendlerplads" : "Billet, " + o.zoneCount + " zoner";
        return Json.obj(
                "offerId", o.id,
                "preBookableUntil", Json.time(o.created.plus(OFFER_LIFETIME)),
                "offerSummary", Json.obj("minimalPrice", price(o.price), "overallServiceClass", Json.obj("type", "STANDARD", "name", "Standard"),
                        "overallFlexibility", "SEMI_FLEXIBLE"),
                "contents", Json.obj("includedOfferParts", List.of(o.seats ? "RESERVATION" : "ADMISSION"),
                        "offerType", o.seats ? "OT_NOADMISSION" : "OT_SINGLE", "customerGroup", "B2C"),
                "createdOn", Json.time(o.created),
                "passengerRefs", refs,
                "signature", o.signature,
                "tripLegProductAssociations", associations,
                "summary", name,
                "products", List.of(Json.obj("id", o.productCode, "code", o.productCode, "owner", "DSB", "flexibility", "SEMI_FLEXIBLE")));
    }

    // ---- bookings

    synchronized Map<String, Object> create(Map<String, Object> request, String installationId, String customerId) {
        Map<String, Object> selection = Json.map(request.get("offerSelection"));
        Map<String, Object> chosen = Json.map(selection.get("offer"));
        Offer offer = offers.get(Json.string(chosen, "offerId"));
        if (offer == null || offer.created.plus(OFFER_LIFETIME).isBefore(now())) {
            throw new ApiError(404, "OFFER_NOT_FOUND", "Offer not found", "No offer " + Json.string(chosen, "offerId"));
        }
        if (!offer.signature.equals(Json.string(chosen, "signature"))) {
            throw new ApiError(400, "OFFER_SIGNATURE_INVALID", "Offer changed", "The offer " + offer.id + " is not the one offered");
        }
        for (Object ref : Json.list(selection.get("passengerRefs"))) {
            if (offer.passengers.stream().noneMatch(p -> p.get("externalRef").equals(ref))) {
                throw new ApiError(400, "BAD_REQUEST", "Unknown passenger", "The offer has no passenger " + ref);
            }
        }
        Booking b = new Booking("B" + (++codes), offer, Json.string(selection, "externalRef"), installationId, customerId, now());
        bookings.put(b.id, b);
        return bookingResponse(b);
    }

    /** A booking of the installation or of the signed-in customer. */
    private Booking booking(String id, String installationId, String customerId) {
        Booking b = bookings.get(id);
        if (b == null || !visible(b, installationId, customerId)) throw new ApiError(404, "BOOKING_NOT_FOUND", "Booking not found", "No booking " + id);
        return b;
    }

    private static boolean visible(Booking b, String installationId, String customerId) {
        return b.installationId.equals(installationId) || (customerId != null && customerId.equals(b.customerId));
    }

    private static void prebooked(Booking b) {
        if (!b.status.equals("PREBOOKED")) throw new ApiError(409, "BOOKING_NOT_CHANGEABLE", "Booking cannot change", "Booking " + b.code + " is " + b.status);
    }

    synchronized Map<String, Object> update(String id, Map<String, Object> request, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        prebooked(b);
        for (Object o : Json.list(request.get("tripLegSeats"))) {
            Map<String, Object> seats = Json.map(o);
            if (!b.offer.legs.contains(Json.integer(seats, "tripLegIndex")) || Json.list(seats.get("seats")).isEmpty()) {
                throw new ApiError(400, "INVALID_SEAT_SELECTION", "Invalid seats", "The booking has no seats to choose on leg " + seats.get("tripLegIndex"));
            }
        }
        b.reservations = Json.list(request.get("reservations"));
        b.updated = now();
        return bookingResponse(b);
    }

    synchronized void cancel(String id, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        prebooked(b);
        b.status = "CANCELLED";
        if (b.payment != null) b.payment.state = "DISCARDED";
        b.updated = now();
    }

    synchronized Map<String, Object> registerPayment(String id, Map<String, Object> request, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        prebooked(b);
        if (b.payment != null && b.payment.state.equals("RESERVED")) {
            throw new ApiError(409, "BOOKING_ALREADY_PAID", "Booking already paid", "Booking " + b.code + " is paid");
        }
        String method;
        if (request.get("invoicePayment") != null) {
            throw new ApiError(403, "INVOICE_NOT_ALLOWED", "Invoice not allowed", "Paying by invoice needs a business account");
        } else if (request.get("mobilePayPayment") != null) {
            method = "MOBILE_PAY";
        } else if (request.get("byLinkPayment") != null) {
            method = "BY_LINK";
        } else {
            method = "CARD";
        }
        b.payment = new Payment(method);
        return Json.obj("paymentId", b.payment.handle, "externalReference", b.code, "paymentState", b.payment.state);
    }

    synchronized Map<String, Object> paymentInfo(String id, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        if (b.payment == null) throw new ApiError(404, "PAYMENT_NOT_FOUND", "No payment", "Booking " + b.code + " has no payment");
        return Json.obj("paymentState", b.payment.state, "paymentId", b.payment.handle, "paymentMethodType", b.payment.method,
                "externalReference", b.code, "amount", price(b.offer.price));
    }

    /** The payment stand-in's only way to pay a booking: a test's own call. False when no booking has the payment. */
    synchronized boolean pay(String handle) {
        for (Booking b : bookings.values()) {
            if (b.payment != null && b.payment.handle.equals(handle)) {
                if (b.payment.state.equals("CREATED")) b.payment.state = "RESERVED";
                return true;
            }
        }
        return false;
    }

    synchronized Map<String, Object> fulfil(String id, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        prebooked(b);
        if (b.created.plus(OFFER_LIFETIME).isBefore(now())) {
            throw new ApiError(409, "BOOKING_EXPIRED", "Booking expired", "Booking " + b.code + " was not confirmed in time");
        }
        if (b.payment == null || !b.payment.state.equals("RESERVED")) {
            throw new ApiError(402, "PAYMENT_NOT_AUTHORIZED", "Payment not completed",
                    "The payment of booking " + b.code + " is " + (b.payment == null ? "missing" : b.payment.state));
        }
        b.payment.state = "SETTLED";
        b.status = "CONFIRMED";
        b.ticketNumber = String.valueOf(++ticketNumbers);
        b.updated = now();
        return bookingResponse(b);
    }

    synchronized void sendReceipt(String id, Map<String, Object> request, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        if (!b.status.equals("CONFIRMED") && !b.status.equals("REFUNDED")) {
            throw new ApiError(409, "BOOKING_NOT_CONFIRMED", "No receipt yet", "Booking " + b.code + " is " + b.status);
        }
        b.receipts.add(Json.email(request, "email"));
    }

    // ---- search, sync and claim

    private static boolean within(ZonedDateTime time, Object range) {
        if (range == null) return true;
        OffsetDateTime start = Json.parseTime(Json.map(range).get("startTime"), "startTime");
        OffsetDateTime end = Json.parseTime(Json.map(range).get("endDate"), "endDate");
        return (start == null || !time.toOffsetDateTime().isBefore(start)) && (end == null || !time.toOffsetDateTime().isAfter(end));
    }

    synchronized Map<String, Object> search(Map<String, Object> request, String installationId, String customerId) {
        Map<String, Object> parameters = Json.map(request.get("parameters"));
        List<Object> statuses = Json.list(parameters.get("status"));
        List<Booking> found = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (!visible(b, installationId, customerId)) continue;
            if (request.get("bookingId") != null && !b.id.equals(Json.string(request, "bookingId"))) continue;
            if (request.get("bookingCode") != null && !b.code.equals(Json.string(request, "bookingCode"))) continue;
            if (request.get("externalRef") != null && !Json.string(request, "externalRef").equals(b.externalRef)) continue;
            if (!statuses.isEmpty() && !statuses.contains(b.status)) continue;
            if (!within(b.created, request.get("purchaseDateRange")) || !within(b.offer.validFrom, request.get("travelDateRange"))) continue;
            found.add(b);
        }
        found.sort(Comparator.comparing((Booking b) -> b.created).reversed());
        Integer max = Json.integer(parameters, "numberOfResults");
        List<Object> items = new ArrayList<>();
        for (Booking b : found.subList(0, max == null ? found.size() : Math.min(Math.max(0, max), found.size()))) items.add(bookingResponse(b));
        return Json.obj("bookings", items);
    }

    /** The tickets (confirmed or refunded bookings) changed since the last sync, save those expired too long ago. */
    synchronized Map<String, Object> sync(Map<String, Object> request, String installationId, String customerId) {
        ZonedDateTime now = now();
        OffsetDateTime since = Json.parseTime(request.get("latestSyncDate"), "latestSyncDate");
        Integer hours = Json.integer(request, "expiredForMaximumHours");
        List<Object> changed = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (!visible(b, installationId, customerId) || b.ticketNumber == null) continue;
            if (since != null && !b.updated.toOffsetDateTime().isAfter(since)) continue;
            if (hours != null && b.offer.validTo.isBefore(now.minusHours(hours))) continue;
            changed.add(bookingResponse(b));
        }
        return Json.obj("latestSyncDate", Json.time(now), "bookings", changed);
    }

    /** Gives the signed-in customer the named bookings of this installation (all unclaimed ones when none are named). */
    synchronized void claim(Map<String, Object> request, String installationId, String customerId) {
        List<Object> ids = Json.list(request.get("bookingIds"));
        if (ids.isEmpty()) {
            for (Booking b : bookings.values()) {
                if (b.installationId.equals(installationId) && b.customerId == null) {
                    b.customerId = customerId;
                    b.updated = now();
                }
            }
        }
        for (Object id : ids) {
            Booking b = bookings.get(String.valueOf(id));
            if (b == null || !b.installationId.equals(installationId)) throw new ApiError(404, "BOOKING_NOT_FOUND", "Booking not found", "No booking " + id + " on this installation");
            if (b.customerId != null && !b.customerId.equals(customerId)) {
                throw new ApiError(409, "BOOKING_CLAIMED", "Booking already claimed", "Booking " + b.code + " belongs to another customer");
            }
            b.customerId = customerId;
            b.updated = now();
        }
    }

    // ---- refunds

    private static void refundable(Booking b, ZonedDateTime now) {
        if (!b.status.equals("CONFIRMED")) throw new ApiError(409, "BOOKING_NOT_REFUNDABLE", "Not refundable", "Booking " + b.code + " is " + b.status);
        if (!now.isBefore(b.offer.validFrom)) {
            throw new ApiError(409, "BOOKING_NOT_REFUNDABLE", "Not refundable", "Booking " + b.code + " is valid from " + Json.time(b.offer.validFrom));
        }
    }

    synchronized Map<String, Object> refundOffers(String id, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        refundable(b, now());
        if (b.refunds.stream().noneMatch(r -> r.status.equals("PROPOSED"))) b.refunds.add(new Refund(b.offer.price));
        List<Object> list = new ArrayList<>();
        for (Refund r : b.refunds) list.add(refundJson(r));
        return Json.obj("refundOffers", list);
    }

    synchronized Map<String, Object> answerRefundOffer(String id, String refundOfferId, Map<String, Object> request, String installationId, String customerId) {
        Booking b = booking(id, installationId, customerId);
        Refund r = b.refunds.stream().filter(x -> x.id.equals(refundOfferId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "REFUND_OFFER_NOT_FOUND", "Refund offer not found", "No refund offer " + refundOfferId));
        if (!r.status.equals("PROPOSED")) throw new ApiError(409, "REFUND_OFFER_CLOSED", "Refund offer closed", "The refund offer is " + r.status);
        String status = String.valueOf(Json.string(request, "status"));
        if (status.equals("CONFIRMED")) {
            refundable(b, now());
            r.status = status;
            r.confirmed = now();
            b.status = "REFUNDED";
            b.updated = r.confirmed;
        } else if (status.equals("CANCELLED")) {
            r.status = status;
        } else {
            throw new ApiError(400, "BAD_REQUEST", "Invalid status", "A refund offer is confirmed or cancelled, not " + status);
        }
        return refundJson(r);
    }

    private Map<String, Object> refundJson(Refund r) {
        return Json.obj("refundOfferId", r.id, "status", r.status, "refundPrice", price(r.amount), "confirmedOn", Json.time(r.confirmed));
    }

    // ---- the answers

    private Map<String, Object> bookingResponse(Booking b) {
        Offer o = b.offer;
        List<Object> stops = new ArrayList<>();
        for (Object leg : Json.list(o.trip.get("tripLegs"))) {
            if (o.legs.contains(Json.integer(Json.map(leg), "index"))) stops.addAll(Json.list(Json.map(leg).get("stops")));
        }
        List<Object> deliveries = new ArrayList<>();
        if (b.ticketNumber != null) {
            List<Object> passengers = new ArrayList<>();
            for (Map<String, Object> p : o.passengers) {
                passengers.add(Json.obj("passengerRef", p.get("externalRef"), "passengerType", TRAVELERS.get(Json.string(p, "travelerType")).get(1),
                        "passengerPrice", Json.obj("price", p.get("price"))));
            }
            deliveries.add(Json.obj(
                    "bookingId", b.id,
                    "status", b.status.equals("REFUNDED") ? "REFUNDED" : "FULFILLED",
                    "dateOfSale", Json.time(b.created),
                    "fulfillmentId", b.ticketNumber,
                    "bookingCode", b.code,
                    "controlNumber", String.valueOf(Integer.parseInt(b.ticketNumber) % 97),
                    "latestRefundDate", Json.time(o.validFrom),
                    "ticket", Json.obj(
                            "price", price(o.price),
                            "productCode", o.productCode,
                            "passengers", passengers,
                            "origin", stops.get(0),
                            "validFrom", Json.time(o.validFrom),
                            "ticketNumber", b.ticketNumber,
                            "servicing", "SECOND",
                            "destination", stops.get(stops.size() - 1),
                            "validTo", Json.time(o.validTo),
                            "zoneCount", o.seats ? null : o.zoneCount)));
        }
        List<Object> refunds = new ArrayList<>();
        for (Refund r : b.refunds) refunds.add(refundJson(r));
        boolean paid = b.status.equals("CONFIRMED") || b.status.equals("REFUNDED");
        return Json.obj(
                "booking", Json.obj(
                        "id", b.id,
                        "createdOn", Json.time(b.created),
                        "bookingCode", b.code,
                        "confirmedPrice", paid ? price(o.price) : null,
                        "externalRef", b.externalRef,
                        "fulfillmentType", "ETICKET",
                        "provisionalPrice", price(o.price),
                        "purchaser", Json.obj("appInstallationId", b.installationId, "customerId", b.customerId),
                        "deliveries", deliveries,
                        "trips", List.of(o.trip)),
                "bookingSummary", Json.obj(
                        "totalPrice", o.price,
                        "travelDate", o.validFrom.toLocalDate().toString(),
                        "confirmableUntil", b.status.equals("PREBOOKED") ? Json.time(b.created.plus(OFFER_LIFETIME)) : null,
                        "reservation", b.reservations,
                        "trip", o.trip,
                        "refundOffers", refunds));
    }
}
