/*
 * Stand-in for the app's backend, which cannot be had (stubs/backend). An HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) that serves the endpoints the app's API clients call,
 * over its own small data set (data.json): location search, departure and arrival boards, journey
 * search with priced offers, commuter card searches, order drafts, payments, deliveries
 * (tickets) and their activations, the offer backend's offers, bookings (see Bookings) and seat maps (Seats), the
 * user's profile, user groups (Groups) and check-in (CheckIns), the payment cards that an
 * account saved (Cards), the bonus points and voucher store (Bonus), discounts, the app messages
 * and the remote configuration's values (remote-config.json, which the app's Firebase Remote
 * Config stand-in fetches).
 * Each path may stand under the service name that the app's base URLs end in (/search, /order,
 * /profile, ...). A refused request answers with its HTTP status and a JSON body of code, title,
 * status and message. Payment providers and sign-in are plain stand-ins (see Shop and Profiles).
 *
 *     mvn -B -q -pl stubs/backend compile exec:java      (serves http://localhost:8080/)
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads data.json and remote-config.json, builds the in-memory services from them, registers every
 * route and only then starts the server on four daemon threads; because those threads cannot keep
 * the JVM alive, main joins its own thread to keep serving. Each request drops a leading service
 * name and a trailing slash, then takes the first route, in registration order, whose pattern and
 * method both match. A path that matches only under another method gives 405, and one that matches
 * nothing gives 404. An ApiError answers with its own status and body, any other RuntimeException
 * with 500, a null answer with 204 and no body, and a String as plain text.
 */
public final class Backend {
    /** The service names that the app's base URLs end in; a path may stand under any of them. */
    private static final Set<String> SERVICES = Set.of("search", "location-search", "journey-search", "offer", "order",
            "payment", "profile", "notification", "checkin", "compensation");

    /** One request: its path parameters, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        private final String body;

        Call(HttpExchange exchange, Matcher path, Map<String, List<String>> query, String body) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        Map<String, Object> body() {
            Object parsed = Json.parse(body);
            if (!(parsed instanceof Map)) throw new ApiError(400, "BAD_REQUEST", "Missing body", "The request needs a JSON object");
            return Json.map(parsed);
        }

        String installationId() {
            String id = header("X-Installation-Id");
            if (id == null || id.isBlank()) {
                throw new ApiError(400, "MISSING_INSTALLATION_ID", "Missing installation id", "The request has no X-Installation-Id header");
            }
            return id;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private final Network network;
    private final Shop shop;
    private final Bookings bookings;
    private final Subscriptions subscriptions;
    private final Profiles profiles;
    private final CheckIns checkIns;
    private final Groups groups;
    private final Guarantees guarantees;
    private final Seats seats;
    /** The traffic-info push users: each installation's channels (its push token and language). */
    private final Map<String, Map<String, Object>> trafficInfoUsers = new java.util.concurrent.ConcurrentHashMap<>();
    private final Cards cards;
    private final Bonus bonus;
    /** The consent texts by id. */
    private final Map<String, Object> texts;
    /** The app messages that the backend publishes (data.json, "appMessages"). */
    private final List<Object> appMessages;
    /** The discounts that signed-in customers get (data.json, "discounts"), such as the parking app's code. */
    private final List<Object> discounts;
    /** The remote configuration's values by key (remote-config.json), which the app's Firebase Remote Config stand-in fetches. */
    private final Map<String, Object> remoteConfig;
    private final HttpServer server;
    private final String url;
    private final List<Route> routes = new ArrayList<>();

