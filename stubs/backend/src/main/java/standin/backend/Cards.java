/*
 * Stand-in for the app's backend (stubs/backend): the payment cards that an account saved. A card
 * is registered through a recurring session at the payment provider, which is not rebuilt: the
 * session saves nothing by itself, only a test's own call (Backend.acceptRecurringSession) adds
 * its card, as the provider's window would once the user entered one.
 */
package standin.backend;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Cards {
    private record Card(String reference, String number, int expiryMonth, int expiryYear) {
    }

    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, List<Card>> saved = new LinkedHashMap<>();
    private int numbers = 4_211;

    /** A recurring session of a signed-in account, open until the provider accepts it. */
    synchronized Map<String, Object> createSession(Profiles.Account account) {
        String id = "cs-" + UUID.randomUUID();
        sessions.put(id, account.id);
        return Json.obj("id", id);
    }

    /** The provider's accept of a session: the account's new card, valid for three years. */
    synchronized void accept(String sessionId, ZonedDateTime now) {
        String accountId = sessions.remove(sessionId);
        if (accountId == null) throw new ApiError(404, "SESSION_NOT_FOUND", "Session not found", "No open session " + sessionId);
        ZonedDateTime expiry = now.plusYears(3);
        Card card = new Card("card-" + UUID.randomUUID(), String.valueOf(numbers++), expiry.getMonthValue(), expiry.getYear() % 100);
        saved.computeIfAbsent(accountId, k -> new ArrayList<>()).add(card);
    }

    /** The account's saved cards as payment methods, the first one preferred. */
    synchronized List<Object> list(Profiles.Account account) {
        List<Object> methods = new ArrayList<>();
        List<Card> cards = saved.getOrDefault(account.id, List.of());
        for (int i = 0; i < cards.size(); i++) {
            Card c = cards.get(i);
            methods.add(Json.obj("index", i, "code", "SAVED_CREDIT_CARD", "name", "Visa ****" + c.number, "active", true,
                    "paymentContexts", List.of("PRIVATE"), "cardReference", c.reference, "cardType", "VISA",
                    "cardExpiryMonth", String.valueOf(c.expiryMonth), "cardExpiryYear", String.format("%02d", c.expiryYear),
                    "cardNoMask", "XXXXXXXXXXXX" + c.number, "cardPrefix", "4571", "preferred", i == 0));
        }
        return methods;
    }

    synchronized boolean has(Profiles.Account account, String reference) {
        return saved.getOrDefault(account.id, List.of()).stream().anyMatch(c -> c.reference.equals(reference));
    }

    synchronized void delete(Profiles.Account account, String reference) {
        if (!saved.getOrDefault(account.id, new ArrayList<>()).removeIf(c -> c.reference.equals(reference))) {
            throw new ApiError(404, "PAYMENT_METHOD_NOT_FOUND", "Payment method not found", "No saved card " + reference);
        }
    }
}
