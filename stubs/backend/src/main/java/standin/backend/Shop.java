/*
 * Stand-in for the app's backend (stubs/backend): the sale. A journey search prices each journey
 * by the zones it passes (the tariff of data.json) and counts the free seats of its reserved train,
 * a commuter seat search prices a seat on it, a commuter card search prices cards for a
 * period by its zones and days, and each keeps its offers under a search result
 * id; an order draft takes offers from there; a payment completes the order into deliveries
 * (tickets), which the installation then queries, syncs, refunds before their validity begins and
 * moves to another installation of the same customer; a customer's youth card of the data set is
 * handed out as a delivery, and a customer's 20-ride card reaches the installation by the sync,
 * each ride activated for its zones' time. Payment providers are not rebuilt:
 * a charge at the payment stand-in stays unpaid until a test's own call (Backend.payCharge) pays it.
 */
package standin.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class Shop {
    static final Duration OFFER_LIFETIME = Duration.ofHours(1);

    /** A priced product for one journey of a search. */
    record Offer(String searchResultId, String marketingProductId, String code, String name, int price,
                 List<Map<String, Object>> passengers, Network.Connection connection, List<Integer> zones,
                 int validityMinutes, ZonedDateTime created, String policy, ZonedDateTime periodFrom, ZonedDateTime periodTo) {
    }

    static final class Order {
        final String id = UUID.randomUUID().toString();
        final String installationId;
        final List<Offer> offers;
        final List<Boolean> immediate;
        final int amount;
        boolean paid;
        final List<String> receipts = new ArrayList<>();

        Order(String installationId, List<Offer> offers, List<Boolean> immediate) {
            this.installationId = installationId;
            this.offers = offers;
            this.immediate = immediate;
            this.amount = offers.stream().mapToInt(Offer::price).sum();
        }
    }

    static final class Charge {
        final String handle = "ch-" + UUID.randomUUID();
        final Order order;
        final ZonedDateTime created;
        String state = "CREATED";
        String card;
        String debtor;
        ZonedDateTime authorized;
        ZonedDateTime settled;

        Charge(Order order, ZonedDateTime created) {
            this.order = order;
            this.created = created;
        }
    }

    static final class Delivery {
        final String id = UUID.randomUUID().toString();
        final Order order;
        final Offer offer;
        final String ticketNumber;
        final ZonedDateTime sold;
        final ZonedDateTime validFrom;
        final ZonedDateTime validTo;
        String installationId;
        String customerId;
        ZonedDateTime updated;
        String status = "FINALIZED";
        String refundId;
        ZonedDateTime refunded;
        OffsetDateTime received;
        OffsetDateTime visited;
        String customerName;
        String customerPhoto;
        /** A commuter card's reference card (the card that its periods are loaded on), or null. */
        String referenceCardNumber;
        /** A ride card's number of activations (null for a ticket without) and the start of each one made. */
        Integer maxActivations;
        final List<ZonedDateTime> activations = new ArrayList<>();

        Delivery(Order order, Offer offer, String ticketNumber, ZonedDateTime sold, ZonedDateTime validFrom, ZonedDateTime validTo) {
            this.order = order;
            this.offer = offer;
            this.ticketNumber = ticketNumber;
            this.sold = sold;
            this.validFrom = validFrom;
            this.validTo = validTo;
            this.installationId = order.installationId;
            this.updated = sold;
        }
    }

    private final Network network;
    private final String baseUrl;
    private final Map<String, Offer> offers = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Charge> charges = new LinkedHashMap<>();
    private final List<Delivery> deliveries = new ArrayList<>();
    /**
     * A search's places and passengers, whether it offers commuter seats, and the departures of its
     * first and last journey shown, by its first result id.
     */
    private static final class Search {
        final Network.Point origin;
        final Network.Point destination;
        final Map<String, Integer> passengers;
        final boolean seats;
        ZonedDateTime first;
        ZonedDateTime last;

        Search(Network.Point origin, Network.Point destination, Map<String, Integer> passengers, boolean seats, ZonedDateTime first, ZonedDateTime last) {
            this.origin = origin;
            this.destination = destination;
            this.passengers = passengers;
            this.seats = seats;
            this.first = first;
            this.last = last;
        }
    }

    private final Map<String, Search> searches = new LinkedHashMap<>();
    private int ticketNumbers = 40_000_000;
    private int cardNumbers = 90_000_000;

    Shop(Network network, String baseUrl) {
        this.network = network;
        this.baseUrl = baseUrl;
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(network.zone);
    }

    // ---- journey search

    private Network.Point location(Object request, String field) {
        Map<String, Object> r = Json.map(request);
        String id = Json.string(r, "id");
        if (id != null && !id.isBlank()) {
            Network.Point p = network.place(id);
            if (p == null) {
                throw new ApiError(404, "JS_UNKNOWN_LOCATION", "Unknown location", "No stop or place with id " + id + " (" + field + ")");
            }
            return p;
        }
        String lat = Json.string(r, "latitude");
        String lon = Json.string(r, "longitude");
        if (lat == null || lon == null) {
            throw new ApiError(400, "JS_MISSING_JOURNEY_INFO", "Missing journey information", "The " + field + " has neither an id nor coordinates");
        }
        try {
            String name = Json.string(r, "name");
            return new Network.Point(null, name != null ? name : lat + ", " + lon, "GEO_COORDINATE",
                    Double.parseDouble(lat), Double.parseDouble(lon), null, List.of());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid coordinates", "The " + field + " has invalid coordinates");
        }
    }

    private static final Map<String, String> PASSENGER_RESPONSE_TYPES = Map.of(
            "ADULT", "ADULT", "ADULT_OVER_65", "ADULT_OVER_65", "YOUNG", "YOUNG",
            "CHILD_12_15", "CHILD", "CHILD_0_11", "ACCOMPANYING_CHILD");

    /** The destination of a search, which must differ from its origin. */
    private Network.Point destination(Map<String, Object> request, Network.Point origin) {
        Network.Point destination = location(request.get("destination"), "destination");
        if (origin.id != null && origin.id.equals(destination.id)) {
            throw new ApiError(400, "JS_SAME_ORIGIN_AND_DESTINATION", "Same origin and destination", "Origin and destination are both " + origin.name);
        }
        return destination;
    }

    private static OffsetDateTime startDate(Map<String, Object> request) {
        OffsetDateTime start = Json.parseTime(request.get("startDate"), "startDate");
        if (start == null) {
            throw new ApiError(400, "JS_MISSING_JOURNEY_INFO", "Missing journey information", "The search has no startDate");
        }
        return start;
    }

    /** A journey search: its journeys with their tickets, or (seats) with a commuter seat on their reserved trains. */
    synchronized Map<String, Object> searchJourneys(Map<String, Object> request, boolean seats) {
        Network.Point origin = location(request.get("origin"), "origin");
        Network.Point destination = destination(request, origin);
        OffsetDateTime start = startDate(request);
        boolean departing = !Boolean.FALSE.equals(request.get("departing"));
        Map<String, Integer> passengers = passengers(request);

        ZonedDateTime time = start.atZoneSameInstant(network.zone);
        List<Network.Connection> found = network.journeys(origin, destination, time, departing, 5);
        String searchResultId = UUID.randomUUID().toString();
        offers.values().removeIf(o -> o.created.plus(OFFER_LIFETIME).isBefore(now()));
        List<Object> journeys = journeysJson(searchResultId, found, passengers, seats);
        if (!found.isEmpty()) {
            searches.put(searchResultId, new Search(origin, destination, passengers, seats,
                    found.get(0).departure(), found.get(found.size() - 1).departure()));
        }
        return Json.obj(
                "origin", network.journeyLocationJson(origin),
                "startDate", Json.time(time),
                "destination", network.journeyLocationJson(destination),
                "journeys", journeys,
                "searchPaginationState", paginationState(searchResultId));
    }

    private Map<String, Object> paginationState(String searchId) {
        return searches.containsKey(searchId)
                ? Map.of("JOURNEYS", Json.obj("searchResultId", searchId, "marketingProductIds", List.of())) : Map.of();
    }

    /** The next five journeys after the last shown (NEXT) or the five before the first (PREVIOUS), with new offers. */
    synchronized Map<String, Object> paginateJourneys(Map<String, Object> request) {
        String searchId = Json.string(Json.map(Json.map(request.get("searchPaginationState")).get("JOURNEYS")), "searchResultId");
        Search search = searchId == null ? null : searches.get(searchId);
        if (search == null) {
            throw new ApiError(400, "JS_MISSING_JOURNEY_INFO", "Missing journey information", "The pagination state names no search");
        }
        List<Network.Connection> found;
        if ("PREVIOUS".equals(request.get("paginationType"))) {
            found = new ArrayList<>(network.journeys(search.origin, search.destination, search.first.minusHours(3), true, Integer.MAX_VALUE));
            found.removeIf(c -> !c.departure().isBefore(search.first));
            found = found.subList(Math.max(0, found.size() - 5), found.size());
            if (!found.isEmpty()) search.first = found.get(0).departure();
        } else {
            found = network.journeys(search.origin, search.destination, search.last.plusMinutes(1), true, 5);
            if (!found.isEmpty()) search.last = found.get(found.size() - 1).departure();
        }
        return Json.obj("journeys", journeysJson(UUID.randomUUID().toString(), found, search.passengers, search.seats),
                "searchPaginationState", paginationState(searchId));
    }

    /** A search result's journeys, each with its offers for the passengers (its commuter seats with seats). */
    private List<Object> journeysJson(String searchResultId, List<Network.Connection> found, Map<String, Integer> passengers, boolean seats) {
        List<Object> journeys = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            journeys.add(seats ? commuterSeatJourneyJson(searchResultId, i, found.get(i), passengers)
                    : journeyJson(searchResultId, i, found.get(i), passengers));
        }
        return journeys;
    }

    /**
     * A journey of a commuter seat search: a seat per passenger on its reserved train, priced by the
     * tariff per seat (none on a journey without one).
     */
    private Map<String, Object> commuterSeatJourneyJson(String searchResultId, int index, Network.Connection c, Map<String, Integer> passengers) {
        if (reservableSeats(c) == 0) return journeyJson(searchResultId, index, c, List.of(), List.of(), null);
        int free = freeSeats(c);
        int seatPrice = Json.integer(network.tariff, "seatPrice");
        List<Map<String, Object>> priced = new ArrayList<>();
        int count = 0;
        for (Map.Entry<String, Integer> p : passengers.entrySet()) {
            count += p.getValue();
            priced.add(Json.obj("type", PASSENGER_RESPONSE_TYPES.get(p.getKey()), "count", p.getValue(),
                    "price", seatPrice * p.getValue(), "currency", network.currency));
        }
        Map<String, Object> seat = product(searchResultId, index, "COMMUTER_SEAT", "Pendlerpladsbillet", priced, seatPrice * count,
                c, List.of(), 0, true, "SEAT", null, null);
        seat.put("availableCount", free);
        seat.put("soldOut", free < count);
        return journeyJson(searchResultId, index, c, List.of(), List.of(commuterCategory("COMMUTER_SEAT", "Pendlerpladsbillet", seat)), seatPrice * count);
    }

    private static Map<String, Integer> passengers(Map<String, Object> request) {
        Map<String, Integer> passengers = new LinkedHashMap<>();
        for (Object o : Json.list(request.get("passengers"))) {
            Map<String, Object> p = Json.map(o);
            String type = Json.string(p, "type");
            Integer count = Json.integer(p, "count");
            if (!PASSENGER_RESPONSE_TYPES.containsKey(type) || count == null || count < 0) {
                throw new ApiError(400, "BAD_REQUEST", "Invalid passengers", "Unknown passenger type or count: " + p);
            }
            passengers.merge(type, count, Integer::sum);
        }
        passengers.values().removeIf(c -> c == 0);
        if (passengers.isEmpty()) passengers.put("ADULT", 1);
        return passengers;
    }

    /**
     * A commuter card search (the Øresund card's too): each way over the timetable that passes
     * another set of zones gives a journey whose cards cover those zones for the period, priced
     * per day and zone by the tariff's commuterCard part (the supplement card for ways by train
     * only). The start lies between today and the last start day, the period between the
     * shortest and the longest; without an end the period is the shortest.
     */
    synchronized Map<String, Object> searchCommuterCards(Map<String, Object> request, boolean oresund) {
        Network.Point origin = location(request.get("origin"), "origin");
        Network.Point destination = destination(request, origin);
        OffsetDateTime start = startDate(request);
        Map<String, Object> card = Json.map(network.tariff.get("commuterCard"));
        int minDays = Json.integer(card, "minPeriodDays");
        int maxDays = Json.integer(card, "maxPeriodDays");
        LocalDate today = now().toLocalDate();
        LocalDate lastStart = today.plusDays(Json.integer(card, "maxStartDays"));
        LocalDate first = start.atZoneSameInstant(network.zone).toLocalDate();
        if (first.isBefore(today) || first.isAfter(lastStart)) {
            throw new ApiError(400, "JS_INVALID_START_DATE", "Invalid start date", "A commuter card starts between " + today + " and " + lastStart + ", not " + first);
        }
        OffsetDateTime end = Json.parseTime(request.get("endDate"), "endDate");
        LocalDate last = end == null ? first.plusDays(minDays - 1) : end.atZoneSameInstant(network.zone).toLocalDate();
        long days = ChronoUnit.DAYS.between(first, last) + 1;
        if (days < minDays || days > maxDays) {
            throw new ApiError(400, "JS_INVALID_PERIOD", "Invalid period", "A commuter card lasts " + minDays + " to " + maxDays + " days, not " + days);
        }
        Map<String, Integer> passengers = passengers(request);
        ZonedDateTime from = first.atStartOfDay(network.zone);
        ZonedDateTime to = last.plusDays(1).atStartOfDay(network.zone).minusSeconds(1);
        String searchResultId = UUID.randomUUID().toString();
        offers.values().removeIf(o -> o.created.plus(OFFER_LIFETIME).isBefore(now()));
        List<Object> journeys = new ArrayList<>();
        Set<List<Integer>> covered = new HashSet<>();
        for (Network.Connection c : network.journeys(origin, destination, from.withHour(7), true, 5)) {
            if (c.legs().stream().noneMatch(l -> l.run() != null)) continue;
            List<Integer> zones = network.zones(c);
            if (!covered.add(zones)) continue;
            int index = journeys.size();
            int perDay = ((Number) card.get("dayPricePerZone")).intValue() * Math.max(((Number) network.tariff.get("firstZones")).intValue(), zones.size());
            int adult = (int) (perDay * days);
            List<Object> categories = new ArrayList<>();
            if (oresund) {
                categories.add(commuterCategory("OE_COMMUTER_CARD", "Øresundskort", product(searchResultId, index, "OE_COMMUTER_CARD", "Øresundskort",
                        adult, 1.0, passengers, c, zones, 0, true, "COMMUTER_CARD", from, to)));
            } else {
                categories.add(commuterCategory("COMMUTER_CARD", "Pendlerkort", product(searchResultId, index, "COMMUTER_CARD", "Pendlerkort",
                        adult, 1.0, passengers, c, zones, 0, true, "COMMUTER_CARD", from, to)));
                if (c.legs().stream().allMatch(l -> l.run() == null || l.run().route().line().group().equals("TRAIN"))) {
                    categories.add(commuterCategory("COMMUTER_CARD_SUPPLEMENT", "Tillægskort 1. klasse", product(searchResultId, index,
                            "COMMUTER_CARD_SUPPLEMENT_1", "Tillægskort 1. klasse", adult, ((Number) card.get("supplementFactor")).doubleValue(),
                            passengers, c, zones, 0, true, "COMMUTER_CARD", from, to)));
                }
            }
            journeys.add(journeyJson(searchResultId, index, c, zones, categories, null));
        }
        return Json.obj(
                "origin", network.journeyLocationJson(origin),
                "startDate", Json.time(from),
                "endDate", Json.time(to),
                "destination", network.journeyLocationJson(destination),
                "datesBoundaries", Json.obj(
                        "minPeriodLength", minDays,
                        "maxPeriodLength", maxDays,
                        "minStartDate", Json.time(today.atStartOfDay(network.zone)),
                        "maxStartDate", Json.time(lastStart.atStartOfDay(network.zone)),
                        "maxEndDate", Json.time(lastStart.plusDays(maxDays - 1).atStartOfDay(network.zone))),
                "journeys", journeys,
                "searchPaginationState", Map.of());
    }

    /**
     * A commuter card's extension ticket: the zones of the network beyond those of the commuter
     * cards that the installation or customer holds at the start, for the tariff's time of that
     * many zones, priced per zone; one offer per passenger type that the tariff prices.
     */
    synchronized Map<String, Object> searchTicketExtension(Map<String, Object> request, String installationId, String customerId) {
        ZonedDateTime start = startDate(request).atZoneSameInstant(network.zone);
        Set<Integer> held = new HashSet<>();
        Network.Connection way = null;
        for (Delivery d : deliveries) {
            if (!visible(d, installationId, customerId) || !"COMMUTER_CARD".equals(d.offer.policy()) || d.refunded != null
                    || start.isBefore(d.validFrom) || start.isAfter(d.validTo)) continue;
            held.addAll(d.offer.zones());
            if (way == null) way = d.offer.connection();
        }
        if (way == null) {
            throw new ApiError(404, "DELIVERY_NOT_FOUND", "Commuter card not found", "No commuter card valid at " + start);
        }
        List<Integer> zones = network.stops.stream().map(p -> p.zone).filter(z -> z != null && !held.contains(z)).distinct().sorted().toList();
        String searchResultId = UUID.randomUUID().toString();
        offers.values().removeIf(o -> o.created.plus(OFFER_LIFETIME).isBefore(now()));
        List<Object> journeys = new ArrayList<>();
        if (!zones.isEmpty()) {
            int validity = Math.max(Json.integer(network.tariff, "minValidityMinutes"), zones.size() * Json.integer(network.tariff, "validityMinutesPerZone"));
            int adult = Json.integer(network.tariff, "pricePerZone") * zones.size();
            List<Object> products = new ArrayList<>();
            for (Map.Entry<String, Object> type : Json.map(network.tariff.get("passengerFactors")).entrySet()) {
                if (((Number) type.getValue()).doubleValue() <= 0) continue;
                products.add(product(searchResultId, products.size(), "COMMUTER_CARD_EXTENSION", "Udvidelsesbillet", adult, 1.0,
                        Map.of(type.getKey(), 1), way, zones, validity, products.isEmpty(), "TICKET", start, start.plusMinutes(validity)));
            }
            journeys.add(journeyJson(searchResultId, 0, way, zones, List.of(commuterCategory("COMMUTER_CARD_EXTENSION", "Udvidelsesbillet", products)), null));
        }
        return Json.obj("origin", network.journeyLocationJson(way.origin()), "startDate", Json.time(start),
                "destination", network.journeyLocationJson(way.destination()), "journeys", journeys, "searchPaginationState", Map.of());
    }

    private static Map<String, Object> commuterCategory(String code, String name, Map<String, Object> product) {
        return commuterCategory(code, name, List.of(product));
    }

    private static Map<String, Object> commuterCategory(String code, String name, List<Object> products) {
        return Json.obj("code", code, "name", name, "description", name, "displayMethod", "TABS", "products", products,
                "index", 0, "enabled", true, "seatMandatory", false);
    }

    /** The journey that a context names, with the timetable's times and the offers for one adult. */
    synchronized Map<String, Object> journeyByContext(Map<String, Object> request) {
        Network.Connection c = network.connection(Json.string(request, "context"));
        return journeyJson(UUID.randomUUID().toString(), 0, c, Map.of("ADULT", 1));
    }

    /** The trips of the journey that a context names, each with its polyline. */
    List<Object> travelInfo(Map<String, Object> request) {
        Network.Connection c = network.connection(Json.string(request, "context"));
        List<Object> trips = new ArrayList<>();
        for (int k = 0; k < c.legs().size(); k++) trips.add(network.tripJson(c.legs().get(k), k));
        return trips;
    }

    /** The seats of the journey's InterCity train (whose places are reserved), priced by the tariff per passenger. */
    private List<Object> seatAddons(Network.Connection c, Map<String, Integer> passengers) {
        if (reservableSeats(c) == 0) return List.of();
        int seats = freeSeats(c);
        int count = passengers.values().stream().mapToInt(Integer::intValue).sum();
        return List.of(Json.obj("searchProductCode", "SEAT", "name", "Pladsbillet", "code", "SEAT",
                "price", count * Json.integer(network.tariff, "seatPrice"), "currency", network.currency, "count", count,
                "availableCount", seats, "invalidTripIds", List.of(), "soldOut", seats == 0));
    }

    /** The seats that an offer holds: those added to a ticket (its id ends in :SEATn), or a commuter seat's one per passenger. */
    private static int seats(Offer o) {
        int at = o.marketingProductId() == null ? -1 : o.marketingProductId().indexOf(":SEAT");
        if (at >= 0) return Integer.parseInt(o.marketingProductId().substring(at + ":SEAT".length()));
        return "COMMUTER_SEAT".equals(o.code()) ? o.passengers().stream().mapToInt(p -> ((Number) p.get("count")).intValue()).sum() : 0;
    }

    /** The seats of the journey's reserved train that no ticket sold and not refunded holds. */
    private int freeSeats(Network.Connection c) {
        int sold = 0;
        for (Delivery d : deliveries) if (d.refunded == null && d.offer.connection().equals(c)) sold += seats(d.offer);
        return Math.max(0, reservableSeats(c) - sold);
    }

    /**
     * A journey of a search with its seats counted, as the ticket's step shows them: each seat
     * addon of its offers gets the seats of the reserved train that are still free.
     */
    synchronized Map<String, Object> seatCount(String searchResultId, Map<String, Object> journey) {
        for (Object category : Json.list(journey.get("productCategories"))) {
            for (Object p : Json.list(Json.map(category).get("products"))) {
                String marketingProductId = Json.string(Json.map(p), "marketingProductId");
                Offer offer = offers.get(searchResultId + "/" + marketingProductId);
                if (offer == null || offer.created.plus(OFFER_LIFETIME).isBefore(now())) {
                    throw new ApiError(404, "PRODUCT_NOT_FOUND", "Offer not found", "No offer " + marketingProductId + " in search result " + searchResultId);
                }
                int free = freeSeats(offer.connection());
                for (Object addon : Json.list(Json.map(p).get("addonProducts"))) {
                    Json.map(addon).put("availableCount", free);
                    Json.map(addon).put("soldOut", free == 0);
                }
            }
        }
        return journey;
    }

    /** The seats of the journey's InterCity train, or none without one. */
    private static int reservableSeats(Network.Connection c) {
        boolean interCity = c.legs().stream().anyMatch(l -> l.run() != null && l.run().route().line().type().equals("INTERCITY"));
        return interCity ? Seats.capacity("INTERCITY") : 0;
    }

    /** Seats added to a journey's ticket: an offer of the ticket with its seats, priced by the tariff per seat. */
    synchronized Map<String, Object> addSeats(Map<String, Object> request) {
        Offer offer = offers.get(Json.string(request, "searchResultId") + "/" + Json.string(request, "marketingProductId"));
        if (offer == null || offer.created.plus(OFFER_LIFETIME).isBefore(now())) {
            throw new ApiError(404, "PRODUCT_NOT_FOUND", "Offer not found",
                    "No offer " + Json.string(request, "marketingProductId") + " in search result " + Json.string(request, "searchResultId"));
        }
        Integer count = Json.integer(request, "count");
        int seats = reservableSeats(offer.connection());
        if (!"SEAT".equals(Json.string(request, "searchProductCode")) || seats == 0) {
            throw new ApiError(400, "NO_SEAT_RESERVATION", "No seats", "The journey has no " + Json.string(request, "searchProductCode") + " to reserve");
        }
        if (count == null || count < 1 || count > seats) {
            throw new ApiError(400, "INVALID_SEAT_COUNT", "Invalid number of seats", "Between 1 and " + seats + " seats, not " + count);
        }
        int seatPrice = count * Json.integer(network.tariff, "seatPrice");
        String marketingProductId = offer.marketingProductId() + ":SEAT" + count;
        Offer seated = new Offer(offer.searchResultId(), marketingProductId, offer.code(), offer.name(), offer.price() + seatPrice,
                offer.passengers(), offer.connection(), offer.zones(), offer.validityMinutes(), now(), offer.policy(), null, null);
        offers.put(seated.searchResultId() + "/" + marketingProductId, seated);
        return Json.obj("searchResultId", seated.searchResultId(), "searchProductCode", "SEAT", "code", "SEAT", "name", "Pladsbillet",
                "count", count, "seatPrice", seatPrice, "totalPrice", seated.price(), "currency", network.currency,
                "marketingProductId", marketingProductId, "relatedSeats", List.of());
    }

    private Map<String, Object> journeyJson(String searchResultId, int index, Network.Connection c, Map<String, Integer> passengers) {
        boolean rides = c.legs().stream().anyMatch(l -> l.run() != null);
        List<Integer> zones = rides ? network.zones(c) : List.of();
        List<Object> products = new ArrayList<>();
        Integer cheapest = null;
        if (rides) {
            int zoneCount = Math.max(((Number) network.tariff.get("firstZones")).intValue(), zones.size());
            int adult = ((Number) network.tariff.get("basePrice")).intValue()
                    + ((Number) network.tariff.get("pricePerZone")).intValue() * (zoneCount - ((Number) network.tariff.get("firstZones")).intValue());
            int validity = Math.max(((Number) network.tariff.get("minValidityMinutes")).intValue(),
                    zoneCount * ((Number) network.tariff.get("validityMinutesPerZone")).intValue());
            boolean trainsOnly = c.legs().stream().allMatch(l -> l.run() == null || l.run().route().line().group().equals("TRAIN"));
            Map<String, Object> ticket = product(searchResultId, index, "ZONE_TICKET_GENERAL", "Billet", adult, 1.0, passengers, c, zones, validity, true, "TICKET", null, null);
            ticket.put("addonProducts", seatAddons(c, passengers));
            products.add(ticket);
            if (trainsOnly) {
                double factor = ((Number) network.tariff.get("firstClassFactor")).doubleValue();
                products.add(product(searchResultId, index, "DSB_1", "Billet 1. klasse", adult, factor, passengers, c, zones, validity, false, "TICKET", null, null));
            }
            cheapest = (Integer) Json.map(products.get(0)).get("price");
        }
        List<Object> categories = products.isEmpty() ? List.of() : List.of(Json.obj(
                "code", "TICKET",
                "name", "Billetter",
                "description", "Billet til rejsen",
                "displayMethod", "TABS",
                "products", products,
                "index", 0,
                "enabled", true,
                "seatMandatory", false));
        return journeyJson(searchResultId, index, c, zones, categories, cheapest);
    }

    private Map<String, Object> journeyJson(String searchResultId, int index, Network.Connection c, List<Integer> zones,
                                            List<Object> categories, Integer cheapest) {
        List<Object> trips = new ArrayList<>();
        for (int k = 0; k < c.legs().size(); k++) trips.add(network.tripJson(c.legs().get(k), k));
        List<Object> zoneList = new ArrayList<>();
        for (int z : zones) zoneList.add(network.zoneJson(z));
        return Json.obj(
                "trips", trips,
                "zones", zoneList,
                "productCategories", categories,
                "zoned", !zones.isEmpty(),
                "journeyMessages", List.of(),
                "hasCommuterCard", false,
                "id", searchResultId + ":" + index,
                "context", network.context(c),
                "changes", c.changes(),
                "duration", (int) Duration.between(c.departure(), c.arrival()).toMinutes(),
                "cheapest", cheapest,
                "cheapestCurrency", cheapest == null ? null : network.currency,
                "zoneLine", zones.isEmpty() ? null : Json.obj(
                        "fromZone", network.zoneJson(zones.get(0)), "toZone", network.zoneJson(zones.get(zones.size() - 1))));
    }

    private Map<String, Object> product(String searchResultId, int index, String code, String name, int adult, double factor,
                                        Map<String, Integer> passengers, Network.Connection c, List<Integer> zones,
                                        int validity, boolean isDefault, String policy, ZonedDateTime periodFrom, ZonedDateTime periodTo) {
        List<Map<String, Object>> priced = new ArrayList<>();
        int total = 0;
        Map<String, Object> factors = Json.map(network.tariff.get("passengerFactors"));
        for (Map.Entry<String, Integer> p : passengers.entrySet()) {
            int each = (int) Math.round(adult * factor * ((Number) factors.get(p.getKey())).doubleValue());
            total += each * p.getValue();
            priced.add(Json.obj("type", PASSENGER_RESPONSE_TYPES.get(p.getKey()), "count", p.getValue(),
                    "price", each * p.getValue(), "currency", network.currency));
        }
        return product(searchResultId, index, code, name, priced, total, c, zones, validity, isDefault, policy, periodFrom, periodTo);
    }

    /** An offer of the search result for the passengers as priced, kept under its id, and the product that shows it. */
    private Map<String, Object> product(String searchResultId, int index, String code, String name, List<Map<String, Object>> priced, int total,
                                        Network.Connection c, List<Integer> zones, int validity, boolean isDefault, String policy,
                                        ZonedDateTime periodFrom, ZonedDateTime periodTo) {
        String marketingProductId = index + ":" + code;
        Offer offer = new Offer(searchResultId, marketingProductId, code, name, total, priced, c, zones, validity, now(), policy, periodFrom, periodTo);
        offers.put(searchResultId + "/" + marketingProductId, offer);
        return Json.obj(
                "searchResultId", searchResultId,
                "marketingProductId", marketingProductId,
                "searchProductCode", code,
                "addonProducts", List.of(),
                "productDescription", Json.obj(
                        "code", code,
                        "name", name,
                        "legal", "Gælder til rejsen i de viste zoner i "
                                + (periodFrom == null ? validity : Duration.between(periodFrom, periodTo.plusSeconds(1)).toMinutes()) + " minutter.",
                        "marketing", name,
                        "headerColorCode", code.equals("DSB_1") ? "#1A1A1A" : "#003F7F",
                        "icon", "ticket",
                        "validityPolicy", periodFrom == null ? "ZONES" : "PERIOD",
                        "headerText", name,
                        "searchMarketingCode", code,
                        "menuOptions", List.of("MAP", "REFUND", "RECEIPT"),
                        "ticketPolicy", policy,
                        "enabled", true),
                "price", total,
                "currency", network.currency,
                "passengers", priced,
                "invalidTripIds", List.of(),
                "defaultInCategory", isDefault,
                "availableCount", 999,
                "soldOut", false,
                "zonesCount", zones.size(),
                "validityTime", validity,
                "immediatelyActivationPossible", true);
    }

    // ---- orders and payments

    synchronized Map<String, Object> createOrderDraft(Map<String, Object> request, String installationId, List<Object> savedCards,
                                                   Map<String, Object> business) {
        List<Offer> chosen = new ArrayList<>();
        List<Boolean> immediate = new ArrayList<>();
        for (Object o : Json.list(request.get("orderDraftRequests"))) {
            Map<String, Object> r = Json.map(o);
            Offer offer = offers.get(Json.string(r, "searchResultId") + "/" + Json.string(r, "marketingProductId"));
            if (offer == null || offer.created.plus(OFFER_LIFETIME).isBefore(now())) {
                throw new ApiError(404, "PRODUCT_NOT_FOUND", "Offer not found",
                        "No offer " + Json.string(r, "marketingProductId") + " in search result " + Json.string(r, "searchResultId"));
            }
            chosen.add(offer);
            immediate.add(Boolean.TRUE.equals(r.get("immediatelyActivated")));
        }
        if (chosen.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "Empty order", "The order draft names no offer");
        return draftJson(new Order(installationId, chosen, immediate), savedCards, business);
    }

    private Map<String, Object> draftJson(Order order) {
        return draftJson(order, List.of(), null);
    }

    /**
     * A draft to pay: by card, MobilePay or one of the signed-in account's saved cards, and by
     * invoice to a business account's debtor (none if free).
     */
    private Map<String, Object> draftJson(Order order, List<Object> savedCards, Map<String, Object> business) {
        orders.put(order.id, order);
        List<Object> methods = new ArrayList<>();
        if (order.amount > 0) {
            methods.add(Json.obj("index", 0, "code", "CREDIT_CARD", "name", "Betalingskort", "active", true, "paymentContexts", List.of("PRIVATE")));
            methods.add(Json.obj("index", 1, "code", "MOBILE_PAY", "name", "MobilePay", "active", true, "paymentContexts", List.of("PRIVATE")));
            for (Object card : savedCards) {
                Map<String, Object> method = new LinkedHashMap<>(Json.map(card));
                method.put("index", methods.size());
                method.put("description", "Paid with the card ending " + Json.string(method, "cardNoMask").substring(12));
                methods.add(method);
            }
            if (business != null) {
                methods.add(Json.obj("index", methods.size(), "code", "INVOICE", "name", "Faktura", "active", true,
                        "paymentContexts", List.of("BUSINESS"), "description",
                        "Invoiced to " + Json.string(business, "debtorName") + ", debtor " + Json.string(business, "debtorNumber")));
            }
        }
        Map<String, Object> draft = Json.obj("orderId", order.id, "currency", network.currency, "amount", order.amount,
                "freeTransaction", order.amount == 0, "paymentMethodOptions", methods);
        if (business != null) draft.put("businessInfo", Json.obj("debtorNumber", business.get("debtorNumber"),
                "debtorName", business.get("debtorName"), "orderRemarkRequired", business.get("orderRemarkRequired"),
                "allowedPaymentMethods", List.of("INVOICE")));
        return draft;
    }

    /**
     * The departure assistant: the next journeys of an order's way from the zone asked for, the
     * ticket's origin zone (the way out) or its destination zone (the way back).
     */
    synchronized Map<String, Object> departureJourneys(Map<String, Object> request, String installationId, String customerId) {
        String orderId = Json.string(request, "orderId");
        Delivery d = deliveries.stream().filter(x -> x.order.id.equals(orderId) && visible(x, installationId, customerId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "DELIVERY_NOT_FOUND", "Order not found", "No ticket of order " + orderId));
        Network.Point from = d.offer.connection.origin();
        Network.Point to = d.offer.connection.destination();
        String fromZone = Json.string(request, "fromZone");
        if (to.zone != null && String.valueOf(to.zone).equals(fromZone) && !String.valueOf(from.zone).equals(fromZone)) {
            Network.Point back = from;
            from = to;
            to = back;
        }
        ZonedDateTime time = startDate(request).atZoneSameInstant(network.zone);
        List<Object> journeys = new ArrayList<>();
        for (Network.Connection c : network.journeys(from, to, time, true, 5)) {
            journeys.add(journeyJson(UUID.randomUUID().toString(), 0, c, List.of(), List.of(), null));
        }
        return Json.obj("origin", network.journeyLocationJson(from), "startDate", Json.time(time),
                "destination", network.journeyLocationJson(to), "journeys", journeys, "searchPaginationState", Map.of());
    }

    /** A commuter card of the installation or customer, by its delivery or by its order. */
    private Delivery commuterCard(String deliveryId, String orderId, String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if ((d.id.equals(deliveryId) || d.order.id.equals(orderId)) && visible(d, installationId, customerId) && d.offer.periodFrom() != null) return d;
        }
        throw new ApiError(404, "DELIVERY_NOT_FOUND", "Commuter card not found", "No commuter card " + (deliveryId != null ? deliveryId : "of order " + orderId));
    }

    /**
     * A commuter card's renewal: the next period starts on the card's last day (today if that
     * has passed) or up to the tariff's last start day, and lasts as a new card does.
     */
    private LocalDate[] renewStarts(Delivery d) {
        Map<String, Object> card = Json.map(network.tariff.get("commuterCard"));
        LocalDate today = now().toLocalDate();
        LocalDate last = d.validTo.withZoneSameInstant(network.zone).toLocalDate();
        LocalDate minStart = last.isBefore(today) ? today : last;
        LocalDate maxStart = today.plusDays(Json.integer(card, "maxStartDays"));
        return new LocalDate[] {minStart, maxStart.isBefore(minStart) ? minStart : maxStart};
    }

    synchronized Map<String, Object> renewDetails(String deliveryId, String installationId, String customerId) {
        Delivery d = commuterCard(deliveryId, null, installationId, customerId);
        Map<String, Object> card = Json.map(network.tariff.get("commuterCard"));
        int maxDays = Json.integer(card, "maxPeriodDays");
        LocalDate[] starts = renewStarts(d);
        return Json.obj(
                "datesBoundaries", Json.obj(
                        "minPeriodLength", Json.integer(card, "minPeriodDays"),
                        "maxPeriodLength", maxDays,
                        "minStartDate", Json.time(starts[0].atStartOfDay(network.zone)),
                        "maxStartDate", Json.time(starts[1].atStartOfDay(network.zone)),
                        "maxEndDate", Json.time(starts[1].plusDays(maxDays - 1).atStartOfDay(network.zone))),
                "printedOrigin", d.offer.connection().origin().name,
                "printedDestination", d.offer.connection().destination().name,
                "productDescription", Json.obj("code", d.offer.code(), "name", d.offer.name(), "ticketPolicy", d.offer.policy()));
    }

    /** An order draft for the card's next period, its price the card's price per day for the new days. */
    synchronized Map<String, Object> renewDraft(Map<String, Object> request, String installationId, String customerId) {
        Delivery d = commuterCard(null, Json.string(request, "orderId"), installationId, customerId);
        Map<String, Object> card = Json.map(network.tariff.get("commuterCard"));
        LocalDate first = Json.parseTime(request.get("validFrom"), "validFrom").atZoneSameInstant(network.zone).toLocalDate();
        LocalDate last = Json.parseTime(request.get("validTo"), "validTo").atZoneSameInstant(network.zone).toLocalDate();
        LocalDate[] starts = renewStarts(d);
        if (first.isBefore(starts[0]) || first.isAfter(starts[1])) {
            throw new ApiError(400, "JS_INVALID_START_DATE", "Invalid start date", "The renewal starts between " + starts[0] + " and " + starts[1] + ", not " + first);
        }
        long days = ChronoUnit.DAYS.between(first, last) + 1;
        if (days < Json.integer(card, "minPeriodDays") || days > Json.integer(card, "maxPeriodDays")) {
            throw new ApiError(400, "JS_INVALID_PERIOD", "Invalid period", "A commuter card lasts " + Json.integer(card, "minPeriodDays") + " to " + Json.integer(card, "maxPeriodDays") + " days, not " + days);
        }
        Offer o = d.offer;
        long oldDays = ChronoUnit.DAYS.between(o.periodFrom().toLocalDate(), o.periodTo().toLocalDate()) + 1;
        List<Map<String, Object>> priced = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> p : o.passengers()) {
            int price = (int) Math.round(((Number) p.get("price")).doubleValue() * days / oldDays);
            total += price;
            priced.add(Json.obj("type", p.get("type"), "count", p.get("count"), "price", price, "currency", p.get("currency")));
        }
        Offer renewal = new Offer(o.searchResultId(), o.marketingProductId(), o.code(), o.name(), total, priced, o.connection(), o.zones(),
                o.validityMinutes(), now(), o.policy(), first.atStartOfDay(network.zone), last.plusDays(1).atStartOfDay(network.zone).minusSeconds(1));
        return draftJson(new Order(installationId, List.of(renewal), List.of(false)));
    }

    private Order openOrder(Map<String, Object> request) {
        Order order = orders.get(Json.string(request, "orderId"));
        if (order == null) throw new ApiError(404, "ORDER_NOT_FOUND", "Order not found", "No order " + Json.string(request, "orderId"));
        if (order.paid) throw new ApiError(409, "ORDER_ALREADY_PAID", "Order already paid", "Order " + order.id + " is paid");
        return order;
    }

    private static void checkAmount(Order order, Map<String, Object> request) {
        Integer amount = Json.integer(request, "amount");
        if (amount == null || amount != order.amount) {
            throw new ApiError(400, "AMOUNT_MISMATCH", "Wrong amount", "Order " + order.id + " costs " + order.amount + ", not " + amount);
        }
    }

    synchronized Charge initiatePayment(Map<String, Object> request) {
        Order order = openOrder(request);
        Charge charge = new Charge(order, now());
        charges.put(charge.handle, charge);
        return charge;
    }

    String checkoutUrl(Charge charge) {
        return baseUrl + "payment-provider/checkout/" + charge.handle;
    }

    synchronized Charge charge(String handle) {
        Charge charge = charges.get(handle);
        if (charge == null) throw new ApiError(404, "CHARGE_NOT_FOUND", "Charge not found", "No charge " + handle);
        return charge;
    }

    Map<String, Object> chargeJson(Charge c) {
        return Json.obj("handle", c.handle, "state", c.state, "customer", c.order.installationId, "amount", c.order.amount,
                "currency", network.currency, "created", Json.time(c.created), "authorized", Json.time(c.authorized),
                "settled", Json.time(c.settled));
    }

    /** The payment stand-in's only way to pay: a test's own call. */
    synchronized void payCharge(String handle) {
        Charge charge = charge(handle);
        charge.state = "AUTHORIZED";
        charge.authorized = now();
    }

    synchronized List<Object> payByCard(Map<String, Object> request) {
        Order order = openOrder(request);
        checkAmount(order, request);
        Charge charge = charges.get(Json.string(request, "paymentReference"));
        if (charge == null || charge.order != order) {
            throw new ApiError(404, "CHARGE_NOT_FOUND", "Payment not found", "No payment " + Json.string(request, "paymentReference") + " for order " + order.id);
        }
        return settle(order, charge);
    }

    /** MobilePay's completion: the payment that the app initiated, once the provider has it authorized. */
    synchronized List<Object> payByMobilePay(Map<String, Object> request) {
        Order order = openOrder(request);
        checkAmount(order, request);
        Charge charge = charges.get(Json.string(request, "transact"));
        if (charge == null || charge.order != order) {
            throw new ApiError(404, "CHARGE_NOT_FOUND", "Payment not found", "No payment " + Json.string(request, "transact") + " for order " + order.id);
        }
        return settle(order, charge);
    }

    /**
     * A saved card's payment: the payment stand-in charges the card and, as it pays nothing by
     * itself, leaves the charge unpaid, so the payment is refused unless a test has paid it.
     */
    synchronized List<Object> payBySavedCard(Map<String, Object> request, boolean known) {
        Order order = openOrder(request);
        checkAmount(order, request);
        if (!known) {
            throw new ApiError(404, "CARD_NOT_FOUND", "Saved card not found", "No saved card " + Json.string(request, "cardReference"));
        }
        return settle(order, standingCharge(order, Json.string(request, "cardReference"), null));
    }

    /** The order's charge on a saved card or to a debtor: raised at the first payment, met again at the next. */
    private Charge standingCharge(Order order, String card, String debtor) {
        for (Charge c : charges.values()) if (c.order == order && Objects.equals(card, c.card) && Objects.equals(debtor, c.debtor)) return c;
        Charge charge = new Charge(order, now());
        charge.card = card;
        charge.debtor = debtor;
        charges.put(charge.handle, charge);
        return charge;
    }

    /**
     * An invoice to a business account's debtor: the billing stand-in raises it and, as it pays
     * nothing by itself, leaves it unpaid, so the payment is refused unless a test has paid it.
     */
    synchronized List<Object> payByInvoice(Map<String, Object> request, Map<String, Object> business) {
        if (business == null) {
            throw new ApiError(403, "INVOICE_NOT_ALLOWED", "Invoice not allowed", "Paying by invoice needs a business account");
        }
        Order order = openOrder(request);
        checkAmount(order, request);
        return settle(order, standingCharge(order, null, Json.string(business, "debtorNumber")));
    }

    /** A paid order's receipt by email to a valid address; false where no order has the id. */
    synchronized boolean sendReceipt(Map<String, Object> request) {
        Order order = orders.get(Json.string(request, "orderId"));
        if (order == null) return false;
        if (!order.paid) throw new ApiError(409, "ORDER_NOT_PAID", "No receipt yet", "Order " + order.id + " is not paid");
        order.receipts.add(Json.email(request, "email"));
        return true;
    }

    /** The invoice charges of an order, for a test to pay. */
    synchronized List<String> invoiceCharges(String orderId) {
        return charges(orderId, c -> c.debtor != null);
    }

    private List<Object> settle(Order order, Charge charge) {
        if (!charge.state.equals("AUTHORIZED")) {
            throw new ApiError(402, "PAYMENT_NOT_AUTHORIZED", "Payment not completed", "The payment of order " + order.id + " is " + charge.state);
        }
        charge.state = "SETTLED";
        charge.settled = now();
        return complete(order);
    }

    /** The saved card charges of an order, for a test to pay. */
    synchronized List<String> cardCharges(String orderId) {
        return charges(orderId, c -> c.card != null);
    }

    private List<String> charges(String orderId, Predicate<Charge> kind) {
        List<String> handles = new ArrayList<>();
        for (Charge c : charges.values()) if (kind.test(c) && c.order.id.equals(orderId)) handles.add(c.handle);
        return handles;
    }

    synchronized List<Object> payFree(Map<String, Object> request) {
        Order order = openOrder(request);
        checkAmount(order, request);
        if (order.amount != 0) throw new ApiError(400, "ORDER_NOT_FREE", "Order is not free", "Order " + order.id + " costs " + order.amount);
        return complete(order);
    }

    private List<Object> complete(Order order) {
        order.paid = true;
        ZonedDateTime sold = now();
        List<Object> made = new ArrayList<>();
        for (int i = 0; i < order.offers.size(); i++) {
            Offer offer = order.offers.get(i);
            ZonedDateTime from = order.immediate.get(i) || offer.connection.departure().isBefore(sold) ? sold : offer.connection.departure();
            ZonedDateTime to = from.plusMinutes(offer.validityMinutes);
            if (to.isBefore(offer.connection.arrival())) to = offer.connection.arrival();
            if (offer.periodFrom != null) {
                from = offer.periodFrom;
                to = offer.periodTo;
            }
            Delivery d = new Delivery(order, offer, String.valueOf(++ticketNumbers), sold, from, to);
            if ("COMMUTER_CARD".equals(offer.policy)) d.referenceCardNumber = String.valueOf(++cardNumbers);
            deliveries.add(d);
            made.add(deliveryJson(d));
        }
        return made;
    }

    /**
     * The youth card that the backend holds for a customer of the data set (the account's
     * youthCard: its way and the customer's photo), for the way's zones from today for a year;
     * issued to the installation that asks first, and none for a customer without one.
     */
    synchronized List<Object> youthCards(Profiles.Account account, String installationId) {
        List<Object> found = new ArrayList<>();
        if (account.youthCard == null) return found;
        Delivery card = deliveries.stream().filter(d -> "YOUTH_CARD".equals(d.offer.policy) && account.id.equals(d.customerId)).findFirst().orElse(null);
        if (card == null) {
            ZonedDateTime from = now().toLocalDate().atStartOfDay(network.zone);
            Network.Connection way = network.journeys(network.place(Json.string(account.youthCard, "from")),
                    network.place(Json.string(account.youthCard, "to")), from.withHour(7), true, 1).get(0);
            Offer offer = new Offer(null, null, "YOUTH_CARD", "Ungdomskort", 0,
                    List.of(Json.obj("type", "YOUNG", "count", 1, "price", 0, "currency", network.currency)), way, network.zones(way), 0,
                    now(), "YOUTH_CARD", from, from.plusYears(1).minusSeconds(1));
            Order order = new Order(installationId, List.of(offer), List.of(false));
            order.paid = true;
            card = new Delivery(order, offer, String.valueOf(++ticketNumbers), now(), offer.periodFrom, offer.periodTo);
            card.customerId = account.id;
            card.customerName = account.name;
            card.customerPhoto = Json.string(account.youthCard, "photo");
            deliveries.add(card);
        }
        found.add(deliveryJson(card));
        return found;
    }

    /**
     * The 20-ride card that the backend holds for a signed-in account of the data set with a
     * rideCard: for its way's zones, bought as many days ago as it has used activations, one a day
     * at 07:00, for the tariff's shortest commuter card period; issued to the installation that
     * syncs first.
     */
    synchronized void issueRideCard(Profiles.Account account, String installationId) {
        if (account == null || account.rideCard == null
                || deliveries.stream().anyMatch(d -> d.maxActivations != null && account.id.equals(d.customerId))) return;
        int used = Json.integer(account.rideCard, "usedActivations");
        ZonedDateTime from = now().toLocalDate().minusDays(used).atStartOfDay(network.zone);
        Network.Connection way = network.journeys(network.place(Json.string(account.rideCard, "from")),
                network.place(Json.string(account.rideCard, "to")), from.withHour(7), true, 1).get(0);
        List<Integer> zones = network.zones(way);
        int validity = Math.max(Json.integer(network.tariff, "minValidityMinutes"), zones.size() * Json.integer(network.tariff, "validityMinutesPerZone"));
        Offer offer = new Offer(null, null, "COMMUTER_CARD_20", "20-turskort", 0,
                List.of(Json.obj("type", "ADULT", "count", 1, "price", 0, "currency", network.currency)), way, zones, validity, now(), "COMMUTER_CARD",
                from, from.plusDays(Json.integer(Json.map(network.tariff.get("commuterCard")), "minPeriodDays")).minusSeconds(1));
        Order order = new Order(installationId, List.of(offer), List.of(false));
        order.paid = true;
        Delivery card = new Delivery(order, offer, String.valueOf(++ticketNumbers), from, offer.periodFrom, offer.periodTo);
        card.updated = now();
        card.customerId = account.id;
        card.customerName = account.name;
        card.maxActivations = Json.integer(account.rideCard, "maxActivations");
        for (int day = 0; day < used; day++) card.activations.add(from.plusDays(day).withHour(7));
        deliveries.add(card);
    }

    /** A ride of a ride card: valid from now for its zones' time; none left is refused. */
    synchronized Map<String, Object> activate(String id, String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if (!d.id.equals(id) || !visible(d, installationId, customerId)) continue;
            if (d.activations.size() >= (d.maxActivations == null ? 0 : d.maxActivations)) {
                throw new ApiError(409, "NO_ACTIVATIONS_LEFT", "No activations left", "Ticket " + d.ticketNumber + " has no activations left");
            }
            d.updated = now();
            d.activations.add(d.updated);
            return deliveryJson(d);
        }
        throw new ApiError(404, "DELIVERY_NOT_FOUND", "Ticket not found", "No ticket " + id);
    }

    // ---- deliveries

    Map<String, Object> deliveryJson(Delivery d) {
        Offer o = d.offer;
        List<Object> activations = new ArrayList<>();
        for (ZonedDateTime a : d.activations) {
            activations.add(Json.obj("validFrom", Json.time(a), "validTo", Json.time(a.plusMinutes(o.validityMinutes))));
        }
        List<Object> passengers = new ArrayList<>();
        for (Map<String, Object> p : o.passengers) {
            passengers.add(Json.obj("passengerType", p.get("type"), "count", p.get("count"), "price", p.get("price"), "currency", p.get("currency")));
        }
        List<Object> zones = new ArrayList<>();
        for (int z : o.zones) zones.add(network.zoneJson(z));
        Network.Point from = o.connection.origin();
        Network.Point to = o.connection.destination();
        return Json.obj(
                "status", d.status,
                "deliveryId", d.id,
                "orderId", d.order.id,
                "installationId", d.installationId,
                "customerId", d.customerId,
                "ticketNumber", d.ticketNumber,
                "mediaType", "APP",
                "controlDigits", Integer.parseInt(d.ticketNumber) % 97,
                "dateOfSale", Json.time(d.sold),
                "receivedDate", d.received == null ? Json.time(d.sold) : d.received.toString(),
                "visitedDate", d.visited == null ? null : d.visited.toString(),
                "updatedDate", Json.time(d.updated),
                "latestRefundDate", Json.time(d.validFrom),
                "latestTransferDate", Json.time(d.validTo),
                "maxActivations", d.maxActivations,
                "activations", d.maxActivations == null ? null : activations,
                "refundInfo", d.refunded == null ? null : Json.obj("refundPrice", Json.obj("amount", o.price, "currency", network.currency),
                        "refundDate", Json.time(d.refunded)),
                "ticket", Json.obj(
                        "seatNumber", List.of(),
                        "referenceCardNumber", d.referenceCardNumber,
                        "price", o.price,
                        "currency", network.currency,
                        "searchProductCode", o.code,
                        "passengers", passengers,
                        "origin", network.journeyLocationJson(from),
                        "destination", network.journeyLocationJson(to),
                        "validFrom", Json.time(d.validFrom),
                        "validTo", Json.time(d.validTo),
                        "printedValidFrom", Json.time(d.validFrom),
                        "printedValidTo", Json.time(d.validTo),
                        "zones", zones,
                        "zoneCount", o.zones.size(),
                        "customerName", d.customerName,
                        "customerPhoto", d.customerPhoto,
                        "productDescription", Json.obj("code", o.code, "name", o.name, "headerText", o.name,
                                "validityPolicy", o.periodFrom == null ? "JOURNEY_BOUND_BASED" : "PERIOD_BASED", "ticketPolicy", o.policy, "menuOptions",
                                "COMMUTER_CARD".equals(o.policy) ? List.of("MAP", "REFUND", "RECEIPT", "RENEW") : List.of("MAP", "REFUND", "RECEIPT")),
                        "printedOrigin", from.name,
                        "printedDestination", to.name,
                        "ctxReconKey", network.context(o.connection),
                        "originTransitArea", from.zone == null ? null : String.valueOf(from.zone),
                        "destinationTransitArea", to.zone == null ? null : String.valueOf(to.zone)));
    }

    private boolean visible(Delivery d, String installationId, String customerId) {
        return d.installationId.equals(installationId) || (customerId != null && customerId.equals(d.customerId));
    }

    private static Comparable<?> field(Delivery d, String field) {
        switch (field) {
            case "INSTALLATION_ID": return d.installationId;
            case "TICKET_POLICY": return d.offer.policy;
            case "STATUS": return d.status;
            case "UPDATED_DATE": return d.updated.toOffsetDateTime();
            case "VALID_TO": return d.validTo.toOffsetDateTime();
            case "DATE_OF_SALE": return d.sold.toOffsetDateTime();
            case "REFUND_DATE": return d.refunded == null ? null : d.refunded.toOffsetDateTime();
            default: throw new ApiError(400, "BAD_REQUEST", "Unknown field", "Deliveries have no field " + field);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean matches(Delivery d, Map<String, Object> filter) {
        String name = Json.string(filter, "field");
        Comparable value = field(d, name);
        String wanted = Json.string(filter, "comparisonValue");
        Comparable other = value instanceof OffsetDateTime ? Json.parseTime(wanted, name) : wanted;
        if (value == null || other == null) return "NOT_EQUAL".equals(Json.string(filter, "comparisonOperator")) && value != other;
        int cmp = value instanceof OffsetDateTime ? ((OffsetDateTime) value).toInstant().compareTo(((OffsetDateTime) other).toInstant())
                : value.compareTo(other);
        switch (String.valueOf(Json.string(filter, "comparisonOperator"))) {
            case "EQUAL": return cmp == 0;
            case "NOT_EQUAL": return cmp != 0;
            case "LESS_THAN": return cmp < 0;
            case "LESS_THAN_OR_EQUAL": return cmp <= 0;
            case "GREATER_THAN": return cmp > 0;
            case "GREATER_THAN_OR_EQUAL": return cmp >= 0;
            default: throw new ApiError(400, "BAD_REQUEST", "Unknown operator", "No comparison " + Json.string(filter, "comparisonOperator"));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized Map<String, Object> queryDeliveries(Map<String, Object> request, String installationId, String customerId) {
        List<Delivery> found = new ArrayList<>();
        for (Delivery d : deliveries) {
            if (!visible(d, installationId, customerId)) continue;
            boolean all = true;
            for (Object c : Json.list(request.get("filterClauses"))) {
                Map<String, Object> clause = Json.map(c);
                boolean or = "OR".equals(Json.string(clause, "logicalOperator"));
                boolean result = !or;
                for (Object f : Json.list(clause.get("filters"))) {
                    boolean m = matches(d, Json.map(f));
                    result = or ? result || m : result && m;
                }
                all &= result;
            }
            if (all) found.add(d);
        }
        Comparator<Delivery> order = null;
        for (Object s : Json.list(request.get("sorts"))) {
            Map<String, Object> sort = Json.map(s);
            String name = Json.string(sort, "field");
            Comparator<Delivery> by = Comparator.comparing(d -> (Comparable) field(d, name), Comparator.nullsLast(Comparator.naturalOrder()));
            if ("DESCENDING".equals(Json.string(sort, "order"))) by = by.reversed();
            order = order == null ? by : order.thenComparing(by);
        }
        if (order != null) found.sort(order);
        int offset = Math.max(0, request.get("offset") == null ? 0 : Json.integer(request, "offset"));
        int limit = request.get("limit") == null ? found.size() : Math.max(0, Json.integer(request, "limit"));
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(deliveryJson(found.get(i)));
        return Json.obj("timestamp", Json.time(now()), "deliveries", page);
    }

    synchronized Map<String, Object> syncDeliveries(Map<String, Object> request, String installationId, String customerId) {
        ZonedDateTime now = now();
        OffsetDateTime since = Json.parseTime(request.get("latestSyncDate"), "latestSyncDate");
        Integer hours = Json.integer(request, "expiredForMaximumHours");
        List<Object> changed = new ArrayList<>();
        for (Delivery d : deliveries) {
            if (!visible(d, installationId, customerId)) continue;
            if (since != null && !d.updated.toOffsetDateTime().isAfter(since)) continue;
            if (hours != null && d.validTo.isBefore(now.minusHours(hours))) continue;
            changed.add(deliveryJson(d));
        }
        return Json.obj("latestSyncDate", Json.time(now), "deliveries", changed);
    }

    synchronized Map<String, Object> delivery(String id, String installationId, String customerId) {
        for (Delivery d : deliveries) if (d.id.equals(id) && visible(d, installationId, customerId)) return deliveryJson(d);
        throw new ApiError(404, "DELIVERY_NOT_FOUND", "Ticket not found", "No ticket " + id);
    }

    /** Gives the signed-in customer the tickets bought on this installation. */
    synchronized void claimDeliveries(String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if (d.installationId.equals(installationId) && d.customerId == null) {
                d.customerId = customerId;
                d.updated = now();
            }
        }
    }

    /**
     * The bonus points of a customer's tickets, one event a ticket, newest sale first: a krone of
     * the price earns a point, credited (PROCESSED) once the ticket's validity has ended and PENDING
     * until then.
     */
    /**
     * The bonus events of a customer's tickets, newest first: a point per krone, registered when
     * the ticket is sold, pending until its validity has ended and cancelled by a refund.
     */
    synchronized List<Map<String, Object>> bonusEvents(String customerId) {
        List<Map<String, Object>> events = new ArrayList<>();
        ZonedDateTime now = now();
        List<Delivery> own = new ArrayList<>();
        for (Delivery d : deliveries) if (customerId.equals(d.customerId)) own.add(d);
        own.sort(Comparator.comparing((Delivery d) -> d.sold).reversed());
        for (Delivery d : own) {
            String status = d.refunded != null ? "CANCELLED" : d.validTo.isBefore(now) ? "PROCESSED" : "PENDING";
            events.add(Json.obj("points", d.offer.price() / 100, "status", status,
                    "productTitle", d.offer.name(), "productDescription", d.offer.name() + " " + d.ticketNumber,
                    "createdDate", Json.time(d.sold), "processedDate", Json.time(d.sold)));
        }
        return events;
    }

    /** Notes when the app received a ticket or its holder last looked at it. */
    synchronized void auditDelivery(String id, Map<String, Object> request, String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if (!d.id.equals(id) || !visible(d, installationId, customerId)) continue;
            OffsetDateTime date = Json.parseTime(request.get("auditDate"), "auditDate");
            String audit = String.valueOf(Json.string(request, "audit"));
            if (date == null) throw new ApiError(400, "BAD_REQUEST", "No audit date", "An audit needs its date");
            switch (audit) {
                case "DELIVERY_RECEIVED": d.received = date; break;
                case "DELIVERY_VISITED": d.visited = date; break;
                default: throw new ApiError(400, "BAD_REQUEST", "Unknown audit", "No audit " + audit);
            }
            return;
        }
        throw new ApiError(404, "DELIVERY_NOT_FOUND", "Ticket not found", "No ticket " + id);
    }

    /** Moves the signed-in customer's tickets of other installations to this one. */
    synchronized void transferDeliveries(String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if (customerId.equals(d.customerId) && !d.installationId.equals(installationId)) {
                d.installationId = installationId;
                d.updated = now();
            }
        }
    }

    // ---- refunds: a ticket is refunded in full until its validity begins

    private Delivery refundable(String id, String installationId, String customerId) {
        for (Delivery d : deliveries) {
            if (!d.id.equals(id) || !visible(d, installationId, customerId)) continue;
            if (!d.status.equals("FINALIZED")) throw new ApiError(409, "DELIVERY_NOT_REFUNDABLE", "Not refundable", "Ticket " + d.ticketNumber + " is " + d.status);
            if (!now().isBefore(d.validFrom)) {
                throw new ApiError(409, "DELIVERY_NOT_REFUNDABLE", "Not refundable", "Ticket " + d.ticketNumber + " is valid from " + Json.time(d.validFrom));
            }
            return d;
        }
        throw new ApiError(404, "DELIVERY_NOT_FOUND", "Ticket not found", "No ticket " + id);
    }

    synchronized Map<String, Object> refundDraft(String id, String installationId, String customerId) {
        Delivery d = refundable(id, installationId, customerId);
        d.refundId = UUID.randomUUID().toString();
        return Json.obj("refundId", d.refundId, "amount", d.offer.price, "currency", network.currency);
    }

    synchronized Map<String, Object> acceptRefund(String refundId, String id, String installationId, String customerId) {
        Delivery d = refundable(id, installationId, customerId);
        if (!refundId.equals(d.refundId)) throw new ApiError(404, "REFUND_NOT_FOUND", "Refund not found", "No refund " + refundId + " of ticket " + d.ticketNumber);
        d.status = "REFUNDED";
        d.refunded = now();
        d.updated = d.refunded;
        return deliveryJson(d);
    }
}