    private Backend(int port) throws IOException {
        Map<String, Object> data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        data = resource("data.json");
        remoteConfig = resource("remote-config.json");
        network = new Network(data);
        shop = new Shop(network, url);
        bookings = new Bookings(network);
        subscriptions = new Subscriptions(network);
        profiles = new Profiles(network.accounts, Json.integer(data, "marketingTermsVersion"));
        checkIns = new CheckIns(network, Integer.parseInt((String) remoteConfig.get("FEATURE_BECOMES_SENIOR_AGE")));
        groups = new Groups(profiles);
        guarantees = new Guarantees(network);
        seats = new Seats(network);
        cards = new Cards();
        bonus = new Bonus(data, shop);
        texts = Json.map(data.get("texts"));
        appMessages = Json.list(data.get("appMessages"));
        discounts = Json.list(data.get("discounts"));
        routes();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static Map<String, Object> resource(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return Json.map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** Starts the stand-in on localhost; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The base address, ending in a slash. */
    public String url() {
        return url;
    }

    /** Pays a charge (or a booking's payment) at the payment stand-in, as a payment window would; only tests call this. */
    public void payCharge(String handle) {
        if (!bookings.pay(handle)) shop.payCharge(handle);
    }

    /** The charges that an order's saved-card payments left unpaid, for a test to pay (payCharge). */
    public List<String> savedCardCharges(String orderId) {
        return shop.cardCharges(orderId);
    }

    /** The invoices that an order's invoice payments left unpaid, for a test to pay (payCharge). */
    public List<String> invoiceCharges(String orderId) {
        return shop.invoiceCharges(orderId);
    }

    /** Accepts a recurring session at the payment stand-in, which saves the account's card; only tests call this. */
    public void acceptRecurringSession(String sessionId) {
        cards.accept(sessionId, ZonedDateTime.now(network.zone));
    }

    /** Pays an ended check-in's payment, as the payment provider would; only tests call this. */
    public void payCheckIn(String checkInId) {
        checkIns.pay(checkInId);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String address = args.length > 0 ? args[0] : System.getProperty("nda.backend.url", "http://localhost:8080/");
        int port = URI.create(address).getPort();
        Backend backend = start(port < 0 ? 80 : port);
        System.out.println("Backend stand-in serving " + backend.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            backend.stop();
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), handler));
    }

