/*
 * Stand-in for the app's backend (stubs/backend): the travel network of its own small data set
 * (data.json): stops and places, lines with a daily timetable, and what is computed from them:
 * location search, departure and arrival boards, the stops of one run, and journeys between two
 * locations with at most one change and a walk to or from a place that is no stop.
 */
package standin.backend;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Network {
    static final int CHANGE_MINUTES = 3;
    static final int MAX_WALK_METRES = 2500;
    static final double WALK_METRES_PER_MINUTE = 80;

    /** A stop, or a place (address, point of interest, coordinate) that is no stop. */
    static final class Point {
        final String id;
        final String name;
        final String type;
        final double lat;
        final double lon;
        final Integer zone;
        final List<String> groups;

        Point(String id, String name, String type, double lat, double lon, Integer zone, List<String> groups) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.lat = lat;
            this.lon = lon;
            this.zone = zone;
            this.groups = groups;
        }

        boolean isStop() {
            return zone != null;
        }
    }

    /** A call of a line at a stop, minutes after the run left its first stop. */
    record Call(Point stop, int offset, String track) {
    }

    record Line(String id, String name, String type, String group, String operator, String shape,
                String textColor, String background, int first, int last, int every) {
    }

    /** A line in one direction. */
    record Route(Line line, boolean reverse, List<Call> calls) {
        int indexOf(Point stop) {
            for (int i = 0; i < calls.size(); i++) if (calls.get(i).stop == stop) return i;
            return -1;
        }

        Point terminal() {
            return calls.get(calls.size() - 1).stop;
        }
    }

    /** One run of a route, leaving its first stop at start. */
    record Run(Route route, ZonedDateTime start) {
        ZonedDateTime at(int index) {
            return start.plusMinutes(route.calls.get(index).offset);
        }

        String ref() {
            return route.line.id + "~" + (route.reverse ? "R" : "F") + "~" + start.toOffsetDateTime();
        }
    }

    /** A ride on a run from one call to a later one, or (run null) a walk. */
    record Leg(Run run, int from, int to, Point walkFrom, Point walkTo, ZonedDateTime walkStart, int walkMinutes) {
        static Leg ride(Run run, int from, int to) {
            return new Leg(run, from, to, null, null, null, 0);
        }

        static Leg walk(Point from, Point to, ZonedDateTime start, int minutes) {
            return new Leg(null, 0, 0, from, to, start, minutes);
        }

        Point origin() {
            return run == null ? walkFrom : run.route.calls.get(from).stop;
        }

        Point destination() {
            return run == null ? walkTo : run.route.calls.get(to).stop;
        }

        ZonedDateTime departure() {
            return run == null ? walkStart : run.at(from);
        }

        ZonedDateTime arrival() {
            return run == null ? walkStart.plusMinutes(walkMinutes) : run.at(to);
        }
    }

    record Connection(List<Leg> legs) {
        ZonedDateTime departure() {
            return legs.get(0).departure();
        }

        ZonedDateTime arrival() {
            return legs.get(legs.size() - 1).arrival();
        }

        int changes() {
            return (int) Math.max(0, legs.stream().filter(l -> l.run != null).count() - 1);
        }

        Point origin() {
            return legs.get(0).origin();
        }

        Point destination() {
            return legs.get(legs.size() - 1).destination();
        }
    }

    final ZoneId zone;
    final Map<String, Object> tariff;
    final String currency;
    final List<Point> stops = new ArrayList<>();
    final List<Point> places = new ArrayList<>();
    final List<Route> routes = new ArrayList<>();
    final List<Map<String, Object>> accounts = new ArrayList<>();

    Network(Map<String, Object> data) {
        zone = ZoneId.of(Json.string(data, "timeZone"));
        tariff = Json.map(data.get("tariff"));
        currency = Json.string(data, "currency");
        for (Object o : Json.list(data.get("stops"))) {
            Map<String, Object> s = Json.map(o);
            List<String> groups = new ArrayList<>();
            for (Object g : Json.list(s.get("groups"))) groups.add(g.toString());
            stops.add(new Point(String.valueOf(Json.integer(s, "id")), Json.string(s, "name"), "STOP",
                    ((Number) s.get("lat")).doubleValue(), ((Number) s.get("lon")).doubleValue(), Json.integer(s, "zone"), groups));
        }
        for (Object o : Json.list(data.get("places"))) {
            Map<String, Object> p = Json.map(o);
            places.add(new Point(Json.string(p, "id"), Json.string(p, "name"), Json.string(p, "type"),
                    ((Number) p.get("lat")).doubleValue(), ((Number) p.get("lon")).doubleValue(), null, List.of()));
        }
        for (Object o : Json.list(data.get("lines"))) {
            Map<String, Object> l = Json.map(o);
            Map<String, Object> badge = Json.map(l.get("badge"));
            int first = minutes(Json.string(l, "first"));
            int last = minutes(Json.string(l, "last"));
            if (last < first) last += 24 * 60;
            Line line = new Line(Json.string(l, "id"), Json.string(l, "name"), Json.string(l, "type"), Json.string(l, "group"),
                    Json.string(l, "operator"), Json.string(badge, "shape"), Json.string(badge, "text"), Json.string(badge, "background"),
                    first, last, Json.integer(l, "every"));
            List<Call> calls = new ArrayList<>();
            for (Object c : Json.list(l.get("stops"))) {
                List<Object> call = Json.list(c);
                Point stop = stop(String.valueOf(((Number) call.get(0)).intValue()));
                calls.add(new Call(stop, ((Number) call.get(1)).intValue(), call.get(2) == null ? null : call.get(2).toString()));
            }
            routes.add(new Route(line, false, calls));
            int total = calls.get(calls.size() - 1).offset;
            List<Call> back = new ArrayList<>();
            for (int i = calls.size() - 1; i >= 0; i--) {
                Call c = calls.get(i);
                back.add(new Call(c.stop, total - c.offset, c.track));
            }
            routes.add(new Route(line, true, back));
        }
        for (Object o : Json.list(data.get("accounts"))) accounts.add(Json.map(o));
    }

    private static int minutes(String hhmm) {
        LocalTime time = LocalTime.parse(hhmm);
        return time.getHour() * 60 + time.getMinute();
    }

    Point stop(String id) {
        for (Point s : stops) if (s.id.equals(id)) return s;
        return null;
    }

    Point place(String id) {
        for (Point p : places) if (p.id.equals(id)) return p;
        return stop(id);
    }

    // ---- location search

    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace("ø", "o").replace("Ø", "o").replace("æ", "ae").replace("Æ", "ae")
                .toLowerCase(Locale.ROOT).trim();
    }

    /** Stops and places whose name holds the text, those that start with it first. */
    List<Point> search(String text, String type, int max, boolean oresundOnly) {
        String wanted = fold(text == null ? "" : text);
        if (wanted.isEmpty()) return List.of();
        List<Point> all = new ArrayList<>(stops);
        all.addAll(places);
        List<Point> found = new ArrayList<>();
        for (Point p : all) {
            if (type != null && !type.equals(p.type)) continue;
            if (oresundOnly && !(p.isStop() && servedBy(p, "DSB_OERESUND"))) continue;
            String name = fold(p.name);
            boolean wordStart = name.startsWith(wanted) || name.contains(" " + wanted);
            if (wordStart || name.contains(wanted)) found.add(p);
        }
        found.sort(Comparator.comparingInt((Point p) -> fold(p.name).startsWith(wanted) ? 0 : 1)
                .thenComparing(p -> p.isStop() ? 0 : 1)
                .thenComparing(p -> p.name));
        return found.subList(0, Math.min(max, found.size()));
    }

    private boolean servedBy(Point stop, String operator) {
        for (Route r : routes) if (r.line.operator.equals(operator) && r.indexOf(stop) >= 0) return true;
        return false;
    }

    Map<String, Object> searchLocationJson(Point p) {
        return Json.obj(
                "name", p.name,
                "type", p.type,
                "meansOfTransportationGroups", p.groups,
                "zones", p.zone == null ? List.of() : List.of(p.zone),
                "id", p.id,
                "stopId", p.isStop() ? Integer.valueOf(p.id) : null,
                "geoCoordinate", Json.obj("latitude", p.lat, "longitude", p.lon));
    }

    /** A location in the form of the station screens' search, with its distance when asked. */
    Map<String, Object> stationLocationJson(Point p, Integer distance) {
        return Json.obj(
                "type", p.isStop() ? "STOP" : p.type.equals("ADDRESS") ? "ADDRESS" : "POI",
                "name", p.name,
                "longName", p.name,
                "id", p.id,
                "latitude", String.valueOf(p.lat),
                "longitude", String.valueOf(p.lon),
                "distance", distance);
    }

    // ---- the timetable

    /** The runs of a route that call at index within [from, to], in time order. */
    List<Run> runs(Route route, int index, ZonedDateTime from, ZonedDateTime to) {
        List<Run> found = new ArrayList<>();
        int offset = route.calls.get(index).offset;
        LocalDate day = from.minusMinutes(offset).withZoneSameInstant(zone).toLocalDate().minusDays(1);
        LocalDate lastDay = to.withZoneSameInstant(zone).toLocalDate();
        for (; !day.isAfter(lastDay); day = day.plusDays(1)) {
            ZonedDateTime midnight = day.atStartOfDay(zone);
            for (int m = route.line.first; m <= route.line.last; m += route.line.every) {
                ZonedDateTime start = midnight.plusMinutes(m);
                ZonedDateTime at = start.plusMinutes(offset);
                if (!at.isBefore(from) && !at.isAfter(to)) found.add(new Run(route, start));
            }
        }
        found.sort(Comparator.comparing(r -> r.at(index)));
        return found;
    }

    Run run(String ref) {
        String[] parts = ref == null ? new String[0] : ref.split("~");
        if (parts.length == 3) {
            for (Route r : routes) {
                if (r.line.id.equals(parts[0]) && r.reverse == parts[1].equals("R")) {
                    try {
                        ZonedDateTime start = java.time.OffsetDateTime.parse(parts[2]).atZoneSameInstant(zone);
                        for (Run run : runs(r, 0, start, start)) return run;
                    } catch (RuntimeException e) {
                        break;
                    }
                }
            }
        }
        throw new ApiError(404, "JOURNEY_DETAIL_NOT_FOUND", "Unknown departure", "No departure with reference " + ref);
    }

    /** A connection's context: its legs, each a ride (run, from, to) or a walk (places, start, minutes). */
    String context(Connection c) {
        List<String> legs = new ArrayList<>();
        for (Leg l : c.legs) {
            legs.add(l.run != null ? "R|" + l.run.ref() + "|" + l.from + "|" + l.to
                    : "W|" + placeRef(l.walkFrom) + "|" + placeRef(l.walkTo) + "|" + l.walkStart.toOffsetDateTime() + "|" + l.walkMinutes);
        }
        return String.join(";", legs);
    }

    private static String placeRef(Point p) {
        return p.id != null ? p.id : p.lat + "," + p.lon;
    }

    /** The connection that a context names, as the timetable runs it now. */
    Connection connection(String context) {
        List<Leg> legs = new ArrayList<>();
        try {
            for (String leg : context.split(";")) {
                String[] f = leg.split("\\|");
                if (f[0].equals("R")) {
                    Run run = run(f[1]);
                    int from = Integer.parseInt(f[2]);
                    int to = Integer.parseInt(f[3]);
                    if (from < 0 || to <= from || to >= run.route.calls.size()) throw new IllegalArgumentException(leg);
                    legs.add(Leg.ride(run, from, to));
                } else {
                    legs.add(Leg.walk(contextPlace(f[1]), contextPlace(f[2]),
                            java.time.OffsetDateTime.parse(f[3]).atZoneSameInstant(zone), Integer.parseInt(f[4])));
                }
            }
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw new ApiError(400, "JS_INVALID_CONTEXT", "Invalid journey context", "The journey context cannot be read");
        }
        if (legs.isEmpty()) throw new ApiError(400, "JS_INVALID_CONTEXT", "Invalid journey context", "The journey context is empty");
        return new Connection(legs);
    }

    private Point contextPlace(String ref) {
        Point p = place(ref);
        if (p != null) return p;
        String[] ll = ref.split(",");
        return new Point(null, ref, "GEO_COORDINATE", Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), null, List.of());
    }

    /** Departures (or arrivals) at a stop within duration minutes of start. */
    List<Leg> board(Point stop, ZonedDateTime start, int duration, int max, boolean departures) {
        List<Leg> found = new ArrayList<>();
        for (Route r : routes) {
            int i = r.indexOf(stop);
            if (i < 0 || (departures ? i == r.calls.size() - 1 : i == 0)) continue;
            for (Run run : runs(r, i, start, start.plusMinutes(duration))) {
                found.add(departures ? Leg.ride(run, i, r.calls.size() - 1) : Leg.ride(run, 0, i));
            }
        }
        found.sort(Comparator.comparing(l -> departures ? l.departure() : l.arrival()));
        return found.subList(0, Math.min(max, found.size()));
    }

    // ---- journeys

    static double metres(Point a, Point b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static int walkMinutes(Point a, Point b) {
        return (int) Math.ceil(metres(a, b) / WALK_METRES_PER_MINUTE);
    }

    Point nearestStop(Point p) {
        if (p.isStop()) return p;
        Point best = null;
        for (Point s : stops) if (best == null || metres(p, s) < metres(p, best)) best = s;
        if (best == null || metres(p, best) > MAX_WALK_METRES) {
            throw new ApiError(404, "JS_NO_STOP_NEARBY", "No stop nearby", "No stop within walking distance of " + p.name);
        }
        return best;
    }

    /**
     * Journeys from origin to destination leaving at or after time (departing), or arriving at or
     * before it; at most count of them, none beaten by another that leaves later and arrives earlier.
     * A departing search looks twelve hours ahead, past the night without service.
     */
    List<Connection> journeys(Point origin, Point destination, ZonedDateTime time, boolean departing, int count) {
        Point first = nearestStop(origin);
        Point last = nearestStop(destination);
        int walkIn = walkMinutes(origin, first);
        int walkOut = walkMinutes(last, destination);
        List<Connection> found = new ArrayList<>();
        if (first == last) {
            int minutes = walkMinutes(origin, destination);
            ZonedDateTime start = departing ? time : time.minusMinutes(minutes);
            found.add(new Connection(List.of(Leg.walk(origin, destination, start, minutes))));
            return found;
        }
        ZonedDateTime from = departing ? time.plusMinutes(walkIn) : time.minusMinutes(walkOut).minusHours(6);
        ZonedDateTime to = departing ? from.plusHours(12) : time.minusMinutes(walkOut);
        for (List<Leg> rides : connections(first, last, from, to)) {
            List<Leg> legs = new ArrayList<>();
            if (walkIn > 0) legs.add(Leg.walk(origin, first, rides.get(0).departure().minusMinutes(walkIn), walkIn));
            legs.addAll(rides);
            if (walkOut > 0) legs.add(Leg.walk(last, destination, rides.get(rides.size() - 1).arrival(), walkOut));
            Connection c = new Connection(legs);
            if (departing || !c.arrival().isAfter(time)) found.add(c);
        }
        List<Connection> kept = new ArrayList<>();
        for (Connection c : found) {
            boolean beaten = false;
            for (Connection o : found) {
                if (o == c) continue;
                boolean notWorse = !o.departure().isBefore(c.departure()) && !o.arrival().isAfter(c.arrival())
                        && o.changes() <= c.changes();
                boolean better = o.departure().isAfter(c.departure()) || o.arrival().isBefore(c.arrival())
                        || o.changes() < c.changes();
                if (notWorse && (better || found.indexOf(o) < found.indexOf(c))) {
                    beaten = true;
                    break;
                }
            }
            if (!beaten) kept.add(c);
        }
        kept.sort(Comparator.comparing(Connection::departure));
        if (departing) return kept.subList(0, Math.min(count, kept.size()));
        return kept.subList(Math.max(0, kept.size() - count), kept.size());
    }

    /** Rides from stop a to stop b whose first run leaves a within [from, to]: direct or with one change. */
    private List<List<Leg>> connections(Point a, Point b, ZonedDateTime from, ZonedDateTime to) {
        List<List<Leg>> found = new ArrayList<>();
        for (Route r1 : routes) {
            int i = r1.indexOf(a);
            if (i < 0) continue;
            for (Run run1 : runs(r1, i, from, to)) {
                for (int j = i + 1; j < r1.calls.size(); j++) {
                    Point via = r1.calls.get(j).stop;
                    if (via == b) {
                        found.add(List.of(Leg.ride(run1, i, j)));
                        break;
                    }
                    ZonedDateTime ready = run1.at(j).plusMinutes(CHANGE_MINUTES);
                    for (Route r2 : routes) {
                        if (r2.line == r1.line) continue;
                        int p = r2.indexOf(via);
                        int q = r2.indexOf(b);
                        if (p < 0 || q <= p) continue;
                        List<Run> next = runs(r2, p, ready, ready.plusHours(2));
                        if (!next.isEmpty()) found.add(List.of(Leg.ride(run1, i, j), Leg.ride(next.get(0), p, q)));
                    }
                }
            }
        }
        return found;
    }

    // ---- the forms the journey search answers in

    Map<String, Object> zoneJson(int number) {
        return Json.obj("code", "Z" + number, "name", "Zone " + number, "number", String.valueOf(number), "country", "DK");
    }

    Map<String, Object> journeyLocationJson(Point p) {
        return Json.obj(
                "id", p.id,
                "name", p.name,
                "longName", p.name,
                "latitude", String.valueOf(p.lat),
                "longitude", String.valueOf(p.lon),
                "zone", p.zone == null ? null : zoneJson(p.zone));
    }

    private Map<String, Object> transit(int index, Point p, ZonedDateTime arrival, ZonedDateTime departure, String track) {
        return Json.obj(
                "index", index,
                "location", journeyLocationJson(p),
                "schedule", Json.obj("arrival", Json.time(arrival), "departure", Json.time(departure)),
                "platform", track);
    }

    private static Map<String, Object> coordinate(Point p) {
        return Json.obj("latitude", String.valueOf(p.lat), "longitude", String.valueOf(p.lon));
    }

    Map<String, Object> tripJson(Leg leg, int index) {
        if (leg.run == null) {
            return Json.obj(
                    "type", "WALK",
                    "origin", transit(0, leg.walkFrom, null, leg.departure(), null),
                    "destination", transit(1, leg.walkTo, leg.arrival(), null, null),
                    "transits", List.of(),
                    "polyline", List.of(coordinate(leg.walkFrom), coordinate(leg.walkTo)),
                    "index", index,
                    "duration", (long) leg.walkMinutes,
                    "distance", Math.round(metres(leg.walkFrom, leg.walkTo)));
        }
        List<Call> calls = leg.run.route.calls;
        List<Object> transits = new ArrayList<>();
        List<Object> polyline = new ArrayList<>();
        long distance = 0;
        for (int k = leg.from; k <= leg.to; k++) {
            Call c = calls.get(k);
            polyline.add(coordinate(c.stop));
            if (k > leg.from) distance += Math.round(metres(calls.get(k - 1).stop, c.stop));
            if (k > leg.from && k < leg.to) transits.add(transit(k, c.stop, leg.run.at(k), leg.run.at(k), c.track));
        }
        Line line = leg.run.route.line;
        return Json.obj(
                "type", "ORDINARY",
                "origin", transit(leg.from, calls.get(leg.from).stop, null, leg.departure(), calls.get(leg.from).track),
                "destination", transit(leg.to, calls.get(leg.to).stop, leg.arrival(), null, calls.get(leg.to).track),
                "transits", transits,
                "polyline", polyline,
                "id", leg.run.ref() + "~" + leg.from + "-" + leg.to,
                "index", index,
                "duration", (long) java.time.Duration.between(leg.departure(), leg.arrival()).toMinutes(),
                "distance", distance,
                "transport", Json.obj(
                        "id", line.id,
                        "badgeType", line.shape,
                        "productClassCode", line.type,
                        "productClassName", line.group,
                        "colorCode", line.background,
                        "shortBadgeText", line.name,
                        "longBadgeText", line.name,
                        "badgeTextColor", line.textColor,
                        "direction", leg.run.route.terminal().name,
                        "operator", line.operator));
    }

    /** The zones that a connection passes, by the zone numbers of the stops it calls at. */
    List<Integer> zones(Connection c) {
        int low = Integer.MAX_VALUE;
        int high = Integer.MIN_VALUE;
        for (Leg leg : c.legs) {
            if (leg.run == null) continue;
            for (int k = leg.from; k <= leg.to; k++) {
                int z = leg.run.route.calls.get(k).stop.zone;
                low = Math.min(low, z);
                high = Math.max(high, z);
            }
        }
        List<Integer> zones = new ArrayList<>();
        for (int z = low; z <= high; z++) zones.add(z);
        return zones;
    }

    // ---- boards and run details

    private Map<String, Object> boardTransport(Run run) {
        Line line = run.route.line;
        return Json.obj(
                "meansOfTransportationGroup", line.group,
                "operator", line.operator,
                "badge", Json.obj("shape", line.shape, "shortText", line.name, "longText", line.name,
                        "textColor", line.textColor, "backgroundColor", line.background),
                "meansOfTransportationType", line.type,
                "origin", run.route.calls.get(0).stop.name,
                "number", line.name,
                "direction", run.route.terminal().name,
                "instanceKey", run.ref());
    }

    private Map<String, Object> boardStop(Run run, int k) {
        Call c = run.route.calls.get(k);
        String time = Json.time(run.at(k));
        boolean firstCall = k == 0;
        boolean lastCall = k == run.route.calls.size() - 1;
        Map<String, Object> track = c.track == null ? null : Json.obj("plannedTrack", c.track, "actualTrack", c.track);
        return Json.obj(
                "name", c.stop.name,
                "arrivalTimeInfo", firstCall ? null : Json.obj("plannedTime", time, "actualTime", time),
                "arrivalTrackInfo", firstCall ? null : track,
                "departureTimeInfo", lastCall ? null : Json.obj("plannedTime", time, "actualTime", time),
                "departureTrackInfo", lastCall ? null : track);
    }

    /** A board entry: the run, and its calls from the stop on (departures) or up to it (arrivals). */
    Map<String, Object> boardEntryJson(Leg leg, boolean departures, boolean includeStops) {
        List<Object> calls = new ArrayList<>();
        int at = departures ? leg.from : leg.to;
        if (!includeStops) {
            calls.add(boardStop(leg.run, at));
        } else {
            for (int k = leg.from; k <= leg.to; k++) calls.add(boardStop(leg.run, k));
        }
        return Json.obj(
                "transport", boardTransport(leg.run),
                "notes", List.of(),
                "messages", List.of(),
                "stops", calls,
                "detailRef", leg.run.ref());
    }

    Map<String, Object> iconJson(Line line) {
        return Json.obj("textColor", line.textColor, "backgroundColor", line.background, "label", line.name, "type", line.type);
    }

    /** A departure (or arrival) of a station's traffic, with the run's reference for its stops. */
    Map<String, Object> trafficEntryJson(Leg leg, boolean departure, Map<String, Object> icon) {
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd.MM.yy");
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm");
        int at = departure ? leg.from : leg.to;
        Call call = leg.run.route.calls.get(at);
        ZonedDateTime t = leg.run.at(at);
        Point end = departure ? leg.run.route.terminal() : leg.run.route.calls.get(0).stop;
        return Json.obj(
                "name", leg.run.route.line.name,
                departure ? "direction" : "origin", end.name,
                "stop", call.stop.name,
                "finalStop", departure ? end.name : null,
                "messages", 0,
                "type", leg.run.route.line.type,
                "icon", icon,
                "journeyDetailRef", leg.run.ref(),
                "journeyDetailRefId", leg.run.ref(),
                "expectedDate", t.format(date),
                "expectedTime", t.format(clock),
                "expectedTrack", call.track,
                "actualDate", t.format(date),
                "actualTime", t.format(clock),
                "actualTrack", call.track,
                "cancelled", false);
    }

    /** The stops of one run, in the form of the stop lookup. */
    Map<String, Object> journeyDetailJson(Run run) {
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd.MM.yy");
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm");
        List<Object> calls = new ArrayList<>();
        List<Call> all = run.route.calls;
        for (int k = 0; k < all.size(); k++) {
            Call c = all.get(k);
            ZonedDateTime t = run.at(k);
            Map<String, Object> stop = new LinkedHashMap<>(Json.obj(
                    "name", c.stop.name,
                    "routeIdx", k,
                    "x", (int) Math.round(c.stop.lon * 1_000_000),
                    "y", (int) Math.round(c.stop.lat * 1_000_000),
                    "track", c.track,
                    "rtTrack", c.track));
            if (k > 0) {
                stop.put("arrTime", t.format(clock));
                stop.put("arrDate", t.format(date));
            }
            if (k < all.size() - 1) {
                stop.put("depTime", t.format(clock));
                stop.put("depDate", t.format(date));
            }
            calls.add(stop);
        }
        int lastIdx = all.size() - 1;
        Line line = run.route.line;
        return Json.obj(
                "stops", calls,
                "journeyName", List.of(Json.obj("name", line.name, "routeIdxFrom", 0, "routeIdxTo", lastIdx)),
                "journeyType", List.of(Json.obj("type", line.type, "routeIdxFrom", 0, "routeIdxTo", lastIdx)),
                "notes", List.of(),
                "messages", List.of());
    }
}
