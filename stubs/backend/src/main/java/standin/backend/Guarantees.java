/*
 * Stand-in for the app's backend (stubs/backend): the travel-time guarantee of commuter cards. A
 * card (its reference number) is registered for one line of the network, numbered in the order of
 * the data set's lines, with the holder's personal number (ten digits, the first six the birth
 * date DDMMYY); a card registered once is refused a second time. A card's search names the lines
 * that ride within its zones, and whether it is registered for one of them (or for a line that
 * its zones no longer hold).
 */
package standin.backend;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Guarantees {
    private final Network network;
    private final Map<String, Integer> lineByCard = new LinkedHashMap<>();

    Guarantees(Network network) {
        this.network = network;
    }

    synchronized void create(Map<String, Object> request) {
        String card = Json.string(request, "referenceNumber");
        String personalNumber = Json.string(request, "socialSecurityNumber");
        Object line = request.get("lineNumber");
        if (card == null || card.isBlank()) throw refused("A commuter card's reference number is needed");
        if (!(line instanceof Number) || ((Number) line).intValue() < 1 || ((Number) line).intValue() > lineCount()) {
            throw refused("No line " + line);
        }
        if (!validPersonalNumber(personalNumber)) throw refused("Invalid personal number");
        if (lineByCard.containsKey(card)) {
            throw new ApiError(409, "CONFLICT", "Already registered", "The commuter card " + card + " is registered already");
        }
        lineByCard.put(card, ((Number) line).intValue());
    }

    private int lineCount() {
        return lines().size();
    }

    private List<Network.Line> lines() {
        Set<Network.Line> lines = new LinkedHashSet<>();
        for (Network.Route r : network.routes) lines.add(r.line());
        return new ArrayList<>(lines);
    }

    synchronized Map<String, Object> search(Map<String, Object> request) {
        String card = Json.string(request, "referenceNumber");
        if (card == null || card.isBlank()) throw refused("A commuter card's reference number is needed");
        Set<String> zones = new HashSet<>();
        for (Object z : Json.list(request.get("zones"))) zones.add(String.valueOf(z));
        List<Network.Line> all = lines();
        List<Object> found = new ArrayList<>();
        Set<Integer> numbers = new HashSet<>();
        for (int n = 1; n <= all.size(); n++) {
            Network.Line line = all.get(n - 1);
            // A line rides within the zones where at least two of its stops lie in them.
            long stops = network.routes.stream().filter(r -> r.line().equals(line) && !r.reverse()).flatMap(r -> r.calls().stream())
                    .filter(c -> c.stop().zone != null && zones.contains(network.zoneJson(c.stop().zone).get("code"))).count();
            if (stops < 2) continue;
            found.add(Json.obj("number", n, "name", line.name()));
            numbers.add(n);
        }
        Integer line = lineByCard.get(card);
        String status = line == null ? "NOT_SUBSCRIBED" : numbers.contains(line) ? "SUBSCRIBED" : "LINE_CHANGED";
        return Json.obj("status", status, "lines", found);
    }

    private static boolean validPersonalNumber(String number) {
        if (number == null || !number.matches("\\d{10}")) return false;
        try {
            LocalDate.of(2000 + Integer.parseInt(number.substring(4, 6)), Integer.parseInt(number.substring(2, 4)),
                    Integer.parseInt(number.substring(0, 2)));
            return true;
        } catch (DateTimeException e) {
            return false;
        }
    }

    private static ApiError refused(String message) {
        return new ApiError(400, "BAD_REQUEST", "Invalid registration", message);
    }
}