    private void routes() {
        // Locations and boards
        route("GET", "/locations", c -> searchLocations(c, false));
        route("GET", "/locations/oresund", c -> searchLocations(c, true));
        route("GET", "/locations/stops", c -> network.journeyDetailJson(network.run(c.query("Ref ID"))));
        route("POST", "/locations/search", c -> searchLocationsByRequest(c.body()));
        route("GET", "/locations/traffic", this::traffic);
        route("GET", "/boards/departure", c -> board(c, true));
        route("GET", "/boards/arrival", c -> board(c, false));
        // Journey search
        route("POST", "/journeys/search/unified", c -> shop.searchJourneys(c.body(), false));
        route("POST", "/journeys/search/commuterSeat", c -> shop.searchJourneys(c.body(), true));
        route("POST", "/journeys/search/context", c -> shop.journeyByContext(c.body()));
        route("POST", "/journeys/search/pagination", c -> shop.paginateJourneys(c.body()));
        route("POST", "/journeys/search/commuterSeatPagination", c -> shop.paginateJourneys(c.body()));
        route("POST", "/journeys/seatCount/{searchResultId}", c -> shop.seatCount(c.path.group(1), c.body()));
        route("POST", "/journeys/seat", c -> shop.addSeats(c.body()));
        route("POST", "/journeys/search/travelInfo", c -> shop.travelInfo(c.body()));
        route("POST", "/journeys/search/commuterCard", c -> shop.searchCommuterCards(c.body(), false));
        route("POST", "/journeys/search/oeresund", c -> shop.searchCommuterCards(c.body(), true));
        route("POST", "/journeys/search/ticketExtension", c -> shop.searchTicketExtension(c.body(), c.installationId(), customer(c)));
        route("POST", "/journeys/search/departure", c -> shop.departureJourneys(c.body(), c.installationId(), customer(c)));
        // Traffic-info subscriptions
        route("POST", "/traffic-info/subscriptions", c -> subscriptions.create(c.body(), c.installationId()));
        route("GET", "/traffic-info/subscriptions", c -> subscriptions.list(c.installationId()));
        route("GET", "/traffic-info/subscriptions/{subscriptionId}", c -> subscriptions.get(c.path.group(1), c.installationId()));
        route("PUT", "/traffic-info/subscriptions/{subscriptionId}", c -> {
            subscriptions.update(c.path.group(1), c.body(), c.installationId());
            return null;
        });
        route("DELETE", "/traffic-info/subscriptions/{subscriptionId}", c -> {
            subscriptions.delete(c.path.group(1), c.installationId());
            return null;
        });
        // Orders and payments
        route("POST", "/v2/order/draft", c -> {
            Profiles.Account account = profiles.account(c.header("Authorization"));
            return shop.createOrderDraft(c.body(), c.installationId(), account == null ? List.of() : cards.list(account),
                    account == null ? null : account.business);
        });
        route("GET", "/renew/details/{deliveryId}", c -> shop.renewDetails(c.path.group(1), c.installationId(), customer(c)));
        route("POST", "/renew/draft", c -> shop.renewDraft(c.body(), c.installationId(), customer(c)));
        route("POST", "/payment/initiate", c -> {
            Shop.Charge charge = shop.initiatePayment(c.body());
            return Json.obj("id", charge.handle, "url", shop.checkoutUrl(charge));
        });
        route("POST", "/payment/mobilepay/initiate", c -> {
            Shop.Charge charge = shop.initiatePayment(c.body());
            return Json.obj("mobilePayAppRedirectUri", shop.checkoutUrl(charge), "paymentId", charge.handle);
        });
        route("POST", "/v2/payment/mobilepay/initiate", c -> Json.obj("paymentId", shop.initiatePayment(c.body()).handle));
        route("GET", "/charge/{chargeId}", c -> shop.chargeJson(shop.charge(c.path.group(1))));
        route("POST", "/v2/payment/creditcard", c -> shop.payByCard(c.body()));
        route("POST", "/v2/payment/creditcard/saved", c -> shop.payBySavedCard(c.body(), cards.has(account(c), Json.string(c.body(), "cardReference"))));
        route("POST", "/payment/mobilepay", c -> shop.payByMobilePay(c.body()));
        route("POST", "/session/recurring", c -> cards.createSession(account(c)));
        route("GET", "/payment/methods", c -> cards.list(account(c)));
        route("DELETE", "/payment-methods/{paymentMethodId}", c -> {
            cards.delete(account(c), c.path.group(1));
            return null;
        });
        route("POST", "/payment/freeTransaction", c -> shop.payFree(c.body()));
        route("POST", "/payment/invoice", c -> shop.payByInvoice(c.body(), account(c).business));
        route("GET", "/payment-provider/checkout/{chargeId}", c -> {
            Shop.Charge charge = shop.charge(c.path.group(1));
            return "Payment stand-in: charge " + charge.handle + " of " + charge.order.amount + " " + network.currency
                    + " is " + charge.state + ". This window cannot pay.";
        });
        // Deliveries (tickets)
        route("POST", "/deliveries/query", c -> shop.queryDeliveries(c.body(), c.installationId(), customer(c)));
        route("POST", "/deliveries/sync", c -> {
            shop.issueRideCard(profiles.account(c.header("Authorization")), c.installationId());
            Map<String, Object> sync = shop.syncDeliveries(c.body(), c.installationId(), customer(c));
            if (customer(c) != null) Json.list(sync.get("deliveries")).addAll(checkIns.deliveries(c.body(), c.installationId(), customer(c)));
            return sync;
        });
        route("GET", "/deliveries/youthcard", c -> shop.youthCards(profiles.signedIn(c.header("Authorization")), c.installationId()));
        route("GET", "/deliveries/id/{deliveryId}", c -> shop.delivery(c.path.group(1), c.installationId(), customer(c)));
        route("POST", "/deliveries/{deliveryId}/activations", c -> shop.activate(c.path.group(1), c.installationId(), customer(c)));
        route("PUT", "/deliveries/auditinginfo/{deliveryId}", c -> {
            shop.auditDelivery(c.path.group(1), c.body(), c.installationId(), customer(c));
            return null;
        });
        route("PUT", "/deliveries/transfer", c -> {
            shop.transferDeliveries(c.installationId(), profiles.signedIn(c.header("Authorization")).id);
            return null;
        });
        route("POST", "/refund/draft/{deliveryId}", c -> shop.refundDraft(c.path.group(1), c.installationId(), customer(c)));
        route("PUT", "/refund/accept/{refundId}", c -> shop.acceptRefund(c.path.group(1), c.query("deliveryId"), c.installationId(), customer(c)));
        route("PUT", "/deliveries/customer/claim", c -> {
            shop.claimDeliveries(c.installationId(), profiles.signedIn(c.header("Authorization")).id);
            return null;
        });
        // Offers and bookings (the offer backend)
        route("POST", "/offers", c -> bookings.offers(c.body(), false));
        route("POST", "/offers/commuter-seats", c -> bookings.offers(c.body(), true));
        route("POST", "/bookings", c -> bookings.create(c.body(), c.installationId(), customer(c)));
        route("POST", "/bookings/search", c -> bookings.search(c.body(), c.installationId(), customer(c)));
        route("POST", "/bookings/sync", c -> bookings.sync(c.body(), c.installationId(), customer(c)));
        route("POST", "/bookings/claim", c -> {
            bookings.claim(c.body(), c.installationId(), profiles.signedIn(c.header("Authorization")).id);
            return null;
        });
        route("PATCH", "/bookings/{bookingId}", c -> bookings.update(c.path.group(1), c.body(), c.installationId(), customer(c)));
        route("DELETE", "/bookings/{bookingId}", c -> {
            bookings.cancel(c.path.group(1), c.installationId(), customer(c));
            return null;
        });
        route("POST", "/bookings/{bookingId}/payment", c -> bookings.registerPayment(c.path.group(1), c.body(), c.installationId(), customer(c)));
        route("GET", "/bookings/{bookingId}/payment", c -> bookings.paymentInfo(c.path.group(1), c.installationId(), customer(c)));
        route("POST", "/bookings/{bookingId}/fulfillments", c -> bookings.fulfil(c.path.group(1), c.installationId(), customer(c)));
        route("POST", "/bookings/{bookingId}/receipt", c -> {
            bookings.sendReceipt(c.path.group(1), c.body(), c.installationId(), customer(c));
            return null;
        });
        route("GET", "/bookings/{bookingId}/refund-offers", c -> bookings.refundOffers(c.path.group(1), c.installationId(), customer(c)));
        route("PATCH", "/bookings/{bookingId}/refund-offers/{refundOfferId}",
                c -> bookings.answerRefundOffer(c.path.group(1), c.path.group(2), c.body(), c.installationId(), customer(c)));
        route("POST", "/seats", c -> seats.seats(c.body()));
        // Profile
        route("GET", "/user", c -> profiles.user(profiles.signedIn(c.header("Authorization"))));
        route("GET", "/consents", c -> profiles.consents(profiles.signedIn(c.header("Authorization"))));
        route("PATCH", "/consents", c -> {
            profiles.updateConsent(profiles.signedIn(c.header("Authorization")), c.body());
            return null;
        });
        route("GET", "/texts/{textId}", c -> {
            Object text = texts.get(c.path.group(1));
            if (text == null) throw new ApiError(404, "NOT_FOUND", "No text", "No text " + c.path.group(1));
            return Json.obj("text", text);
        });
        route("POST", "/customer/delete", c -> {
            profiles.delete(profiles.signedIn(c.header("Authorization")));
            return null;
        });
        route("GET", "/marketing-permission/state", c -> profiles.permission(profiles.signedIn(c.header("Authorization")), "EMAIL"));
        route("GET", "/marketing-permission/text", c -> {
            profiles.signedIn(c.header("Authorization"));
            return Json.obj("marketingPermissionText", texts.get("MARKETING_PERMISSION_TEXT"));
        });
        route("POST", "/marketing-permission/state", c -> {
            profiles.updatePermission(profiles.signedIn(c.header("Authorization")), "EMAIL", c.body());
            return null;
        });
        route("GET", "/sms-permission/state", c -> profiles.permission(profiles.signedIn(c.header("Authorization")), "SMS"));
        route("POST", "/sms-permission/state", c -> {
            profiles.updatePermission(profiles.signedIn(c.header("Authorization")), "SMS", c.body());
            return null;
        });
        route("GET", "/forgotten-card/subscriptions", c -> profiles.forgottenCards(account(c)));
        route("GET", "/discounts", c -> {
            account(c);
            return discounts;
        });
        route("GET", "/preferences", c -> profiles.preferences(profiles.signedIn(c.header("Authorization"))));
        route("PATCH", "/preferences", c -> {
            profiles.patchPreferences(profiles.signedIn(c.header("Authorization")), c.body());
            return null;
        });
        // App messages and traffic information push: an installation registers its channels
        route("POST", "/app-messages", c -> appMessages(c.body()));
        route("PUT", "/traffic-info/user", c -> {
            trafficInfoUsers.put(c.installationId(), c.body());
            return null;
        });
        route("GET", "/traffic-info/user", c -> {
            Map<String, Object> user = trafficInfoUsers.get(c.installationId());
            if (user == null) throw new ApiError(404, "USER_NOT_FOUND", "Unknown user", "No traffic-info user for this installation");
            return user;
        });
        // User groups (families)
        route("GET", "/bonus/points", c -> bonus.points(account(c)));
        route("GET", "/bonus/content", c -> bonus.content(account(c)));
        route("GET", "/bonus/shop-offers", c -> bonus.shopOffers(account(c), ZonedDateTime.now(network.zone)));
        route("POST", "/bonus/shop-offers/purchase", c -> bonus.purchase(account(c), c.body(), ZonedDateTime.now(network.zone)));
        route("GET", "/bonus/membership/state", c -> profiles.permission(account(c), "BONUS"));
        route("POST", "/bonus/membership/state", c -> {
            profiles.updatePermission(account(c), "BONUS", c.body());
            return null;
        });
        route("GET", "/user-groups", c -> groups.list(account(c)));
        route("POST", "/user-groups", c -> groups.create(c.body(), account(c)));
        route("POST", "/user-groups/invitations/{invitationId}/accept", c -> {
            groups.accept(c.path.group(1), account(c));
            return null;
        });
        route("GET", "/user-groups/{userGroupId}", c -> groups.get(c.path.group(1), account(c)));
        route("PATCH", "/user-groups/{userGroupId}", c -> groups.rename(c.path.group(1), c.body(), account(c)));
        route("DELETE", "/user-groups/{userGroupId}", c -> {
            groups.delete(c.path.group(1), account(c));
            return null;
        });
        route("POST", "/user-groups/{userGroupId}/users", c -> {
            groups.addUser(c.path.group(1), c.body(), account(c));
            return null;
        });
        route("GET", "/user-groups/{userGroupId}/users/{userId}", c -> groups.user(c.path.group(1), c.path.group(2), account(c)));
        route("DELETE", "/user-groups/{userGroupId}/users/{userId}", c -> {
            groups.removeUser(c.path.group(1), c.path.group(2), account(c));
            return null;
        });
        route("PATCH", "/user-groups/{userGroupId}/users/{userId}/consents", c -> {
            groups.updateConsent(c.path.group(1), c.path.group(2), c.body(), account(c));
            return null;
        });
        route("POST", "/user-groups/{userGroupId}/invitations", c -> groups.invite(c.path.group(1), account(c)));
        // Bonus
        route("POST", "/bonus/history", c -> bonus.history(account(c)));
        // Travel-time guarantee
        route("POST", "/travel-time-guarantee/commuter/search", c -> guarantees.search(c.body()));
        route("POST", "/travel-time-guarantee/commuter/create", c -> {
            guarantees.create(c.body());
            return null;
        });
        // The remote configuration (Firebase Remote Config's stand-in fetches it at the app's start)
        route("GET", "/remote-config", c -> Json.obj("entries", remoteConfig));
        // Check-in: the check-in backend (v2, the session's data; refusals as problem details) ...
        route("POST", "/v2/check-in/transport", c -> checkIns.transport(c.body(), c.installationId()));
        route("POST", "/v2/check-in/start", c -> Json.obj("sessionData",
                checkIns.sessionDataJson(checkIns.start(c.body(), c.installationId(), profiles.signedIn(c.header("Authorization"))))));
        route("POST", "/v2/check-in/change", c -> Json.obj("sessionData",
                checkIns.sessionDataJson(checkIns.change(c.body(), c.installationId(), user(c)))));
        route("POST", "/v2/check-in/event", c -> {
            checkIns.event(c.body(), user(c));
            return null;
        });
        route("POST", "/v2/check-in/end", c -> ended(checkIns.end(c.body(), user(c)), true));
        route("POST", "/v2/current-session", c -> checkIns.current(c.installationId(), user(c)));
        route("POST", "/receipt/send", c -> {
            if (!shop.sendReceipt(c.body())) checkIns.sendReceipt(c.body(), user(c));
            return null;
        });
        route("GET", "/v2/product-summaries", c -> checkIns.productSummaries(c.query("startDate"), c.query("endDate"), c.query("paymentState"), user(c)));
        route("GET", "/v2/product-summaries/{checkInId}", c -> checkIns.sessionProductSummaries(c.path.group(1), user(c)));
        route("GET", "/v2/payment-methods", c -> checkIns.paymentMethods(profiles.signedIn(c.header("Authorization"))));
        route("PUT", "/v2/payment-choice", c -> ended(checkIns.updatePaymentChoice(c.body(), user(c)), true));
        // ... and the order backend's swipe check-in (the session's delivery; refusals in the common form)
        route("POST", "/check-in/transport", c -> checkIns.transport(c.body(), c.installationId()));
        route("POST", "/check-in/start", order(c -> Json.obj("delivery",
                checkIns.deliveryJson(checkIns.start(c.body(), c.installationId(), profiles.signedIn(c.header("Authorization")))))));
        route("POST", "/check-in/change", order(c -> Json.obj("delivery", checkIns.deliveryJson(checkIns.change(c.body(), c.installationId(), user(c))))));
        route("POST", "/check-in/event", order(c -> {
            checkIns.event(c.body(), user(c));
            return null;
        }));
        route("POST", "/check-in/end", order(c -> ended(checkIns.end(c.body(), user(c)), false)));
        route("GET", "/check-in/payment-methods", c -> checkIns.paymentMethods(profiles.signedIn(c.header("Authorization"))));
    }

