/*
 * Stand-in for the app's backend (stubs/backend): the travel-time guarantee of commuter cards. A
 * card (its reference number) is registered for one line of the network, numbered in the order of
 * the data set's lines, with the holder's personal number (ten digits, the first six the birth
 * date DDMMYY); a card registered once is refused a second time.
 */
package standin.backend;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
        Set<String> lines = new LinkedHashSet<>();
        for (Network.Route r : network.routes) lines.add(r.line().id());
        return lines.size();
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
