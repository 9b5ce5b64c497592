/*
 * Stand-in for the app's backend (stubs/backend): the offer backend's seat maps. A train of the
 * timetable runs a number of wagons by its line's type; each wagon is zones of seat rows (four seats
 * a row, numbered from the front, window seats with power; first class and a quiet zone in the
 * first wagon, family and flex zones in the last). For each train leg of the app's trip that holds
 * reserved places, the answer shows the reservation's wagon, with the seats of its zones that the
 * trip has not reserved as alternatives.
 */
package standin.backend;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class Seats {
    /** The wagons of a train, by its line's type. */
    private static final Map<String, Integer> WAGONS = Map.of("INTERCITY", 5, "REGIONAL_TRAIN", 4, "OERESUND_TRAIN", 3);

    /** A zone of a wagon: its compartment zone, its icons and its seat rows. */
    private record Zone(String type, List<String> icons, int rows) {
    }

    private final Network network;

    Seats(Network network) {
        this.network = network;
    }

    private static List<Zone> zones(int wagon, int wagons) {
        if (wagon == 1) return List.of(new Zone("DSB1_ZONE", List.of(), 4), new Zone("STANDARD_QUIET_ZONE", List.of("NO_ANIMAL_QUIET_ZONE"), 6));
        if (wagon == wagons) return List.of(new Zone("STANDARD_FAMILY_ZONE", List.of("PRAM", "NO_ANIMAL_FAMILY"), 5), new Zone("STANDARD_FLEX_ZONE", List.of("BIKE"), 3));
        return List.of(new Zone("STANDARD_ZONE", List.of("TOILET"), 10));
    }

    /** The seats of a train of the line's type (none where its places are not reserved). */
    static int capacity(String lineType) {
        int wagons = WAGONS.getOrDefault(lineType, 0), seats = 0;
        for (int w = 1; w <= wagons; w++) for (Zone z : zones(w, wagons)) seats += z.rows() * 4;
        return seats;
    }

    private static ApiError notFound(String detail) {
        return new ApiError(404, "SEAT_SELECTIONS_NOT_FOUND", "No seat map", detail);
    }

    private Network.Point stop(Object tripStop) {
        Map<String, Object> location = Json.map(Json.map(tripStop).get("location"));
        String id = location.get("stopId") != null ? String.valueOf(Json.integer(location, "stopId")) : Json.string(location, "id");
        Network.Point stop = id == null ? null : network.stop(id);
        if (stop == null) throw notFound("No stop " + id + " (" + Json.string(location, "name") + ")");
        return stop;
    }

    /** The train of the timetable that rides the leg: from its first stop at its start to its last stop. */
    private Network.Run train(Map<String, Object> leg) {
        List<Object> stops = Json.list(leg.get("stops"));
        OffsetDateTime start = Json.parseTime(leg.get("startDateTime"), "startDateTime");
        if (stops.size() < 2 || start == null) throw notFound("Trip leg " + leg.get("index") + " has no stops or start");
        Network.Point from = stop(stops.get(0));
        Network.Point to = stop(stops.get(stops.size() - 1));
        ZonedDateTime at = start.atZoneSameInstant(network.zone).truncatedTo(ChronoUnit.MINUTES);
        for (Network.Route r : network.routes) {
            int i = r.indexOf(from);
            if (!WAGONS.containsKey(r.line().type()) || i < 0 || r.indexOf(to) <= i) continue;
            for (Network.Run run : network.runs(r, i, at, at)) return run;
        }
        throw notFound("No train leaves " + from.name + " for " + to.name + " at " + Json.time(at));
    }

    Map<String, Object> seats(Map<String, Object> request) {
        Map<Integer, Map<String, Object>> legs = new LinkedHashMap<>();
        for (Object o : Json.list(Json.map(request.get("trip")).get("tripLegs"))) legs.put(Json.integer(Json.map(o), "index"), Json.map(o));
        List<Object> selections = new ArrayList<>();
        for (Object o : Json.list(request.get("tripLegSummaries"))) {
            Map<String, Object> summary = Json.map(o);
            Integer index = Json.integer(summary, "index");
            // The leg's reserved seats, by wagon
            Map<Integer, Set<Integer>> reserved = new TreeMap<>();
            for (Object a : Json.list(summary.get("placeAllocation"))) {
                for (Object p : Json.list(Json.map(a).get("reservedPlaces"))) {
                    Map<String, Object> place = Json.map(p);
                    Integer coach = Json.integer(place, "coachNumber");
                    if (coach == null) throw new ApiError(400, "BAD_REQUEST", "Invalid reservation", "A reserved place needs a coach number");
                    Set<Integer> seats = reserved.computeIfAbsent(coach, k -> new TreeSet<>());
                    for (Object n : Json.list(place.get("placeNumbers"))) {
                        try {
                            seats.add(Integer.valueOf(n.toString()));
                        } catch (NumberFormatException e) {
                            throw new ApiError(400, "BAD_REQUEST", "Invalid seat", "No seat number: " + n);
                        }
                    }
                }
            }
            Map<String, Object> leg = legs.get(index);
            if (leg == null || reserved.isEmpty()) continue;
            Network.Run run = train(leg);
            int wagons = WAGONS.get(run.route().line().type());
            List<Object> stops = Json.list(leg.get("stops"));
            for (Map.Entry<Integer, Set<Integer>> coach : reserved.entrySet()) {
                int wagon = coach.getKey();
                if (wagon < 1 || wagon > wagons) throw notFound("Train " + run.route().line().name() + " has no wagon " + wagon);
                List<Object> alternatives = new ArrayList<>();
                Map<String, Object> layout = wagon(wagon, zones(wagon, wagons), coach.getValue(), alternatives);
                selections.add(Json.obj("wagonNumber", String.valueOf(wagon), "tripLegIndex", index,
                        "fromLocation", Json.map(stops.get(0)).get("location"), "toLocation", Json.map(stops.get(stops.size() - 1)).get("location"),
                        "wagon", layout, "alternativeSeats", alternatives));
            }
        }
        if (selections.isEmpty()) throw notFound("The trip holds no reserved seats on a train");
        return Json.obj("seatSelections", selections);
    }

    /** A wagon, seat by seat; the unreserved seats of the zones that hold the reservation go to alternatives. */
    private static Map<String, Object> wagon(int wagon, List<Zone> zones, Set<Integer> reserved, List<Object> alternatives) {
        List<Object> zoneList = new ArrayList<>();
        int number = 0;
        for (Zone zone : zones) {
            List<Object> rows = new ArrayList<>();
            List<Object> free = new ArrayList<>();
            boolean holdsReservation = false;
            for (int r = 0; r < zone.rows; r++) {
                List<Object> seats = new ArrayList<>();
                for (int position = 0; position < 4; position++) {
                    boolean window = position == 0 || position == 3;
                    seats.add(Json.obj("number", ++number, "powerAvailable", window || zone.type.equals("DSB1_ZONE")));
                    if (reserved.contains(number)) holdsReservation = true;
                    else free.add(Json.obj("number", number, "location", window ? "WINDOW" : "AISLE"));
                }
                rows.add(Json.obj("rowType", "SEAT_ROW", "seatRow", Json.obj("seats", seats)));
            }
            if (holdsReservation) alternatives.addAll(free);
            zoneList.add(Json.obj("compartmentZone", zone.type, "icons", zone.icons,
                    "compartments", List.of(Json.obj("rows", rows, "compartmentSeparator", "CLOSED"))));
        }
        for (int seat : reserved) {
            if (seat < 1 || seat > number) throw notFound("Wagon " + wagon + " has no seat " + seat);
        }
        return Json.obj("name", "Vogn " + wagon, "zones", zoneList);
    }
}