    /** The app messages that are visible now and became visible since the app's last sync (all of them without one). */
    private Map<String, Object> appMessages(Map<String, Object> request) {
        ZonedDateTime now = ZonedDateTime.now(network.zone);
        java.time.OffsetDateTime since = Json.parseTime(request.get("latestSyncDate"), "latestSyncDate");
        List<Object> found = new ArrayList<>();
        for (Object o : appMessages) {
            java.time.OffsetDateTime from = Json.parseTime(Json.map(o).get("visibleFrom"), "visibleFrom");
            java.time.OffsetDateTime until = Json.parseTime(Json.map(o).get("visibleUntil"), "visibleUntil");
            if (from.toInstant().isAfter(now.toInstant()) || until.toInstant().isBefore(now.toInstant())) continue;
            if (since == null || from.isAfter(since)) found.add(o);
        }
        return Json.obj("latestSyncDate", Json.time(now), "appMessages", found);
    }

    private Profiles.Account account(Call c) {
        return profiles.signedIn(c.header("Authorization"));
    }

    private String user(Call c) {
        return profiles.signedIn(c.header("Authorization")).id;
    }

    /** An ended check-in: its session's data (v2) or delivery, its product summary and its payment. */
    private Map<String, Object> ended(CheckIns.Session s, boolean v2) {
        return Json.obj(v2 ? "sessionData" : "delivery", v2 ? checkIns.sessionDataJson(s) : checkIns.deliveryJson(s),
                "productSummary", checkIns.productSummaryJson(s), "paymentStatus", checkIns.paymentStatusJson(s));
    }

