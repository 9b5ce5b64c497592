/*
 * Stand-in for the app's backend (stubs/backend): the bonus programme's points and voucher store.
 * Each account of the data set has the points credited before, and earns those of its tickets
 * (Shop's bonus events) once they are processed; its history lists those events with the points
 * that it has. The shop's offers (data.json, "bonusShop") are bought with points, each purchase
 * giving the account a coupon and spending the offer's points. An offer is bought with the token
 * that the shop gave this account for it.
 */
package standin.backend;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Bonus {
    private record Offer(int id, String type, String description, String productDescription, int points) {
    }

    private final Shop shop;
    private final List<Offer> offers = new ArrayList<>();
    private final Map<String, Integer> credited = new LinkedHashMap<>();
    private final Map<String, Integer> spent = new LinkedHashMap<>();
    private final Map<String, List<Object>> coupons = new LinkedHashMap<>();

    Bonus(Map<String, Object> data, Shop shop) {
        this.shop = shop;
        for (Object o : Json.list(data.get("accounts"))) {
            Map<String, Object> a = Json.map(o);
            Integer points = Json.integer(a, "bonusPoints");
            credited.put(Json.string(a, "id"), points == null ? 0 : points);
        }
        for (Object o : Json.list(data.get("bonusShop"))) {
            Map<String, Object> s = Json.map(o);
            offers.add(new Offer(Json.integer(s, "id"), Json.string(s, "offerType"), Json.string(s, "description"),
                    Json.string(s, "productDescription"), Json.integer(s, "points")));
        }
    }

    /** The points of the account's events in that state. */
    private int points(List<Map<String, Object>> events, String status) {
        return events.stream().filter(e -> status.equals(e.get("status"))).mapToInt(e -> (Integer) e.get("points")).sum();
    }

    private int earned(Profiles.Account account) {
        return credited.getOrDefault(account.id, 0) + points(shop.bonusEvents(account.id), "PROCESSED");
    }

    private int balance(Profiles.Account account) {
        return earned(account) - spent.getOrDefault(account.id, 0);
    }

    private static String token(Profiles.Account account, Offer offer) {
        return "offer-" + offer.id + "-" + account.id;
    }

    synchronized Map<String, Object> points(Profiles.Account account) {
        return Json.obj("totalPoints", earned(account), "creditedPoints", balance(account),
                "pendingPoints", points(shop.bonusEvents(account.id), "PENDING"));
    }

    /** The account's bonus events, with the points that it has. */
    synchronized Map<String, Object> history(Profiles.Account account) {
        return Json.obj("creditedPoints", balance(account), "events", shop.bonusEvents(account.id));
    }

    synchronized Map<String, Object> content(Profiles.Account account) {
        return Json.obj("sections", List.of(Json.obj("content", coupons.getOrDefault(account.id, List.of()))));
    }

    synchronized Map<String, Object> shopOffers(Profiles.Account account, ZonedDateTime now) {
        List<Object> list = new ArrayList<>();
        for (Offer o : offers) {
            list.add(Json.obj("id", o.id, "offerType", o.type, "thumbUrl", "", "url", "", "description", o.description,
                    "expiryDate", Json.time(now.plusDays(30)), "retailPrice", o.points, "offerToken", token(account, o),
                    "productDescription", o.productDescription));
        }
        return Json.obj("categories", List.of(Json.obj("name", "Bonusbutik", "shopOffers", list)));
    }

    /** Buys an offer with the account's points: the coupon, or a refusal when the points or the token don't match. */
    synchronized Map<String, Object> purchase(Profiles.Account account, Map<String, Object> request, ZonedDateTime now) {
        Integer id = Json.integer(request, "shopOfferId");
        Offer offer = offers.stream().filter(o -> id != null && o.id == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "SHOP_OFFER_NOT_FOUND", "Offer not found", "No shop offer " + id));
        if (!token(account, offer).equals(Json.string(request, "offerToken"))) {
            throw new ApiError(400, "INVALID_OFFER_TOKEN", "Invalid offer", "The offer token does not belong to this offer");
        }
        Integer points = Json.integer(request, "points");
        if (points == null || points != offer.points) {
            throw new ApiError(400, "POINTS_MISMATCH", "Wrong price", "Offer " + offer.id + " costs " + offer.points + " points");
        }
        if (balance(account) < offer.points) {
            throw new ApiError(402, "INSUFFICIENT_POINTS", "Not enough points", "The account has " + balance(account) + " points");
        }
        spent.merge(account.id, offer.points, Integer::sum);
        int number = coupons.computeIfAbsent(account.id, k -> new ArrayList<>()).size() + 1;
        Map<String, Object> coupon = Json.obj("offerType", offer.type, "topImageUrl", "", "topText", offer.description,
                "barcodeUrl", "", "bottomText", String.format("%d-%04d", offer.id, number), "thumbUrl", "",
                "description", offer.description, "expiryDate", Json.time(now.plusDays(90)), "issueDate", Json.time(now),
                "additionalInfo1", offer.productDescription);
        coupons.get(account.id).add(coupon);
        return coupon;
    }
}
