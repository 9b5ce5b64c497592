/*
 * Bundles four untyped values with an integer selector so that one Runnable can carry any of ten
 * branches, and run() casts the values back to the types each branch expects. The meaning of first
 * to fourth depends entirely on kind, so callers must place arguments in the slots the matching
 * branch casts, or run() fails with ClassCastException. The branches cover booking sync
 * persistence, transport event scheduling, two reflective billing queries, two delegations into
 * RestClient, work rescheduling, an in-app display action, session metadata writes and, for any
 * other kind, click prediction. All fields are final and set once in a constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.emarsys.core.CoreCompletionHandler;
import com.emarsys.core.api.result.Try;
import com.emarsys.core.request.RequestTask;
import com.emarsys.core.request.RestClient;
import com.emarsys.core.request.model.RequestModel;
import com.emarsys.mobileengage.iam.dialog.action.SendDisplayedIamAction;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;
import dk.valviza.nda.repo.model.offer.Purchaser;

import java.lang.reflect.Proxy;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

// Runs one of several unrelated jobs, chosen by kind, on four captured values.
public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). The four-argument constructor fixes it to 8, and any value
     * outside 0..8 reaches the default click-prediction branch.
     */
    public final int kind;

    /**
     * Payload slots whose types are decided by kind and checked only by the casts in run().
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Shortcut for the session metadata job. It fixes kind to 8 and stores each argument in the
     * slot case 8 reads; the list goes to first although it is the last parameter.
     */
    public DispatchRunnable2(SessionMetadata second, String third, Map fourth, List first) {
        this.kind = 8;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Booking sync: first holds the fetched booking summaries, second the
                    // database, third the preferences store and fourth the sync time to record.
                    List list = (List) this.first;
                    AppDatabase appDatabase = (AppDatabase) this.second;
                    PreferencesStore preferencesStore = (PreferencesStore) this.third;
                    OffsetDateTime offsetDateTime = (OffsetDateTime) this.fourth;
                    for (BookingSummaryItem next : (Iterable<BookingSummaryItem>) list) {
                        Purchaser purchaser = next.getBooking().getPurchaser();
                        // Fills in a missing app installation id on the purchaser object before
                        // its deliveries are saved, so the same purchaser passed to
                        // saveBookingDelivery carries it; purchasers that already have an id are
                        // left as they are.
                        if (purchaser != null && purchaser.getAppInstallationId() == null) {
                            NdaApplication application = NdaApplication.instance;
                            purchaser.setAppInstallationId(PriceFormatter.getInstance().getInstallationId());
                        }
                        Iterable deliveries = next.getBooking().getDeliveries();
                        // A booking with no delivery list is skipped rather than failing the loop.
                        if (deliveries != null) {
                            for (BookingDelivery bookingDelivery : (Iterable<BookingDelivery>) deliveries) {
                                appDatabase.saveBookingDelivery(bookingDelivery, next.getBooking().getPurchaser(),
                                        next.getBookingSummary());
                            }
                        }
                    }
                    OffsetDateTime now = OffsetDateTime.now();
                    NdaApplication application = NdaApplication.instance;
                    // The cutoff is now minus a remote-configured number of hours. For example,
                    // with 48 and a run at noon, the cutoff is noon two days earlier, and that
                    // instant is what the delete call receives.
                    OffsetDateTime minusHours = now.minusHours(PriceFormatter.getInstance().getRemoteConfigManager().getLong("TICKET_STORAGE_EXPIRY_HOURS"));
                    appDatabase.deleteExpiredAndRefundedTicketsAndTransferred(minusHours);
                    // Records the captured time from fourth, not the cleanup time now, as the last
                    // sync date.
                    String offsetDateTime2 = offsetDateTime.toString();
                    preferencesStore.setString("SyncFile", "lastBookingSyncDate", offsetDateTime2);
                    // Stores a fixed version value under the same file name as the date.
                    preferencesStore.setInt(302035155, "SyncFile", "lastBookingSyncVersion");
                    return;
                }
            case 1:
                {
                    // Event scheduling: looks up the backend named by the transport context and
                    // reports the outcome through the callback.
                    EventScheduler scheduler = (EventScheduler) this.first;
                    TransportContextData context = (TransportContextData) this.second;
                    String backendName = context.backendName;
                    ScheduleCallback callback = (ScheduleCallback) this.third;
                    EventRecord event = (EventRecord) this.fourth;
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        TransportBackendRef backend = scheduler.backendRegistry.get(backendName);
                        // An unregistered backend is logged and handed to the callback as an
                        // IllegalArgumentException instead of being thrown.
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The backend decorates the event, and the decorated event goes with
                            // the context into a SchedulerTask run inside the scheduler's guarded
                            // critical section. The callback then receives null to signal success.
                            EventRecord decorated = ((EventBackend) backend).decorate(event);
                            scheduler.guard.runCriticalSection(new SchedulerTask(scheduler, context, decorated, 3));
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                    return;
                }
            case 2:
                {
                    // Reflective billing query. Once BillingClientBridge is listed in
                    // CrashGuard.crashingClasses, this branch does nothing.
                    BillingClientBridge bridge = (BillingClientBridge) this.first;
                    Runnable runnable = (Runnable) this.second;
                    BillingProductType productType = (BillingProductType) this.third;
                    ArrayList list = (ArrayList) this.fourth;
                    if (!CrashGuard.crashingClasses.contains(BillingClientBridge.class)) {
                        try {
                            Object[] args = new Object[2];
                            Class[] interfaces = new Class[1];
                            // A dynamic proxy implementing the bridge's listener interface
                            // forwards calls to a BillingInvocationHandler that holds the
                            // runnable. The interface array is filled inside the call, before its
                            // class loader is read.
                            Object listener = Proxy.newProxyInstance((interfaces[0] = bridge.listenerClass).getClassLoader(), interfaces,
                                    new BillingInvocationHandler(bridge, runnable, 0));
                            // The reflected query receives the params built from the product type
                            // and list first, then the listener.
                            args[0] = bridge.paramsFactory.create(productType, list);
                            args[1] = listener;
                            ReflectionHelper.invokeMethod(bridge.billingClientClass, bridge.queryMethod, bridge.getBillingClient(), args);
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(BillingClientBridge.class, e);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Same query shape as case 2 but through BillingClientProxy. Here the handler
                    // receives the runnable wrapped in an array with mode 1, and the proxy builds
                    // the params itself.
                    BillingClientProxy proxy = (BillingClientProxy) this.first;
                    Runnable runnable = (Runnable) this.second;
                    BillingProductType productType = (BillingProductType) this.third;
                    ArrayList list = (ArrayList) this.fourth;
                    if (!CrashGuard.crashingClasses.contains(BillingClientProxy.class)) {
                        try {
                            Class[] interfaces = new Class[1];
                            Object listener = Proxy.newProxyInstance((interfaces[0] = proxy.listenerClass).getClassLoader(), interfaces,
                                    new BillingInvocationHandler(proxy, new Object[]{runnable}, 1));
                            Object params = proxy.createQueryParams(productType, list);
                            // When the proxy builds no params (null), the query is skipped
                            // silently and the listener is never passed on.
                            if (params != null) {
                                ReflectionHelper.invokeMethod(proxy.billingClientClass, proxy.queryMethod, proxy.getBillingClient(), params, listener);
                            }
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(BillingClientProxy.class, e);
                        }
                    }
                    return;
                }
            case 4:
                // Delegates to RestClient's static helpers with the slots in the order each one
                // declares. The slot order differs between kinds 4 and 5.
                RestClient.b((RequestTask) this.first, (RestClient) this.second, (RequestModel) this.third, (CoreCompletionHandler) this.fourth);
                return;
            case 5:
                RestClient.a((RestClient) this.first, (RequestModel) this.second, (Try) this.third, (CoreCompletionHandler) this.fourth);
                return;
            case 6:
                {
                    // Rescheduling: every scheduler in the list cancels the work spec id, then the
                    // whole list is handed to schedule with the configuration and database.
                    List list = (List) this.first;
                    WorkIdRef workId = (WorkIdRef) this.second;
                    WorkConfiguration configuration = (WorkConfiguration) this.third;
                    WorkDatabase database = (WorkDatabase) this.fourth;
                    // Cancel has run on every scheduler before schedule is called once for the
                    // entire list.
                    for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                        scheduler.cancel(workId.workSpecId);
                    }
                    WorkSchedulers.schedule(configuration, database, list);
                    return;
                }
            case 7:
                // Passes three strings and the action to the static helper on
                // SendDisplayedIamAction.
                SendDisplayedIamAction.a((String) this.first, (String) this.second, (String) this.third, (SendDisplayedIamAction) this.fourth);
                return;
            case 8:
                {
                    // Session metadata write for the session id. Each part is written only when
                    // there is something to write.
                    SessionMetadata metadata = (SessionMetadata) this.second;
                    String sessionId = (String) this.third;
                    Map map = (Map) this.fourth;
                    List list = (List) this.first;
                    MetadataPersistence persistence = (MetadataPersistence) metadata.persistence;
                    AtomicMarkableReference userIdReference = (AtomicMarkableReference) metadata.userIdReference;
                    // A null user id skips the user id write, and the reference's mark is not
                    // consulted.
                    if ((String) userIdReference.getReference() != null) {
                        persistence.writeUserId(sessionId, (String) userIdReference.getReference());
                    }
                    if (!map.isEmpty()) {
                        // Key data is written with false as the third argument. An empty map or an
                        // empty entry list writes nothing for that part.
                        persistence.writeKeyData(sessionId, map, false);
                    }
                    if (!list.isEmpty()) {
                        persistence.writeEntries(sessionId, list);
                    }
                    return;
                }
            default:
                {
                    // Click prediction: first holds the view data, second the button text, third
                    // the listener that supplies the screen name and fourth the path id used as
                    // the history key.
                    JSONObject viewData = (JSONObject) this.first;
                    String buttonText = (String) this.second;
                    ClickPredictionListener listener = (ClickPredictionListener) this.third;
                    String pathId = (String) this.fourth;
                    if (!CrashGuard.crashingClasses.contains(ClickPredictionListener.class)) {
                        try {
                            // Exceptions in this block are swallowed, so only other Throwables,
                            // such as Errors, reach CrashGuard below.
                            try {
                                // The lower-cased app name feeds both the dense features and the
                                // text feature.
                                String appName = AppTextUtils.getAppName(SdkContext.getApplicationContext()).toLowerCase();
                                float[] denseFeatures = FeatureExtractor.getDenseFeatures(appName, viewData);
                                String textFeature = FeatureExtractor.getTextFeature(buttonText, listener.screenName, appName);
                                // Without dense features no prediction is run at all.
                                if (denseFeatures != null) {
                                    // Predicts a single row, so the dense array and the text
                                    // feature share index 0 and predictions[0] is that row's
                                    // result.
                                    String[] predictions = ModelManager.predict(2, new float[][]{denseFeatures}, new String[]{textFeature});
                                    if (predictions != null) {
                                        String prediction = predictions[0];
                                        // Every prediction, including other, is recorded for the
                                        // path before filtering.
                                        PredictionHistory.addPrediction(pathId, prediction);
                                        // Only labels other than other are processed further,
                                        // together with the button text and the dense features.
                                        if (!ObjectUtils.areEqual(prediction, "other")) {
                                            HashSet trackedViews = ClickPredictionListener.trackedViews;
                                            PredictionProcessor.processPredictedResult(prediction, buttonText, denseFeatures);
                                        }
                                    }
                                }
                            } catch (Exception e) {}
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(ClickPredictionListener.class, e);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: the caller chooses kind and must place each value in the slot that
     * branch reads.
     */
    public DispatchRunnable2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
