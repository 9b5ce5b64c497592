/*
 * Stand-in for the app's backend (stubs/backend): check-in. A signed-in user who has granted the
 * CHECK_IN consent checks in on a departure near the stop where the device is (the timetable of
 * Network), may change to another departure on the way, reports tracking events, and checks out
 * where the device then is: the rides are priced by the zones they pass (the tariff of
 * data.json), and a check-out at no later stop of the ride is a null journey. Payment is not
 * rebuilt: an ended session's payment stays unpaid until a test's own call (Backend.payCheckIn)
 * pays it, and while one is unpaid its user cannot check in again. Sessions answer in the check-in
 * backend's form (the session's data) and in the order backend's (the session's delivery).
 */
package standin.backend;

import java.net.URI;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CheckIns {
    /** A device this close to a stop is at the stop. */
    static final int NEARBY_METRES = 300;
    /** Departures from this long before to this long after the search are nearby transports. */
    static final int BOARDED_MINUTES = 5;
    static final int COMING_MINUTES = 15;
    static final Duration SESSION_LIFETIME = Duration.ofHours(12);
    private static final Map<String, String> TARIFF_PASSENGERS = Map.of(
            "ADULT", "ADULT", "SENIOR", "ADULT_OVER_65", "YOUNG", "YOUNG", "CHILD_12_15", "CHILD_12_15", "CHILD", "CHILD_0_11");
    /** The passenger types as tickets name them. */
    private static final Map<String, String> TICKET_PASSENGERS = Map.of(
            "ADULT", "ADULT", "SENIOR", "ADULT_OVER_65", "YOUNG", "YOUNG", "CHILD_12_15", "CHILD", "CHILD", "ACCOMPANYING_CHILD");

    /** A refusal of the check-in backend: RFC 7807 problem details with the app's problem code. */
    static final class Problem extends ApiError {
        final Map<String, Object> extra;

        Problem(int status, String code, String title, String detail, Object... extra) {
            super(status, code, title, detail);
            this.extra = Json.obj(extra);
        }

        @Override
        Map<String, Object> body() {
            String kind = switch (code) {
                case "SESSION_NOT_FOUND" -> "SessionNotFoundProblem";
                case "SESSION_IN_WRONG_STATE" -> "SessionInWrongStateProblem";
                case "NO_PRODUCT_SUMMARIES_FOUND" -> "NoProductSummariesFoundProblem";
                case "USER_BLOCKED" -> "UserBlockedProblem";
                default -> "Problem";
            };
            Map<String, Object> body = super.body();
            body.putAll(Json.obj("objectType", kind, "type", "about:blank", "instance", URI.create("urn:problem:" + UUID.randomUUID()).toString()));
            body.putAll(extra);
            return body;
        }

        @Override
        String contentType() {
            return "application/problem+json";
        }
    }

    /** A departure near a stop: the run, and the index of the stop in its route. */
    record Option(UUID id, Network.Run run, int index) {
    }

    record Search(UUID id, String installationId, List<Option> options) {
    }

    /** A ride of a session, from the call where it was boarded to the one where it was left (or -1). */
    static final class Ride {
        final Option option;
        int to = -1;

        Ride(Option option) {
            this.option = option;
        }

        List<Network.Call> calls() {
            List<Network.Call> all = option.run.route().calls();
            return all.subList(option.index, to < 0 ? option.index + 1 : to + 1);
        }
    }

    static final class Session {
        final String id;
        final String installationId;
        final String userId;
        final ZonedDateTime started;
        final Map<String, Object> passengers;
        final List<Ride> rides = new ArrayList<>();
        final String orderId = UUID.randomUUID().toString();
        final String deliveryId = UUID.randomUUID().toString();
        Map<String, Object> paymentChoice;
        String state = "IN_PROGRESS";
        int reports;
        ZonedDateTime ended;
        List<Integer> zones = List.of();
        final Map<String, Integer> prices = new LinkedHashMap<>();
        String paymentState;
        ZonedDateTime paymentTime;
        String ticketNumber;
        final List<String> receipts = new ArrayList<>();

        Session(String id, String installationId, String userId, ZonedDateTime started, Map<String, Object> passengers) {
            this.id = id;
            this.installationId = installationId;
            this.userId = userId;
            this.started = started;
            this.passengers = passengers;
        }

        int price() {
            return prices.values().stream().mapToInt(Integer::intValue).sum();
        }

        boolean unpaid() {
            return state.equals("SETTLING_PAYMENT") || state.equals("PAYMENT_FAILED");
        }
    }

    private final Network network;
    /** From this age an account travels as a senior (the remote configuration's seniors' age). */
    private final int seniorAge;
    private final Map<UUID, Search> searches = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private int ticketNumbers = 70_000_000;

    CheckIns(Network network, int seniorAge) {
        this.network = network;
        this.seniorAge = seniorAge;
    }

    // ---- the requests

    private static OffsetDateTime time(Map<String, Object> request) {
        OffsetDateTime time = Json.parseTime(request.get("timestamp"), "timestamp");
        if (time == null) throw new ApiError(400, "BAD_REQUEST", "Missing timestamp", "The request has no timestamp");
        return time;
    }

    /** The stop within NEARBY_METRES of a position's coordinate, or null. */
    private Network.Point stopAt(Object position, List<Network.Point> among) {
        Map<String, Object> c = Json.map(Json.map(position).get("coordinate"));
        if (!(c.get("latitude") instanceof Number) || !(c.get("longitude") instanceof Number)) return null;
        Network.Point here = new Network.Point(null, "", "GEO_COORDINATE",
                ((Number) c.get("latitude")).doubleValue(), ((Number) c.get("longitude")).doubleValue(), null, List.of());
        Network.Point best = null;
        for (Network.Point s : among) {
            if (Network.metres(here, s) <= NEARBY_METRES && (best == null || Network.metres(here, s) < Network.metres(here, best))) best = s;
        }
        return best;
    }

    private Session session(Map<String, Object> request, String userId) {
        Session s = sessions.get(Json.string(request, "checkInId"));
        if (s == null || !s.userId.equals(userId)) {
            throw new Problem(404, "SESSION_NOT_FOUND", "Session not found", "No check-in " + Json.string(request, "checkInId"),
                    "sessionId", Json.string(request, "checkInId"), "userId", userId);
        }
        return s;
    }

    private static void inState(Session s, String... allowed) {
        if (!List.of(allowed).contains(s.state)) {
            throw new Problem(409, "SESSION_IN_WRONG_STATE", "Session in wrong state", "Check-in " + s.id + " is " + s.state,
                    "sessionId", s.id, "sessionState", s.state, "allowedSessionStates", List.of(allowed));
        }
    }

    private Option option(Map<String, Object> request, String installationId) {
        Search search = searches.get(uuid(Json.string(request, "transportSearchId")));
        if (search != null && search.installationId.equals(installationId)) {
            for (Option o : search.options) if (o.id.toString().equals(Json.string(request, "nearbyTransportId"))) return o;
        }
        throw new Problem(404, "UNKNOWN", "Unknown transport", "No nearby transport " + Json.string(request, "nearbyTransportId")
                + " in transport search " + Json.string(request, "transportSearchId"));
    }

    private static UUID uuid(String text) {
        try {
            return text == null ? null : UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---- the operations

    /** The departures at the stop where the device is, by kind of transport. */
    synchronized Map<String, Object> transport(Map<String, Object> request, String installationId) {
        ZonedDateTime at = time(request).atZoneSameInstant(network.zone);
        Network.Point stop = stopAt(request.get("position"), network.stops);
        List<Option> options = new ArrayList<>();
        if (stop != null) {
            for (Network.Route r : network.routes) {
                int i = r.indexOf(stop);
                if (i < 0 || i == r.calls().size() - 1) continue;
                for (Network.Run run : network.runs(r, i, at.minusMinutes(BOARDED_MINUTES), at.plusMinutes(COMING_MINUTES))) {
                    options.add(new Option(UUID.randomUUID(), run, i));
                }
            }
            options.sort(java.util.Comparator.comparing(o -> o.run.at(o.index)));
        }
        Search search = new Search(UUID.randomUUID(), installationId, options);
        searches.put(search.id, search);
        Map<String, List<Object>> byGroup = new LinkedHashMap<>();
        for (Option o : options) byGroup.computeIfAbsent(o.run.route().line().group(), g -> new ArrayList<>()).add(optionJson(o));
        List<Object> categories = new ArrayList<>();
        for (List<Object> group : byGroup.values()) {
            categories.add(Json.obj("transportOption", group.get(0), "transportOptions", group.size() > 1 ? group : List.of()));
        }
        return Json.obj("transportSearchId", search.id.toString(), "categories", categories);
    }

    synchronized Session start(Map<String, Object> request, String installationId, Profiles.Account account) {
        if (!account.consents.getOrDefault("CHECK_IN", false)) {
            throw new Problem(403, "CHECK_IN_BLOCKED", "Check-in not allowed", "The user has not granted the check-in consent");
        }
        String id = Json.string(request, "checkInId");
        if (uuid(id) == null) throw new ApiError(400, "BAD_REQUEST", "Invalid check-in id", "checkInId is no UUID: " + id);
        if (sessions.containsKey(id)) inState(sessions.get(id));
        for (Session s : sessions.values()) {
            if (s.installationId.equals(installationId) && s.state.equals("IN_PROGRESS")) inState(s, "FINALIZED");
            if (s.userId.equals(account.id) && s.unpaid()) {
                throw new Problem(403, "USER_BLOCKED", "Unpaid check-in", "Check-in " + s.id + " is not paid yet");
            }
        }
        Option option = option(request, installationId);
        if (!(request.get("paymentChoice") instanceof Map)) throw new ApiError(400, "BAD_REQUEST", "Missing payment choice", "The check-in has no paymentChoice");
        // Without the passengers, the account travels alone, as its age makes it: a senior, else an adult.
        Map<String, Object> passengers = request.get("passengers") instanceof Map ? Json.map(request.get("passengers"))
                : Json.obj("personal", account.age >= seniorAge ? "SENIOR" : "ADULT");
        passengerCounts(passengers);
        Session s = new Session(id, installationId, account.id, time(request).atZoneSameInstant(network.zone), passengers);
        s.paymentChoice = Json.map(request.get("paymentChoice"));
        s.rides.add(new Ride(option));
        sessions.put(id, s);
        return s;
    }

    /** A change at a later stop of the ride ends the ride there; one anywhere else replaces the ride. */
    synchronized Session change(Map<String, Object> request, String installationId, String userId) {
        Session s = session(request, userId);
        inState(s, "IN_PROGRESS");
        Option option = option(request, installationId);
        Ride ride = s.rides.get(s.rides.size() - 1);
        int at = ride.option.run.route().indexOf(option.run.route().calls().get(option.index).stop());
        if (at > ride.option.index) {
            ride.to = at;
        } else {
            s.rides.remove(ride);
        }
        s.rides.add(new Ride(option));
        return s;
    }

    synchronized void event(Map<String, Object> request, String userId) {
        Session s = session(request, userId);
        inState(s, "IN_PROGRESS");
        s.reports += Json.list(request.get("positions")).size() + Json.list(request.get("activityChanges")).size();
    }

    /** Checks out where the device is: the ride ends at that stop, and the trip is priced and charged. */
    synchronized Session end(Map<String, Object> request, String userId) {
        Session s = session(request, userId);
        inState(s, "IN_PROGRESS");
        s.ended = time(request).atZoneSameInstant(network.zone);
        Ride ride = s.rides.get(s.rides.size() - 1);
        List<Network.Call> calls = ride.option.run.route().calls();
        List<Network.Point> later = new ArrayList<>();
        for (Network.Call c : calls.subList(ride.option.index + 1, calls.size())) later.add(c.stop());
        Network.Point stop = stopAt(request.get("position"), later);
        if (stop == null) {
            s.state = "FINALIZED";
            s.paymentState = "ZERO_TRIP";
        } else {
            ride.to = ride.option.run.route().indexOf(stop);
            price(s);
            s.state = "SETTLING_PAYMENT";
            s.paymentState = "UNPAID";
            s.ticketNumber = String.valueOf(++ticketNumbers);
        }
        s.paymentTime = s.ended;
        return s;
    }

    /** Pays an ended session again, with another payment choice: it stays unpaid, as every payment here. */
    synchronized Session updatePaymentChoice(Map<String, Object> request, String userId) {
        Session s = session(request, userId);
        inState(s, "SETTLING_PAYMENT", "PAYMENT_FAILED");
        if (!(request.get("paymentChoice") instanceof Map)) throw new ApiError(400, "BAD_REQUEST", "Missing payment choice", "The request has no paymentChoice");
        s.paymentChoice = Json.map(request.get("paymentChoice"));
        s.paymentTime = time(request).atZoneSameInstant(network.zone);
        return s;
    }

    /** Sends an ended check-in's receipt (by its order) to an email address, which the session keeps. */
    synchronized void sendReceipt(Map<String, Object> request, String userId) {
        String orderId = Json.string(request, "orderId");
        Session s = sessions.values().stream().filter(x -> x.orderId.equals(orderId) && x.userId.equals(userId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "ORDER_NOT_FOUND", "Order not found", "No order " + orderId));
        if (s.ended == null) throw new ApiError(409, "ORDER_NOT_ENDED", "No receipt yet", "Check-in " + s.id + " is " + s.state);
        s.receipts.add(Json.email(request, "email"));
    }

    /** The payment stand-in's only way to pay a session: a test's own call. */
    synchronized void pay(String checkInId) {
        Session s = sessions.get(checkInId);
        if (s == null || !s.unpaid()) throw new IllegalStateException("No unpaid check-in " + checkInId);
        s.state = "FINALIZED";
        s.paymentState = "SETTLED";
        s.paymentTime = ZonedDateTime.now(network.zone);
    }

    /**
     * The user's check-ins as the order backend's delivery sync gives them among the tickets: each
     * that has changed since the last sync (a check-in, its check-out, a payment), all in a full one,
     * and in each the ones in progress on another installation, which the app keeps only while listed.
     */
    synchronized List<Object> deliveries(Map<String, Object> sync, String installationId, String userId) {
        OffsetDateTime since = Json.parseTime(sync.get("latestSyncDate"), "latestSyncDate");
        List<Object> found = new ArrayList<>();
        for (Session s : sessions.values()) {
            ZonedDateTime changed = s.paymentTime != null ? s.paymentTime : s.started;
            boolean elsewhere = s.state.equals("IN_PROGRESS") && !s.installationId.equals(installationId);
            if (s.userId.equals(userId) && (since == null || elsewhere || changed.toOffsetDateTime().isAfter(since))) found.add(deliveryJson(s));
        }
        return found;
    }

    /** The installation's session that is not finalized yet, and the user's sessions in progress elsewhere. */
    synchronized Map<String, Object> current(String installationId, String userId) {
        Session current = null;
        List<Object> others = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (!s.userId.equals(userId) || s.state.equals("FINALIZED")) continue;
            if (s.installationId.equals(installationId)) current = s;
            else if (s.state.equals("IN_PROGRESS")) others.add(sessionJson(s));
        }
        return Json.obj("sessionData", current == null ? null : sessionDataJson(current), "otherSessions", others);
    }

    synchronized Map<String, Object> productSummaries(String from, String to, String paymentState, String userId) {
        OffsetDateTime start = Json.parseTime(from, "startDate");
        OffsetDateTime end = Json.parseTime(to, "endDate");
        if (start == null || end == null) throw new ApiError(400, "BAD_REQUEST", "Missing period", "startDate and endDate are needed");
        List<Object> found = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (!s.userId.equals(userId) || s.ended == null || s.ended.toOffsetDateTime().isBefore(start) || s.ended.toOffsetDateTime().isAfter(end)) continue;
            if (paymentState == null || paymentState.equals(s.paymentState)) found.add(summaryEntryJson(s));
        }
        if (found.isEmpty()) throw new Problem(404, "NO_PRODUCT_SUMMARIES_FOUND", "No product summaries", "No check-out between " + from + " and " + to);
        return Json.obj("productSummaries", found);
    }

    synchronized Map<String, Object> sessionProductSummaries(String checkInId, String userId) {
        Session s = session(Json.obj("checkInId", checkInId), userId);
        if (s.ended == null) throw new Problem(404, "NO_PRODUCT_SUMMARIES_FOUND", "No product summaries", "Check-in " + checkInId + " has not ended");
        return Json.obj("productSummaries", List.of(summaryEntryJson(s)));
    }

    /** The signed-in user's payment methods: a card of the account and MobilePay; no business account. */
    Map<String, Object> paymentMethods(Profiles.Account account) {
        return Json.obj("paymentMethods", List.of(
                Json.obj("name", "Betalingskort", "enabled", true, "paymentContexts", List.of("PRIVATE"),
                        "cardPaymentMethod", Json.obj("id", "card-" + account.id, "type", "VISA", "maskedCardNumber", "XXXX XXXX XXXX " + account.id.substring(0, 4))),
                Json.obj("name", "MobilePay", "enabled", true, "paymentContexts", List.of("PRIVATE"),
                        "mobilePayPaymentMethod", Json.obj("id", "mobilepay-" + account.id))));
    }

    // ---- the price

    private Map<String, Integer> passengerCounts(Map<String, Object> passengers) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put(Json.string(passengers, "personal"), 1);
        for (Object o : Json.list(passengers.get("others"))) {
            Map<String, Object> p = Json.map(o);
            Integer count = Json.integer(p, "count");
            counts.merge(Json.string(p, "passengerType"), count == null ? 0 : count, Integer::sum);
        }
        for (String type : counts.keySet()) {
            if (!TARIFF_PASSENGERS.containsKey(type)) throw new ApiError(400, "BAD_REQUEST", "Invalid passengers", "No fare for passenger type " + type);
        }
        return counts;
    }

    /** The zones that the rides pass, and each passenger type's price for them, as a ticket bought for the trip. */
    private void price(Session s) {
        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        for (Ride r : s.rides) {
            for (Network.Call c : r.calls()) {
                low = Math.min(low, c.stop().zone);
                high = Math.max(high, c.stop().zone);
            }
        }
        List<Integer> zones = new ArrayList<>();
        for (int z = low; z <= high; z++) zones.add(z);
        s.zones = zones;
        int first = ((Number) network.tariff.get("firstZones")).intValue();
        int adult = ((Number) network.tariff.get("basePrice")).intValue()
                + ((Number) network.tariff.get("pricePerZone")).intValue() * (Math.max(first, zones.size()) - first);
        Map<String, Object> factors = Json.map(network.tariff.get("passengerFactors"));
        passengerCounts(s.passengers).forEach((type, count) -> s.prices.put(type,
                count * (int) Math.round(adult * ((Number) factors.get(TARIFF_PASSENGERS.get(type))).doubleValue())));
    }

    // ---- the forms of the answers

    private Map<String, Object> transportJson(Network.Run run) {
        Network.Line line = run.route().line();
        return Json.obj("id", line.id(), "badgeType", line.shape(), "productClassCode", line.type(), "productClassName", line.group(),
                "colorCode", line.background(), "shortBadgeText", line.name(), "longBadgeText", line.name(),
                "badgeTextColor", line.textColor(), "direction", run.route().terminal().name, "operator", line.operator());
    }

    private Map<String, Object> optionJson(Option o) {
        Network.Line line = o.run.route().line();
        Network.Call call = o.run.route().calls().get(o.index);
        String direction = o.run.route().terminal().name;
        String time = Json.time(o.run.at(o.index));
        return Json.obj(
                "nearbyTransportId", o.id.toString(),
                "displayOption", Json.obj("name", line.name(), "fullName", line.name() + " mod " + direction + " " + time.substring(11, 16), "iconType", line.type()),
                "stopLocations", List.of(Json.obj(
                        "externalId", call.stop().id, "longitude", call.stop().lon, "latitude", call.stop().lat,
                        "direction", direction, "number", line.name(), "operator", line.operator(), "stationName", call.stop().name,
                        "transportName", line.name(),
                        "departureTimeInfo", Json.obj("plannedTime", time, "actualTime", time),
                        "departureTrackInfo", call.track() == null ? null : Json.obj("plannedTrack", call.track(), "actualTrack", call.track()))),
                "badge", transportJson(o.run));
    }

    Map<String, Object> sessionJson(Session s) {
        return Json.obj("id", s.id, "installationId", s.installationId, "userId", s.userId, "timestamp", Json.time(s.started),
                "state", s.state, "expiryTimestamp", Json.time(s.started.plus(SESSION_LIFETIME)));
    }

    private Map<String, Object> locationJson(Network.Point p) {
        return Json.obj("id", p.id, "name", p.name, "longName", p.name, "latitude", String.valueOf(p.lat), "longitude", String.valueOf(p.lon),
                "zone", network.zoneJson(p.zone));
    }

    /**
     * The check-in's ticket, in the form both backends' tickets read: while it runs, from the
     * boarding stop and valid from the check-in until the session expires; then the trip that a
     * priced check-out makes.
     */
    private Map<String, Object> ticketJson(Session s) {
        Network.Point boarded = s.rides.get(0).calls().get(0).stop();
        if (s.ended == null) {
            return Json.obj("seatNumber", List.of(), "mediaType", "APP", "searchProductCode", "CHECK_IN", "origin", locationJson(boarded),
                    "printedOrigin", boarded.name, "validFrom", Json.time(s.started), "validTo", Json.time(s.started.plus(SESSION_LIFETIME)));
        }
        if (s.ticketNumber == null) return null;
        List<Object> zones = new ArrayList<>();
        for (int z : s.zones) zones.add(network.zoneJson(z));
        List<Object> passengers = new ArrayList<>();
        Map<String, Integer> counts = passengerCounts(s.passengers);
        s.prices.forEach((type, price) -> passengers.add(Json.obj("passengerType", TICKET_PASSENGERS.get(type), "count", counts.get(type), "price", price, "currency", network.currency)));
        Ride last = s.rides.get(s.rides.size() - 1);
        Network.Point left = last.calls().get(last.calls().size() - 1).stop();
        return Json.obj("seatNumber", List.of(), "ticketNumber", s.ticketNumber, "mediaType", "APP", "price", s.price(), "currency", network.currency,
                "searchProductCode", "CHECK_IN", "passengers", passengers, "origin", locationJson(boarded), "destination", locationJson(left),
                "printedOrigin", boarded.name, "printedDestination", left.name,
                "validFrom", Json.time(s.started), "validTo", Json.time(s.ended), "zones", zones, "zoneCount", s.zones.size(),
                "productDescription", Json.obj("code", "CHECK_IN", "name", "Check-in", "headerText", "Check-in", "ticketPolicy", "PAY_AS_YOU_GO"));
    }

    /** The session's delivery: the ticket of the check-in, once it has ended. */
    Map<String, Object> deliveryJson(Session s) {
        String status = s.ended == null ? "INITIALIZED" : s.unpaid() ? "PENDING" : "FINALIZED";
        List<Object> transports = new ArrayList<>();
        for (Ride r : s.rides) transports.add(transportJson(r.option.run));
        return Json.obj("status", status, "deliveryId", s.deliveryId, "orderId", s.orderId, "checkInId", s.id,
                "installationId", s.installationId, "customerId", s.userId, "ticketNumber", s.ticketNumber,
                "dateOfSale", Json.time(s.started), "updatedDate", Json.time(s.ended == null ? s.started : s.ended),
                "transports", transports, "ticket", ticketJson(s));
    }

    Map<String, Object> sessionDataJson(Session s) {
        List<Object> transports = new ArrayList<>();
        for (Ride r : s.rides) transports.add(transportJson(r.option.run));
        return Json.obj("session", sessionJson(s), "transports", transports, "ticket", ticketJson(s), "delivery", deliveryJson(s),
                "startTimestamp", Json.time(s.started), "passengersOnTrip", s.passengers);
    }

    private Map<String, Object> tripJson(Session s) {
        List<Object> legs = new ArrayList<>();
        for (int k = 0; k < s.rides.size(); k++) {
            Ride r = s.rides.get(k);
            Network.Run run = r.option.run;
            Network.Line line = run.route().line();
            List<Network.Call> calls = r.calls();
            List<Object> stops = new ArrayList<>();
            List<Integer> passed = new ArrayList<>();
            for (int i = 0; i < calls.size(); i++) {
                Network.Call c = calls.get(i);
                String time = Json.time(run.at(r.option.index + i));
                Map<String, Object> info = Json.obj("arrivalTime", i > 0 ? time : null, "arrivalTrack", i > 0 ? c.track() : null,
                        "departureTime", i < calls.size() - 1 ? time : null, "departureTrack", i < calls.size() - 1 ? c.track() : null);
                stops.add(Json.obj("location", Json.obj("name", c.stop().name, "type", "STOP", "id", c.stop().id, "stopId", Integer.valueOf(c.stop().id),
                                "coordinate", Json.obj("latitude", c.stop().lat, "longitude", c.stop().lon)),
                        "zones", List.of(c.stop().zone), "index", i, "board", i == 0, "unboard", i == calls.size() - 1,
                        "plannedTimeAndTrackInfo", info, "actualTimeAndTrackInfo", info));
                if (!passed.contains(c.stop().zone)) passed.add(c.stop().zone);
            }
            legs.add(Json.obj("index", k, "type", "PUBLIC_TRANSPORT",
                    "transports", List.of(Json.obj("meansOfTransportation", line.type(), "name", line.name(), "operator", line.operator(),
                            "number", line.name(), "fromStopIndex", 0, "toStopIndex", calls.size() - 1,
                            "direction", run.route().terminal().name, "lineId", line.id(), "badge", transportJson(run))),
                    "notes", List.of(), "stops", stops, "passedZones", passed,
                    "startDateTime", Json.time(run.at(r.option.index)), "endDateTime", Json.time(run.at(r.option.index + calls.size() - 1))));
        }
        return Json.obj("id", UUID.nameUUIDFromBytes(s.id.getBytes()).toString(), "changeCount", s.rides.size() - 1,
                "duration", Duration.between(s.started, s.ended).withNanos(0).toString(), "tripLegs", legs);
    }

    Map<String, Object> productSummaryJson(Session s) {
        Map<String, Object> trip = tripJson(s);
        List<Object> passengerPrices = new ArrayList<>();
        Map<String, Integer> counts = passengerCounts(s.passengers);
        int index = 0;
        for (Map.Entry<String, Integer> p : s.prices.entrySet()) {
            passengerPrices.add(Json.obj("price", p.getValue(), "passengerPriceInfo", Json.obj("index", index++, "passengerType", p.getKey()),
                    "summarySpecifications", List.of(Json.obj("price", p.getValue(), "type", "FINAL_PRICE")),
                    "payingPassengerCount", counts.get(p.getKey()), "totalPrice", p.getValue()));
        }
        List<Object> legInfos = new ArrayList<>();
        for (int k = 0; k < s.rides.size(); k++) legInfos.add(Json.obj("tripLegIndex", k, "zoneCount", s.zones.size(), "fareSet", "EAST"));
        Map<String, Object> tripPrice = Json.obj("price", s.price(), "pricedZones", s.zones, "pricedZoneCount", s.zones.size(),
                "zoneCount", s.zones.size(), "passengerPrices", passengerPrices, "usedCalculationPrinciple", "SHORTEST_DISTANCE",
                "fareSet", "EAST", "tripLegInfos", legInfos);
        return Json.obj("paymentChoice", s.paymentChoice, "trips", List.of(trip), "passengers", s.passengers,
                "productPrice", Json.obj("totalPrice", s.price(), "status", "FINAL",
                        "productTripPrices", List.of(Json.obj("tripId", trip.get("id"), "price", s.price(), "tripPrice", tripPrice))),
                "bonusPoints", 0);
    }

    Map<String, Object> paymentStatusJson(Session s) {
        return Json.obj("timestamp", Json.time(s.paymentTime), "orderId", s.orderId, "state", s.paymentState);
    }

    private Map<String, Object> summaryEntryJson(Session s) {
        return Json.obj("timestamp", Json.time(s.ended), "checkInId", s.id, "productSummary", productSummaryJson(s), "paymentStatus", paymentStatusJson(s));
    }
}
