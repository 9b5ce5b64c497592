/*
 * Stand-in for the app's backend (stubs/backend): the user's profile. Sign-in is not rebuilt: an
 * account of the data set is reached by its bearer token, and a request without a known token is
 * refused as unauthorized. The marketing permission is given under a version of its terms: an
 * account that gave it under an older version than the data set's current one is to accept the new
 * terms, which giving it again does. The cards that an account registered at the forgotten-card
 * service (a web page outside the app) come from the data set.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Profiles {
    static final class Account {
        final String id;
        final String name;
        final int age;
        final Map<String, Object> youthCard;
        /** The account's 20-ride card (its way, its activations and those used), or null. */
        final Map<String, Object> rideCard;
        final Map<String, Boolean> consents = new LinkedHashMap<>();
        /** A business account's debtor (debtorNumber, debtorName, orderRemarkRequired), or null. */
        final Map<String, Object> business;
        String checkOutMode = "NOTIFICATION";
        /** The version of the marketing terms under which the account gave its marketing permission. */
        int marketingTermsVersion;
        /** The commuter cards (reference card numbers) that the account registered at the forgotten-card service's web page. */
        final List<String> forgottenCards = new ArrayList<>();

        Account(Map<String, Object> data, int currentTerms) {
            id = Json.string(data, "id");
            name = Json.string(data, "name");
            age = Json.integer(data, "age");
            youthCard = data.get("youthCard") == null ? null : Json.map(data.get("youthCard"));
            rideCard = data.get("rideCard") == null ? null : Json.map(data.get("rideCard"));
            business = data.get("business") == null ? null : Json.map(data.get("business"));
            Json.map(data.get("consents")).forEach((type, granted) -> consents.put(type, Boolean.TRUE.equals(granted)));
            marketingTermsVersion = data.get("marketingTermsVersion") == null ? currentTerms : Json.integer(data, "marketingTermsVersion");
            for (Object card : Json.list(data.get("forgottenCards"))) forgottenCards.add(String.valueOf(card));
        }
    }

    private final Map<String, Account> byToken = new LinkedHashMap<>();
    private final int marketingTerms;

    Profiles(List<Map<String, Object>> accounts, int marketingTerms) {
        this.marketingTerms = marketingTerms;
        for (Map<String, Object> a : accounts) byToken.put(Json.string(a, "token"), new Account(a, marketingTerms));
    }

    /** The account of an Authorization header, or null when it names none. */
    synchronized Account account(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return byToken.get(authorization.substring("Bearer ".length()).trim());
    }

    /** The account of a user id, or null. */
    Account byId(String id) {
        for (Account a : byToken.values()) if (a.id.equals(id)) return a;
        return null;
    }

    Account signedIn(String authorization) {
        Account account = account(authorization);
        if (account == null) throw new ApiError(401, "UNAUTHORIZED", "Not signed in", "The request carries no valid access token");
        return account;
    }

    /** Deletes the account: its token signs in no more. */
    synchronized void delete(Account a) {
        byToken.values().remove(a);
    }

    synchronized Map<String, Object> user(Account a) {
        return Json.obj("id", a.id, "name", a.name, "age", a.age, "consents", consents(a));
    }

    synchronized List<Object> consents(Account a) {
        List<Object> list = new ArrayList<>();
        a.consents.forEach((type, granted) -> list.add(Json.obj("type", type, "granted", granted)));
        return list;
    }

    synchronized void updateConsent(Account a, Map<String, Object> request) {
        String type = Json.string(request, "type");
        if (type == null || !(request.get("granted") instanceof Boolean)) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid consent", "A consent needs a type and granted");
        }
        a.consents.put(type, (Boolean) request.get("granted"));
    }

    /**
     * A marketing permission's state (EMAIL: the marketing permission, or SMS) or the bonus
     * membership's (BONUS), in the form of a membership state; the marketing permission is the
     * latest while it was given under the current terms.
     */
    synchronized Map<String, Object> permission(Account a, String type) {
        return Json.obj("active", a.consents.getOrDefault(type, false), "latest", !type.equals("EMAIL") || a.marketingTermsVersion == marketingTerms);
    }

    /** SMS marketing rests on the marketing permission: it is given only with it, and withdrawn with it. */
    synchronized void updatePermission(Account a, String type, Map<String, Object> request) {
        if (!(request.get("active") instanceof Boolean)) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid permission", "A permission's state needs active");
        }
        boolean active = (Boolean) request.get("active");
        if (type.equals("SMS") && active && !a.consents.getOrDefault("EMAIL", false)) {
            throw new ApiError(409, "MARKETING_PERMISSION_MISSING", "No marketing permission", "SMS marketing needs the marketing permission");
        }
        a.consents.put(type, active);
        if (type.equals("EMAIL") && active) a.marketingTermsVersion = marketingTerms;
        if (type.equals("EMAIL") && !active) a.consents.put("SMS", false);
    }

    /** The account's cards registered at the forgotten-card service. */
    List<Object> forgottenCards(Account a) {
        List<Object> found = new ArrayList<>();
        for (String card : a.forgottenCards) found.add(Json.obj("cardNumber", card));
        return found;
    }

    synchronized Map<String, Object> preferences(Account a) {
        return Json.obj("checkIn", Json.obj("consentGranted", a.consents.getOrDefault("CHECK_IN", false), "checkOutMode", a.checkOutMode));
    }

    synchronized void patchPreferences(Account a, Map<String, Object> request) {
        Map<String, Object> checkIn = Json.map(request.get("checkIn"));
        if (checkIn.get("consentGranted") instanceof Boolean) a.consents.put("CHECK_IN", (Boolean) checkIn.get("consentGranted"));
        String mode = Json.string(checkIn, "checkOutMode");
        if (mode != null) {
            if (!mode.equals("SMART") && !mode.equals("NOTIFICATION")) {
                throw new ApiError(400, "BAD_REQUEST", "Invalid check-out mode", "No check-out mode " + mode);
            }
            a.checkOutMode = mode;
        }
    }
}
