/*
 * Filters incoming tracking events against sets of allowed event types and parameter keys, then
 * sends what is left to Firebase Analytics. Screen events become a screen_view plus an "action"
 * event. Purchase events get nine ecommerce fields merged over their parameters, and every other
 * type is logged under the type's own event name. Both allowed sets start empty, so onEvent sends
 * nothing until types and keys are added to them. initialize asks the installations client for its
 * ID and launches a coroutine on a scope backed by the background dispatcher.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class FirebaseEventTracker implements AnalyticsTracker {
    public final EventBus eventChannel;

    public final AnalyticsProvider analyticsProvider;

    public final TaskScope scope;

    /**
     * Starts empty and is attached to every sent event through withScreenName.
     */
    public String screenName;

    /**
     * Each event whose type is absent from this set is dropped whole, with no logging.
     */
    public final LinkedHashSet<EventType> allowedEvents;

    /**
     * Parameter keys not in this set are removed before sending; LinkedHashSet and LinkedHashMap
     * keep insertion order.
     */
    public final LinkedHashSet<EventParam> allowedParams;

    public final ClockSource clock;

    public FirebaseEventTracker(EventBus eventChannel, AnalyticsProvider analyticsProvider) {
        this.eventChannel = eventChannel;
        this.analyticsProvider = analyticsProvider;
        this.clock = PermissionGroups.INSTANCE;
        TaskDispatcher dispatcher = DispatcherProvider.background;
        this.scope = BundleUtils.createScope(dispatcher);
        this.screenName = "";
        this.allowedEvents = new LinkedHashSet<>();
        this.allowedParams = new LinkedHashSet<>();
    }

    @Override
    public final void onEvent(TrackingEvent evt) {
        if (this.allowedEvents.contains(evt.type)) {
            LinkedHashMap filtered = new LinkedHashMap();
            Iterator iterator = evt.params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (this.allowedParams.contains(entry.getKey())) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }

            // The filtered copy is passed through withScreenName with the current screenName, and
            // the result's type and params decide which branch sends it.
            TrackingEvent tracked = SearchRecordRow.withScreenName(new TrackingEvent(evt.name, evt.type, filtered), this.screenName);
            EventType type = tracked.type;
            Map params = tracked.params;
            if (type == EventType.SCREEN) {
                FirebaseAnalytics analytics = this.analyticsProvider.getAnalytics();
                Object screen = params.get(EventParam.SCREEN_NAME);
                // When the screen name is missing, a log line tagged "u43" is written and
                // EventParam.UNDEFINED is sent in its place.
                if (screen == null) {
                    TaggedLogger logger = LogTree.logger;
                    logger.setTag("u43");
                    logger.log();
                    screen = EventParam.UNDEFINED;
                }
                analytics.a("screen_view", ComposeRememberer.bundleOf(new ArrowPosition("screen_name", screen)));
                // The same parameters also go out as an "action" event, so a single screen event
                // yields two analytics calls.
                this.analyticsProvider.getAnalytics().a("action", ParcelAndSerialHelpers.mapToBundle(ParcelAndSerialHelpers.truncateStringValues(ParcelAndSerialHelpers.mapKeysToStrings(params))));
            } else if (type == EventType.PURCHASE) {
                Object priceValue = params.get(EventParam.PURCHASE_TICKET_PRICE);
                // The price is held as an Integer in hundredths, so 12950 becomes 129.5. Unlike
                // the fields below, it has no fallback and must be present as an Integer.
                double price = ((double) ((Integer) priceValue).intValue()) / 100.0D;

                // Missing or mistyped values fall back to empty or zero defaults.
                Object codeValue = params.get(EventParam.PURCHASE_TICKET_CODE);
                String couponCode = codeValue instanceof String ? (String) codeValue : null;
                if (couponCode == null) {
                    couponCode = "";
                }
                // A missing or non-Integer passenger count is sent as 0.
                Object passengersValue = params.get(EventParam.PURCHASE_TICKET_NUMBER_OF_PASSENGERS);
                Integer passengers = passengersValue instanceof Integer ? (Integer) passengersValue : null;
                int numPassengers = passengers != null ? passengers : 0;
                Object originValue = params.get(EventParam.PURCHASE_TICKET_PRINTED_ORIGIN);
                String origin = originValue instanceof String ? (String) originValue : null;
                if (origin == null) {
                    origin = "";
                }
                Object destinationValue = params.get(EventParam.PURCHASE_TICKET_PRINTED_DESTINATION);
                String destination = destinationValue instanceof String ? (String) destinationValue : null;
                if (destination == null) {
                    destination = "";
                }
                Object servicingValue = params.get(EventParam.PURCHASE_TICKET_SERVICING);
                String servicing = servicingValue instanceof String ? (String) servicingValue : null;
                if (servicing == null) {
                    servicing = "";
                }
                Object validFromValue = params.get(EventParam.PURCHASE_TICKET_VALID_FROM);
                Long validFromBoxed = validFromValue instanceof Long ? (Long) validFromValue : null;
                // A missing or non-Long start time falls back to 0, which renders as the epoch
                // start in start_date.
                long validFrom = validFromBoxed != null ? validFromBoxed.longValue() : 0L;
                Object validToValue = params.get(EventParam.PURCHASE_TICKET_VALID_TO);
                Long validToBoxed = validToValue instanceof Long ? (Long) validToValue : null;
                long validTo = validToBoxed != null ? validToBoxed.longValue() : 0L;
                FirebaseAnalytics analytics = this.analyticsProvider.getAnalytics();
                LinkedHashMap stringKeyed = ParcelAndSerialHelpers.mapKeysToStrings(params);

                // Nine fixed purchase fields, with the currency always "DKK". They are merged with
                // the string-keyed event parameters, and string values pass through
                // truncateStringValues before being turned into a Bundle.
                ArrowPosition[] pairs = new ArrowPosition[9];
                pairs[0] = new ArrowPosition("currency", "DKK");
                TimeZoneInfo timeZone = TimeZoneInfo.UTC;
                pairs[1] = new ArrowPosition("value", price);
                pairs[2] = new ArrowPosition("coupon", couponCode);
                pairs[3] = new ArrowPosition("number_of_passengers", numPassengers);
                pairs[4] = new ArrowPosition("origin", origin);
                pairs[5] = new ArrowPosition("destination", destination);
                pairs[6] = new ArrowPosition("travel_class", servicing);
                pairs[7] = new ArrowPosition("start_date", InstantUtils.fromEpochMillis(validFrom).toString());
                pairs[8] = new ArrowPosition("end_date", InstantUtils.fromEpochMillis(validTo).toString());
                analytics.a("purchase", ParcelAndSerialHelpers.mapToBundle(ParcelAndSerialHelpers.truncateStringValues(CoroutineUtils.mergeMaps(stringKeyed, CoroutineUtils.mapOfPairs(pairs)))));
            } else {
                // Every other event type is sent under its eventName, with the filtered parameters
                // converted to string keys, truncated and bundled.
                this.analyticsProvider.getAnalytics().a(type.eventName, ParcelAndSerialHelpers.mapToBundle(ParcelAndSerialHelpers.truncateStringValues(ParcelAndSerialHelpers.mapKeysToStrings(params))));
            }
        }
    }

    @Override
    public final void initialize() {
        Object lock = InstallationsClient.LOCK;
        // The installations client is looked up from the app registry and asked for its ID
        // asynchronously.
        InstallationsClient client = (InstallationsClient) AppRegistry.getInstance().get(InstallationsApi.class);
        Task2 task = client.getId();
        task.addListener(ExecutorHolder.executor, new PlatformExceptionHelper(13));
        final LambdaWrapper listener = new LambdaWrapper(22, new TrackerCallback(29, this));
        // On success, the ID task notifies a callback holding this tracker; a
        // PlatformExceptionHelper listener is added on the shared executor before it.
        task.addSuccessListener(listener);

        // Launches a SuspendTask bound to this tracker on the background scope created in the
        // constructor.
        CoroutineLauncher2.launch(this.scope, null, null, new SuspendTask(this, null, 20), 3);
    }

}
