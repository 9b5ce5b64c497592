/*
 * Stand-in for the app's backend (stubs/backend): the notification backend's traffic-info
 * subscriptions, kept in memory per installation. A subscription follows a journey by its context
 * (reconCtx): one that the timetable cannot read is refused; a stored one carries the names of the
 * journey's first and last station. An installation sees, changes and deletes only its own.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Subscriptions {
    private static final class Subscription {
        final long id;
        final String installationId;
        Map<String, Object> serviceSubscription;
        Object channels;

        Subscription(long id, String installationId) {
            this.id = id;
            this.installationId = installationId;
        }
    }

    private final Network network;
    private final Map<Long, Subscription> subscriptions = new LinkedHashMap<>();
    private long nextId = 1;

    Subscriptions(Network network) {
        this.network = network;
    }

    synchronized Map<String, Object> create(Map<String, Object> request, String installationId) {
        Subscription s = new Subscription(nextId++, installationId);
        set(s, request);
        subscriptions.put(s.id, s);
        return json(s);
    }

    synchronized Map<String, Object> list(String installationId) {
        List<Object> list = new ArrayList<>();
        for (Subscription s : subscriptions.values()) {
            if (!s.installationId.equals(installationId)) continue;
            list.add(Json.obj("subscriptionId", s.id, "reconCtx", s.serviceSubscription.get("reconCtx"), "status", "ACTIVE",
                    "language", s.serviceSubscription.get("language"), "channels", s.channels));
        }
        return Json.obj("serviceSubscriptions", list);
    }

    synchronized Map<String, Object> get(String id, String installationId) {
        return json(find(id, installationId));
    }

    synchronized void update(String id, Map<String, Object> request, String installationId) {
        set(find(id, installationId), request);
    }

    synchronized void delete(String id, String installationId) {
        subscriptions.remove(find(id, installationId).id);
    }

    /** Takes the request's service subscription, with the stations of the journey that its context names. */
    private void set(Subscription s, Map<String, Object> request) {
        Object given = request.get("serviceSubscription");
        if (!(given instanceof Map)) {
            throw new ApiError(400, "BAD_REQUEST", "Missing subscription", "The request has no serviceSubscription");
        }
        Map<String, Object> service = new LinkedHashMap<>(Json.map(given));
        Network.Connection c = network.connection(Json.string(service, "reconCtx"));
        service.put("connectionInfos", List.of(Json.obj(
                "departureStationName", c.origin().name, "arrivalStationName", c.destination().name)));
        s.serviceSubscription = service;
        s.channels = request.get("channels");
    }

    private Subscription find(String id, String installationId) {
        Subscription s = null;
        try {
            s = subscriptions.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // no such subscription
        }
        if (s == null || !s.installationId.equals(installationId)) {
            throw new ApiError(404, "SUBSCRIPTION_NOT_FOUND", "Unknown subscription", "No traffic-info subscription " + id);
        }
        return s;
    }

    private static Map<String, Object> json(Subscription s) {
        return Json.obj("id", s.id, "status", "ACTIVE", "serviceSubscription", s.serviceSubscription, "channels", s.channels);
    }
}
