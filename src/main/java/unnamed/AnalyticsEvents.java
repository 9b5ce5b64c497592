/*
 * Static helpers turn app actions into Firebase Analytics events and into log lines sent to Logcat
 * and Crashlytics. Instances are told apart only by the int kind, and they implement many small
 * interfaces whose switch methods choose behavior by that number. Several action helpers build a
 * String array of tags and pass it to logReportEvent, which fills a Bundle keyed by GenericParam
 * entries and hands it to sendAnalyticsEvent. Every event path reads the FirebaseAnalytics object
 * from Telemetry.analyticsRef, so that reference and its referent must be set before the first
 * event or a NullPointerException follows. Crashlytics is optional and is skipped while
 * Telemetry.crashlytics is null, and mapMessageWithContext separately turns a service message into
 * a MessageUiModel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.Reference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsEvents implements MeasureScope, SuccessContinuation, ByteCopier, SubscriberFactory, FragmentAttachListener, ArrangementProvider, FlagValueProvider, TypeChecker, AlignmentHandler, MapProvider, ResultMapper, ValueProvider {

    /**
     * Shared instances whose constructor argument becomes kind, which the switch methods below
     * read, so two instances with the same kind behave alike.
     */
    public static final AnalyticsEvents INSTANCE_ONE = new AnalyticsEvents(1);

    public static final AnalyticsEvents INSTANCE_TWO = new AnalyticsEvents(2);

    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;

    public static final Size ZERO_SIZE = new Size(1.0F, 1.0F);

    public static final AnalyticsEvents INSTANCE_THREE = new AnalyticsEvents(3);

    public static final AnalyticsEvents INSTANCE_FOUR = new AnalyticsEvents(4);

    public static final ModeValue MODE_ONE = new ModeValue(1);

    public static final ModeValue MODE_ZERO = new ModeValue(0);

    /**
     * Kind 6 makes checkHierarchy and checkVisibility throw IllegalStateException instead of
     * returning.
     */
    public static final AnalyticsEvents THROWING_ERROR_REPORTER = new AnalyticsEvents(6);

    /**
     * Kind 7 makes isEquivalent delegate to Equality.areEqual and makes toString return
     * StructuralEqualityPolicy.
     */
    public static final AnalyticsEvents STRUCTURAL_EQUALITY = new AnalyticsEvents(7);

    public static final AnalyticsEvents INSTANCE_EIGHT = new AnalyticsEvents(8);

    public static final AnalyticsEvents INSTANCE_NINE = new AnalyticsEvents(9);

    /**
     * Kinds 26 to 28 each select one branch of getValue; kind 29, and every other kind, falls to
     * its default branch, the max queue time flag.
     */
    public static final AnalyticsEvents GOOGLE_SIGNAL_ENABLED = new AnalyticsEvents(26);

    public static final AnalyticsEvents GOOGLE_SIGNAL_URL = new AnalyticsEvents(27);

    public static final AnalyticsEvents UPLOAD_BACKOFF_PERIOD = new AnalyticsEvents(28);

    public static final AnalyticsEvents GOOGLE_SIGNAL_MAX_QUEUE_TIME = new AnalyticsEvents(29);

    /**
     * Read by getValue, checkHierarchy, checkVisibility, isEquivalent and toString; methods
     * without a switch behave the same for every kind.
     */
    public final int kind;

    public AnalyticsEvents(int kind) {
        this.kind = kind;
    }

    /**
     * Unlike sendPushReceivedEvent, null values are not swapped for empty strings here; each value
     * goes straight to truncate with a limit of 100.
     */
    public static void sendPushClickedEvent(String changeType, String title, String body, String sender, String sid) {
        Bundle bundle = new Bundle();
        bundle.putString("change_type", StringUtils.truncate(100, changeType));
        bundle.putString("title", StringUtils.truncate(100, title));
        bundle.putString("message", StringUtils.truncate(100, body));
        bundle.putString("sender", StringUtils.truncate(100, sender));
        bundle.putString("sid", StringUtils.truncate(100, sid));
        sendAnalyticsEvent(AnalyticsEvent.SINGLE_JOURNEY_PUSH_CLICKED, bundle);
    }

    /**
     * Keys are filled by position, not by parameter name: title goes under change_type, body under
     * title, message under message, from under sender and channelId under sid. Nulls become empty
     * strings first, and ttl is widened to long for putLong.
     */
    public static void sendPushReceivedEvent(String title, String body, String message, String from, String channelId, long sentTime, int ttl) {
        Bundle bundle = new Bundle();
        bundle.putString("change_type", StringUtils.truncate(100, title != null ? title : ""));
        bundle.putString("title", StringUtils.truncate(100, body != null ? body : ""));
        bundle.putString("message", StringUtils.truncate(100, message != null ? message : ""));
        bundle.putString("sender", StringUtils.truncate(100, from != null ? from : ""));
        bundle.putString("sid", StringUtils.truncate(100, channelId != null ? channelId : ""));
        bundle.putLong("sent_time", sentTime);
        bundle.putLong("ttl", ttl);
        sendAnalyticsEvent(AnalyticsEvent.SINGLE_JOURNEY_PUSH_RECEIVED, bundle);
    }

    /**
     * Sends a screen_view event straight to Firebase, then reports the same screen through
     * logReportEvent with source NA and type SHOW, and last writes a level-3 UI log line.
     */
    public static void logScreenView(Activity activity, AnalyticsScreen screenName, ScreenContext screenContext, String... tags) {
        // The null checks run before any event is sent, so a rejected call logs nothing at all.
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        if (screenName == null) {
            throw new NullPointerException("screenName is null");
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", StringUtils.truncate(100, screenName.screenName));
        bundle.putString("screen_class", StringUtils.truncate(100, activity.getClass().getSimpleName()));
        // screen_context is added only when a context is given; without one the bundle holds just
        // the screen name and the activity's simple class name.
        if (screenContext != null) {
            bundle.putString("screen_context", StringUtils.truncate(100, screenContext.name));
        }
        Reference analyticsRef = Telemetry.analyticsRef;
        // Calling getClass() on the reference and on its referent acts as a null check: if either
        // is null, a NullPointerException is thrown before logEvent.
        analyticsRef.getClass();
        Object analytics = analyticsRef.get();
        analytics.getClass();
        ((FirebaseAnalytics) analytics).logEvent("screen_view", bundle);
        // With a context, its name becomes the first tag ahead of the caller's tags, e.g. context
        // HOME and tags {A} give {screen_context_HOME, A}; this extra tag counts toward the
        // GenericParam limit in logReportEvent.
        if (screenContext != null) {
            StringListBuilder builder = new StringListBuilder(2);
            builder.add("screen_context_".concat(screenContext.name));
            builder.addAll(tags);
            ArrayList tags2 = builder.items;
            tags = (String[]) tags2.toArray(new String[tags2.size()]);
        }
        String[] tagsArray = Arrays.copyOf(tags, tags.length);
        logReportEvent(screenName, ActionSource.NA, ActionType.SHOW, null, tagsArray);
        String contextSuffix = screenContext != null ? StringFormatter.surround(" [context: ", screenContext.name, "]") : "";
        // Level 3 matches no Logcat case in logMessage, so this line reaches only Crashlytics,
        // when it is set, as LAST_UI_EVENT and as a crash log entry.
        logMessage(3, "UI", "Showing screen " + screenName + " (" + screenName.screenName + ")" + contextSuffix);
    }

    /**
     * Delegates with a null context, so no screen_context key or tag is added.
     */
    public static void logScreenViewSimple(Activity activity, AnalyticsScreen screenName, String... tags) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        if (screenName == null) {
            throw new NullPointerException("screenName is null");
        }
        logScreenView(activity, screenName, null, Arrays.copyOf(tags, tags.length));
    }

    /**
     * Logs at level 5, which goes to Log.w, and then records the exception when Crashlytics is
     * set.
     */
    public static void logError(String category, String message, Exception exception) {
        logMessage(5, category, message);
        FirebaseCrashlytics firebaseCrashlytics = Telemetry.crashlytics;
        if (firebaseCrashlytics != null) {
            firebaseCrashlytics.recordException(exception);
        }
    }

    /**
     * Builds the model from three parts: end time, intermediate points and content fields. The end
     * time is paired with the given translator as it is, while intermediate and item times are
     * formatted through strings.format, keyed by the message id or the item id.
     */
    public static MessageUiModel mapMessageWithContext(ServiceMessage message, FormattedTime translator, TimeFormatter strings) {
        TimePoint endTime = message.endTime;
        TimeElement endTimeElement = endTime != null ? new TimeElement(endTime, translator) : null;
        Iterable iterable = message.intermediatePoints;
        ArrayList intermediatePointElements;
        // A null point list stays null in the model rather than becoming an empty list.
        if (iterable != null) {
            // Initial capacity comes from Iterables.sizeOrDefault with 10 as the fallback; this
            // affects only allocation, not the list's content.
            intermediatePointElements = new ArrayList<>(Iterables.sizeOrDefault(iterable, 10));
            for (TimePoint point : (Iterable<TimePoint>) iterable) {
                FormattedTime dateTime = strings.format(message.id, point);
                intermediatePointElements.add(new TimeElement(point, dateTime));
            }
        } else {
            intermediatePointElements = null;
        }
        String id = message.id;
        String title = message.title;
        String text = message.text;
        MessageContent content = message.content;
        List fields;
        // Content type picks the fields: ItemListContent maps each item to a ContentItemElement,
        // TextContent goes through buildFieldList, and TextWithFooterContent adds one footer field
        // after those. Any other content, null included, gives NoItems.LIST.
        if (content instanceof ItemListContent) {
            ArrayList items = ((ItemListContent) content).items;
            ArrayList mapped = new ArrayList<>(Iterables.sizeOrDefault(items, 10));
            fields = mapped;
            for (ContentItem item : (ArrayList<ContentItem>) items) {
                TimePoint time = item.time;
                String itemId = item.id;
                TimeElement dateElement;
                // Items without a time keep their place in the list with a null date element; they
                // are not skipped.
                if (time != null) {
                    FormattedTime dateTime = strings.format(itemId, time);
                    dateElement = new TimeElement(time, dateTime);
                } else {
                    dateElement = null;
                }
                mapped.add(new ContentItemElement(itemId, item.label, dateElement));
            }
        } else if (content instanceof TextContent) {
            fields = buildFieldList((TextContent) content);
        } else if (content instanceof TextWithFooterContent) {
            TextWithFooterContent composite = (TextWithFooterContent) content;
            ArrayList fieldItems = buildFieldList(composite.textContent);
            LabeledValue fallback = composite.footer;
            // The footer label and value are combined with ": " into a single value, which becomes
            // the last field after the text fields.
            String fallbackValue = StringFormatter.join(fallback.label, ": ", fallback.value);
            fields = ListMerger.plus(fieldItems, ListUtils.listOfOne(new FieldElement(fallbackValue, null, null, null, null, 62)));
        } else {
            fields = NoItems.LIST;
        }
        return new MessageUiModel(id, title, text, endTimeElement, fields, intermediatePointElements);
    }

    /**
     * Always starts with one unlabelled field holding the text. A second field, labelled with
     * extraLabel, is added only when StringUtils.isBlank rejects extraText, so the result has one
     * or two elements.
     */
    public static ArrayList buildFieldList(TextContent filter) {
        ArrayList fields = ListUtils.arrayListOf(new FieldElement[]{new FieldElement(null, filter.text, null, null, null, 61)});
        if (!StringUtils.isBlank(filter.extraText)) {
            fields.add(new FieldElement(filter.extraLabel, filter.extraText, null, null, null, 60));
        }
        return fields;
    }

    private final void handleIncompleteHierarchy(Schedule2 superClass, ArrayList unresolved) {
    }

    /**
     * Encodes the input with TextCharsets.DEFAULT, hashes it and returns the hash hex-encoded by
     * HexEncoder. Any exception, including the one a null input causes, is logged under STATE at
     * level 6 and turns into a null result that callers must handle.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            byte[] hash = digest.digest(bytes);
            hash.getClass();
            return HexEncoder.encode(hash);
        } catch (Exception e) {
            logErrorMessage("STATE", "Could not generate SHA-256 hash: " + e.getMessage());
            return null;
        }
    }

    /**
     * Levels 2, 4, 5 and 6 or 7 map to Log.v, Log.i, Log.w and Log.e; any other level, such as 3,
     * writes nothing to Logcat. A null message becomes noMessage before either destination sees
     * it.
     */
    public static void logMessage(int level, String tag, String message) {
        if (message == null) {
            message = "noMessage";
        }
        switch (level) {
            case 2:
                Log.v(tag, message);
                break;
            case 4:
                Log.i(tag, message);
                break;
            case 5:
                Log.w(tag, message);
                break;
            case 6:
            case 7:
                Log.e(tag, message);
                break;
        }
        FirebaseCrashlytics firebaseCrashlytics = Telemetry.crashlytics;
        // Level 2 stays out of Crashlytics. Known tags also overwrite a LAST_*_EVENT custom key,
        // so only the latest line for each area is kept there; other tags skip the key but still
        // reach the crash log. A null tag throws NullPointerException from the string switch.
        if (firebaseCrashlytics != null && level != 2) {
            switch (tag) {
                case "SERVICE":
                    firebaseCrashlytics.setCustomKey("LAST_SERVICE_EVENT", message);
                    break;
                case "BUSINESS":
                    firebaseCrashlytics.setCustomKey("LAST_BUSINESS_EVENT", message);
                    break;
                case "UI":
                    firebaseCrashlytics.setCustomKey("LAST_UI_EVENT", message);
                    break;
                case "NET":
                    firebaseCrashlytics.setCustomKey("LAST_NET_EVENT", message);
                    break;
                case "STATE":
                    firebaseCrashlytics.setCustomKey("LAST_STATE_EVENT", message);
                    break;
            }
            // Appends the message with its elapsed time to the crash log
            CrashCore core = firebaseCrashlytics.a;
            // The offset is the current wall-clock time minus core.startTime, measured here at
            // call time rather than inside the queued task.
            long elapsed = System.currentTimeMillis() - core.startTime;
            TaskWorker worker = (TaskWorker) core.workers.common;
            worker.submit(new LogWriteTask(core, elapsed, message, 0));
        }
    }

    /**
     * Shorthand for level 6, which writes to Log.e.
     */
    public static void logErrorMessage(String tag, String message) {
        logMessage(6, tag, message);
    }

    /**
     * A null throwable throws NullPointerException before anything is logged; otherwise the
     * message is logged at level 6 and the throwable is recorded when Crashlytics is set.
     */
    public static void logException(String category, String message, Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("t is null");
        }
        logMessage(6, category, message);
        FirebaseCrashlytics firebaseCrashlytics = Telemetry.crashlytics;
        if (firebaseCrashlytics != null) {
            firebaseCrashlytics.recordException(throwable);
        }
    }

    /**
     * The event name comes from event.eventName, and the bundle is passed on as built, so callers
     * do any truncation.
     */
    public static void sendAnalyticsEvent(AnalyticsEvent event, Bundle bundle) {
        Reference analyticsRef = Telemetry.analyticsRef;
        analyticsRef.getClass();
        Object analytics = analyticsRef.get();
        analytics.getClass();
        ((FirebaseAnalytics) analytics).logEvent(event.eventName, bundle);
    }

    /**
     * Checks its arguments for null through getClass, refuses more generic params than
     * GenericParam has entries, optionally adds a hashed session id, then maps the params to keys
     * by position and sends an ACTION event.
     */
    public static void logReportEvent(AnalyticsScreen screenName, ActionSource source, ActionType type, String deepLinkSessionId, String... genericParams) {
        screenName.getClass();
        source.getClass();
        type.getClass();
        EnumEntryList paramKeys = GenericParam.ENTRIES;
        int maxParams = paramKeys.getSize();
        // Over the limit, Failures.illegalArgument is given a message built from the entry count
        // and the number passed; if that call returns, the return still keeps the event from being
        // sent.
        if (genericParams.length > maxParams) {
            Failures.illegalArgument(ErrorThrower.limitMessage(paramKeys.getSize(), genericParams.length, "Reports/dashboard only support showing up to ", " different generic params. You are using "));
            return;
        }
        String sessionIdHashed = null;
        // The session id is hashed only when both the deep-link id and Telemetry.sessionId are
        // present, deep-link id first, e.g. abc and xyz hash the text abcxyz. If hashing fails,
        // sha256Hex returns null and the key is left out.
        if (deepLinkSessionId != null) {
            String sessionId = Telemetry.sessionId;
            if (sessionId != null) {
                String saltedId = deepLinkSessionId.concat(sessionId);
                sessionIdHashed = sha256Hex(saltedId);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", StringUtils.truncate(100, screenName.screenName));
        bundle.putString("source", StringUtils.truncate(100, source.name()));
        bundle.putString("type", StringUtils.truncate(100, type.name()));
        if (sessionIdHashed != null) {
            bundle.putString("backend_session_id", StringUtils.truncate(100, sessionIdHashed));
        }
        int i = 0;
        // The n-th param goes under the key of the n-th GenericParam entry, so two params fill
        // only the first two keys. The length check above keeps i in range.
        for (String param : genericParams) {
            bundle.putString(((GenericParam) paramKeys.get(i)).key, StringUtils.truncate(100, param));
            i++;
        }
        sendAnalyticsEvent(AnalyticsEvent.ACTION, bundle);
    }

    /**
     * Sends one tag, SUCCESS or FAILURE, on screen NA with source AUTH and type MIGRATION.
     */
    public static void logAuthMigration(boolean success) {
        String str = success ? "SUCCESS" : "FAILURE";
        String[] strArr = (String[]) ListUtils.listOfOne(str).toArray(new String[0]);
        logReportEvent(AnalyticsScreen.NA, ActionSource.AUTH, ActionType.MIGRATION, null, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * The five tags, in fixed order, fill the first five GenericParam keys, so GenericParam needs
     * at least five entries or logReportEvent's limit check is hit. The trigger tag is a constant.
     */
    public static void logFavoriteLocation(AnalyticsScreen screenName, String stationId, String stationName, boolean isFavorite, boolean isLoggedIn) {
        if (stationId == null) {
            throw new NullPointerException("stationId is null");
        }
        if (stationName == null) {
            throw new NullPointerException("stationName is null");
        }
        String[] tags = (String[]) ListUtils.listOfAll(new String[]{"FAVORITE_LOCATION_ID_".concat(stationId), "FAVORITE_LOCATION_NAME_".concat(stationName), "IS_FAVORITE_" + (isFavorite ? "TRUE" : "FALSE"), "FAVORITE_LOCATION_TRIGGER_STATIONDETAILS", "IS_LOGGED_IN_" + (isLoggedIn ? "TRUE" : "FALSE")}).toArray(new String[0]);
        logReportEvent(screenName, ActionSource.FAVORITE_LOCATION, ActionType.TAP, null, (String[]) Arrays.copyOf(tags, tags.length));
    }

    /**
     * Fills the action keys itself and calls logEvent with the name action directly, so
     * logReportEvent's limit check, session hashing and generic keys do not apply.
     */
    public static void logDeepLink(String uri) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", StringUtils.truncate(100, "DeepLink"));
        bundle.putString("source", StringUtils.truncate(100, "na"));
        bundle.putString("type", StringUtils.truncate(100, "tap"));
        bundle.putString("deep_link_destination", StringUtils.truncate(100, uri));
        Reference analyticsRef = Telemetry.analyticsRef;
        analyticsRef.getClass();
        Object analytics = analyticsRef.get();
        analytics.getClass();
        ((FirebaseAnalytics) analytics).logEvent("action", bundle);
    }

    /**
     * A null state or version throws before anything is sent.
     */
    public static void logInAppUpdate(ActionType eventType, String updateState, String availableVersion) {
        if (updateState == null) {
            throw new NullPointerException("updateState is null");
        }
        if (availableVersion == null) {
            throw new NullPointerException("availableVersion is null");
        }
        // An empty version becomes NOT_AVAILABLE, giving STORE_VERSION_NOT_AVAILABLE, while 5.1
        // gives STORE_VERSION_5.1. The local version tag uses a fixed literal, not a value read at
        // runtime.
        String storeVersion = availableVersion.length() == 0 ? "NOT_AVAILABLE" : availableVersion;
        String[] tags = (String[]) ListUtils.listOfAll(new String[]{"STATE_".concat(updateState), "LOCAL_VERSION_".concat("302035155"), "STORE_VERSION_" + storeVersion}).toArray(new String[0]);
        logReportEvent(AnalyticsScreen.DASHBOARD, ActionSource.INAPP_UPDATE_WIDGET, eventType, null, (String[]) Arrays.copyOf(tags, tags.length));
    }

    /**
     * A null origin makes String.concat throw NullPointerException before anything is sent.
     */
    public static void logParkingOrigin(String origin) {
        String str = "PARKING_PARKZONE_ORIGIN_".concat(origin);
        String[] strArr = (String[]) ListUtils.listOfOne(str).toArray(new String[0]);
        logReportEvent(AnalyticsScreen.DASHBOARD, ActionSource.PARKZONE_PARKING_WIDGET, ActionType.FOLLOW_LINK, null, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * The single tag is FREQUENCY_RECURRING or FREQUENCY_ONCE.
     */
    public static void logFrequencySelection(boolean isRecurring) {
        String str = "FREQUENCY_" + (isRecurring ? "RECURRING" : "ONCE");
        String[] strArr = (String[]) ListUtils.listOfOne(str).toArray(new String[0]);
        logReportEvent(AnalyticsScreen.PERSONAL_PUSH_FOR_COMMUTERS_FREQUENCY, ActionSource.PERSONAL_PUSH_FREQUENCY_SELECTION, ActionType.TAP, null, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * The price and all int counts are widened to long for putLong. Policy and code go to truncate
     * unchanged, while the five other strings have null swapped for an empty string first.
     */
    public static void logRefund(int price, String policy, String code, String validityPolicy, String searchProductCode, String servicing, String origin, String destination, int passengers, int vias, int zones, int seats, long validFrom, long validTo, int addons, long dateOfSale, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        bundle.putLong("refund_ticket_price", price);
        bundle.putString("refund_ticket_policy", StringUtils.truncate(100, policy));
        bundle.putString("refund_ticket_code", StringUtils.truncate(100, code));
        bundle.putString("refund_ticket_validity_policy", StringUtils.truncate(100, validityPolicy == null ? "" : validityPolicy));
        bundle.putString("refund_ticket_search_product_code", StringUtils.truncate(100, searchProductCode == null ? "" : searchProductCode));
        bundle.putString("refund_ticket_servicing", StringUtils.truncate(100, servicing == null ? "" : servicing));
        bundle.putString("refund_ticket_printed_origin", StringUtils.truncate(100, origin == null ? "" : origin));
        bundle.putString("refund_ticket_printed_destination", StringUtils.truncate(100, destination == null ? "" : destination));
        bundle.putLong("refund_ticket_number_of_passengers", passengers);
        bundle.putLong("refund_ticket_number_of_vias", vias);
        bundle.putLong("refund_ticket_number_of_zones", zones);
        bundle.putLong("refund_ticket_number_of_seats", seats);
        bundle.putLong("refund_ticket_valid_from", validFrom);
        bundle.putLong("refund_ticket_valid_to", validTo);
        bundle.putLong("refund_number_of_addons", addons);
        bundle.putLong("refund_date_of_sale", dateOfSale);
        bundle.putBoolean("is_logged_in", isLoggedIn);
        sendAnalyticsEvent(AnalyticsEvent.REFUND, bundle);
    }

    /**
     * The tags are spelled exactly REGISTRED and NON_REGISTRED; changing that spelling changes the
     * values that get reported.
     */
    public static void logRtgpLink(boolean isLinked) {
        String str = isLinked ? "REGISTRED" : "NON_REGISTRED";
        String[] strArr = (String[]) ListUtils.listOfOne(str).toArray(new String[0]);
        logReportEvent(AnalyticsScreen.TICKET, ActionSource.RTGP_LINK, ActionType.SHOW, null, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * A bundle holding a google.messenger key resolves to a null result; any other bundle, or null
     * itself, resolves to the bundle unchanged.
     */
    @Override
    public Task2 extractMessageBundle(Object obj) {
        Bundle successValue = (Bundle) obj;
        int marker = MessagingConfig.flags;
        if (successValue == null || !successValue.containsKey("google.messenger")) {
            return TaskResults.forResult(successValue);
        }
        return TaskResults.forResult(null);
    }

    /**
     * Ignores the request and returns the same shared no-op subscriber every time.
     */
    @Override
    public Subscriber getNoOpSubscriber(SubscriberRequest request) {
        return NoOpSubscriber.INSTANCE;
    }

    public void onMeasured(MeasuredNode node, int i, int i2) {

    }

    /**
     * Returns a measurement flag chosen by kind: 26 gives the Boolean from SignalFlags.ENABLED, 27
     * the google_signal URL string flag and 28 the upload backoff period. Every other kind, 29
     * included, reads the max queue time; the two Long flags fall back to the literals shown.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 26: {
                SignalFlags signalFlags = (SignalFlags) SignalFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) SignalFlags.ENABLED.get();
                // new Boolean creates a fresh object on each call, so callers must compare results
                // with equals, not ==.
                return new Boolean(booleanValue);
            }
            case 27: {
                List defaults = FlagDefaults.ALL;
                FlagInit.INSTANCE.get();
                return (String) FlagReader.DEFAULT.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 28: {
                List defaults = FlagDefaults.ALL;
                FlagInit.INSTANCE.get();
                return (Long) FlagReader.DEFAULT.longFlag(63, 43200000L, "measurement.upload.backoff_period").get();
            }
            default: {
                List defaults = FlagDefaults.ALL;
                FlagInit.INSTANCE.get();
                return (Long) FlagReader.DEFAULT.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
            }
        }
    }

    /**
     * The end is exclusive, e.g. offset 2 and length 3 copy indexes 2 to 4. A range past the
     * array's end is padded with zeros, and an offset beyond the length throws.
     */
    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Returns the shared ZERO_SIZE Size, built with 1.0 for both values, whatever the kind.
     */
    @Override
    public Density2 getDensity() {
        return ZERO_SIZE;
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    /**
     * Only kind 6 treats an incomplete hierarchy as fatal, throwing with the class name and the
     * unresolved list; every other kind returns silently.
     */
    @Override
    public void checkHierarchy(Schedule2 javaClass, ArrayList unresolved) {
        switch (this.kind) {
            case 6:
                throw new IllegalStateException("Incomplete hierarchy for class " + javaClass.getName() + ", unresolved classes " + unresolved);
            default:
                return;
        }
    }

    @Override
    public void onAttachFragment(androidx.fragment.app.n fragment) {

    }

    @Override
    public long getMaxSize() {
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    /**
     * The last argument to arrange is false for Ltr and true for any other direction; the
     * positions are written into outPositions.
     */
    @Override
    public void placeHorizontally(Density2 density, int i, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ColorPalette.arrange(i, sizes, outPositions, false);
        } else {
            ColorPalette.arrange(i, sizes, outPositions, true);
        }
    }

    /**
     * Kind 6 always throws IllegalStateException, with getClass first turning a null descriptor
     * into a NullPointerException. Other kinds reject only a null descriptor, with
     * IllegalArgumentException.
     */
    @Override
    public void checkVisibility(Identity descriptor) {
        switch (this.kind) {
            case 6:
                descriptor.getClass();
                throw new IllegalStateException("Cannot infer visibility for " + descriptor);
            default:
                if (descriptor == null) {
                    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
                    throw new IllegalArgumentException(s);
                }
                return;
        }
    }

    /**
     * Unpacks the request into a FrameworkOpenHelper; context, name and callback are cast, so
     * values of the wrong type fail with ClassCastException.
     */
    @Override
    public OpenHelper createOpenHelper(MapRequest setting) {
        return new FrameworkOpenHelper((Context) setting.context, (String) setting.name, (OpenHelperCallback) setting.callback, setting.primaryOption, setting.secondaryOption);
    }

    /**
     * Kind 7 defers to Equality.areEqual. Other kinds cast to SignUpState and compare field by
     * field, and the XOR handles nulls: two nulls give 1^1=0, so equal, while one null gives
     * 1^0=1, so not equal.
     */
    @Override
    public boolean isEquivalent(Object obj1, Object obj2) {
        switch (this.kind) {
            case 7:
                return Equality.areEqual(obj1, obj2);
            default:
                SignUpState signUpState1 = (SignUpState) obj1;
                SignUpState signUpState2 = (SignUpState) obj2;
                return (signUpState1 == null) || (signUpState2 == null) ? ((signUpState1 == null ? 1 : 0) ^ (signUpState2 == null ? 1 : 0)) == 0 : signUpState1.kind == signUpState2.kind && signUpState1.index == signUpState2.index && signUpState1.status == signUpState2.status && Equality.areEqual(signUpState1.payload, signUpState2.payload) && ValueComparator.equal(signUpState1.details, signUpState2.details);
        }
    }

    /**
     * Vertical placement always passes false to arrange, whatever the layout direction.
     */
    @Override
    public void placeVertically(Density2 density, int i, int[] sizes, int[] outPositions) {
        ColorPalette.arrange(i, sizes, outPositions, false);
    }

    /**
     * Fills rect with the full display size from the anchor's resources, starting at 0,0; the
     * anchor's own position and size play no part.
     */
    public void fillDisplayRect(Rect rect, View anchorView) {
        DisplayMetrics displayMetrics = anchorView.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Kinds 7, 10, 12 and 22 have fixed names; any other kind uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return "StructuralEqualityPolicy";
            case 10:
                return "Arrangement#SpaceBetween";
            case 12:
                return "CompositionErrorContext";
            case 22:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