    /** The order backend refuses in the common error form, not as problem details. */
    private static Handler order(Handler handler) {
        return c -> {
            try {
                return handler.handle(c);
            } catch (CheckIns.Problem p) {
                throw new ApiError(p.status, p.code, p.title, p.getMessage());
            }
        };
    }

    private String customer(Call c) {
        Profiles.Account account = profiles.account(c.header("Authorization"));
        return account == null ? null : account.id;
    }

    private Object searchLocations(Call c, boolean oresund) {
        String type = oresund ? null : c.query("locationType");
        String max = c.query("maxResults");
        List<Object> found = new ArrayList<>();
        for (Network.Point p : network.search(c.query("searchText"), type, max == null ? 10 : Integer.parseInt(max), oresund)) {
            found.add(network.searchLocationJson(p));
        }
        return found;
    }

    /** The location search of the station screens: by name (with a filter), or nearest to a coordinate. */
    private Object searchLocationsByRequest(Map<String, Object> request) {
        Integer max = Json.integer(request, "max");
        String name = Json.string(request, "name");
        List<Object> found = new ArrayList<>();
        if (name != null) {
            String filter = Json.string(request, "locationFilter");
            boolean stopsOnly = filter != null && filter.contains("STOPS");
            boolean oresund = "TRAINS_ONLY_STOPS_OERESUND".equals(filter);
            for (Network.Point p : network.search(name, stopsOnly ? "STOP" : null, max == null ? 10 : max, oresund)) {
                if ("TRAINS_ONLY_STOPS".equals(filter) && !p.groups.contains("TRAIN")) continue;
                found.add(network.stationLocationJson(p, null));
            }
            return found;
        }
        String lat = Json.string(request, "latitude");
        String lon = Json.string(request, "longitude");
        if (lat == null || lon == null) throw new ApiError(400, "BAD_REQUEST", "Missing search", "The search has neither a name nor a coordinate");
        Network.Point here;
        try {
            here = new Network.Point(null, "", "GEO_COORDINATE", Double.parseDouble(lat), Double.parseDouble(lon), null, List.of());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid coordinates", lat + ", " + lon);
        }
        List<Network.Point> all = new ArrayList<>(network.stops);
        all.addAll(network.places);
        all.sort(java.util.Comparator.comparingDouble(p -> Network.metres(here, p)));
        for (Network.Point p : all.subList(0, Math.min(max == null ? 10 : max, all.size()))) {
            found.add(network.stationLocationJson(p, (int) Math.round(Network.metres(here, p))));
        }
        return found;
    }

    /** A station's departures and arrivals from a time (HH:mm) on a date (dd.MM.yy), by means of transport. */
    private Object traffic(Call c) {
        Network.Point stop = boardStop(c.query("ID"));
        ZonedDateTime from;
        try {
            from = java.time.LocalDateTime.of(
                    java.time.LocalDate.parse(c.query("Date"), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")),
                    java.time.LocalTime.parse(c.query("Time"))).atZone(network.zone);
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid time", "Time must be HH:mm and Date dd.MM.yy");
        }
        String offset = c.query("Offset time");
        from = from.plusMinutes(offset == null ? 0 : Integer.parseInt(offset));
        java.util.Set<String> groups = new java.util.HashSet<>();
        if (!"false".equals(c.query("Use train"))) groups.addAll(List.of("TRAIN", "S_TRAIN"));
        if (!"false".equals(c.query("Use bus"))) groups.add("BUS");
        if (!"false".equals(c.query("Use metro"))) groups.add("METRO");
        List<Object> departures = new ArrayList<>();
        List<Object> arrivals = new ArrayList<>();
        java.util.Map<String, Object> means = new java.util.LinkedHashMap<>();
        for (boolean leaving : new boolean[] {true, false}) {
            for (Network.Leg leg : network.board(stop, from, 60, 20, leaving)) {
                Network.Line line = leg.run().route().line();
                if (!groups.contains(line.group())) continue;
                Map<String, Object> icon = network.iconJson(line);
                means.put(line.id(), icon);
                (leaving ? departures : arrivals).add(network.trafficEntryJson(leg, leaving, icon));
            }
        }
        return Json.obj("departures", departures, "arrivals", arrivals, "meansOfTransports", new ArrayList<>(means.values()));
    }

    private Network.Point boardStop(String id) {
        Network.Point stop = network.stop(id);
        if (stop == null) {
            for (Network.Point s : network.stops) if (s.name.equalsIgnoreCase(id)) stop = s;
        }
        if (stop == null) throw new ApiError(404, "UNKNOWN_STOP", "Unknown stop", "No stop " + id);
        return stop;
    }

    private Object board(Call c, boolean departures) {
        Network.Point stop = boardStop(c.query("id"));
        String start = c.query("startTime");
        ZonedDateTime from = start == null ? ZonedDateTime.now(network.zone) : Json.parseTime(start, "startTime").atZoneSameInstant(network.zone);
        int duration = c.query("duration") == null ? 60 : Integer.parseInt(c.query("duration"));
        int max = c.query("maxNumber") == null ? 50 : Integer.parseInt(c.query("maxNumber"));
        boolean stops = Boolean.parseBoolean(c.query("includeStops"));
        List<Object> entries = new ArrayList<>();
        for (Network.Leg leg : network.board(stop, from, duration, max, departures)) {
            entries.add(network.boardEntryJson(leg, departures, stops));
        }
        return Json.obj(departures ? "departures" : "arrivals", entries, "eventMessages", List.of());
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            String[] segments = path.split("/", 3);
            if (segments.length > 1 && SERVICES.contains(segments[1])) path = segments.length > 2 ? "/" + segments[2] : "/";
            path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(exchange.getRequestMethod())) {
                    found = r;
                    matcher = m;
                    break;
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", "Method not allowed", exchange.getRequestMethod() + " " + path)
                        : new ApiError(404, "NOT_FOUND", "Not found", "No endpoint " + path);
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = found.handler.handle(new Call(exchange, matcher, query(exchange.getRequestURI().getRawQuery()), body));
        } catch (ApiError e) {
            status = e.status;
            answer = e.body();
            type = e.contentType();
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiError(500, "INTERNAL_SERVER_ERROR", "Internal error", String.valueOf(e)).body();
        }
        byte[] bytes;
        if (answer == null) {
            bytes = new byte[0];
            status = status == 200 ? 204 : status;
        } else if (answer instanceof String) {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            bytes = ((String) answer).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
