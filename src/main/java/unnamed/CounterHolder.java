/*
 * A single-field adapter whose value holds a different object for each interface it implements: a
 * counter, a request listener, a pending operation, a latch, a result holder, an analytics
 * service, a future, a location result, a context holder or a coded writer. Each callback casts
 * value to the type it expects, so an instance works only through the interface matching the
 * object it was built with. Any other call fails with ClassCastException. The handlers cover a
 * binder transaction, resuming or counting down on completion, routing analytics events, handling
 * location updates for a tracking service or an activity, looking up Play services, and writing
 * protobuf-style groups and messages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.wearable.zzbu;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.repo.extension.AndroidLocationExtensionKt;
import dk.valviza.nda.repo.model.search.GeoCoordinate;
import dk.valviza.nda.repo.model.search.LocationType;

import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder implements SuccessListener, ValueConsumer, Reportable, TaskCallable, Writable, FileOverrides, ResultSupplier, CompletionListener {
    public final Object value;

    public CounterHolder() {
        // The no-argument form holds a counter that starts at zero.
        this.value = new AtomicInteger();
    }

    public CounterHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final void accept(Object p1, Object value2) {
        // Wraps the listener and completion source in a callback stub, writes its binder into a
        // parcel from the proxy, and sends the parcel with transaction code 27.
        BaseProxy proxy = (ServiceProxy) ((ServiceClient) p1).getServiceInterface();
        CallbackStub callback = new CallbackStub((RequestListener) this.value, (TaskCompletionSource) value2);
        Parcel p = proxy.obtainParcel();
        ParcelHelper.writeBinder(p, callback);
        proxy.transact(p, 27);
    }

    @Override
    public final void onSuccess(Object resultContainer) {
        // The Void result is ignored; success only resumes the pending operation's handler.
        Void result = (Void) resultContainer;
        ((PendingOperation) this.value).callback.handler.resume();
    }

    /**
     * Releases one count of the latch whatever the task's outcome.
     */
    @Override
    public final void onComplete(PendingTask m) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final Object getResult() {
        return ((ResultHolder) this.value).result;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // An empty or null app id only logs a warning, and only when the component exists.
        // Otherwise the event is handed to the service's scheduler to run later with this holder.
        if (TextUtils.isEmpty(str)) {
            AnalyticsComponent component = ((AnalyticsService) this.value).component;
            if (component != null) {
                Logger4 logger4 = component.logger;
                // The logger is initialized before its warning channel is used.
                AnalyticsComponent.ensureInitialized(logger4);
                logger4.warning.log(str2, "AppId not known when logging event");
            }
        } else {
            ((AnalyticsService) this.value).getScheduler().execute(new DeferredTask(this, str, str2, bundle, 12));
        }
    }

    @Override
    public final ListenableFuture call() {
        return (ResultFuture) this.value;
    }

    @Override
    public final void handle(Object locationResult) {
        LocationUpdateCallback callback = (LocationUpdateCallback) locationResult;
        LocationResult it = (LocationResult) this.value;
        // callback.kind selects the receiver: 0 is the tracking service and any other value is a
        // foreground activity.
        switch (callback.kind) {
            case 0:
                CheckInTrackingService service = (CheckInTrackingService) callback.target;
                AnalyticsEvents.logMessage(4, "SERVICE", "onLocationChanged(): " + it);
                Location lastLocation = it.getLastLocation();
                // Without a last location nothing is recorded, emitted or launched.
                if (lastLocation != null) {
                    CoroutineStartOption startOption = StateKeys.startOption;
                    // Each fix pairs the location with elapsed realtime and a UTC timestamp taken
                    // now.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    NdaApplication application = NdaApplication.instance;
                    OffsetDateTime time = OffsetDateTime.ofInstant(TimeSource.now(), ZoneOffset.UTC);
                    LocationFix newFix = new LocationFix(lastLocation, elapsedRealtime, time);
                    // A tracking event is posted only when the speed is strictly above the
                    // configured trigger; an equal speed posts nothing.
                    if (SpeedFormatter.speedOf(lastLocation) > AppServices.get().getConfig().getDouble("SWIPE_TRACKING_ACTIVITY_CHANGE_TRIGGER_SPEED")) {
                        StateKeys.post(new TrackingEvent(newFix));
                    }
                    LocationStateFlow lastFix = StateKeys.lastFix;
                    // The latest fix is stored before the position is emitted and before the
                    // background task starts.
                    lastFix.updateState(null, newFix);
                    StateKeys.positions.emitValue(AndroidLocationExtensionKt.toPosition(lastLocation, time, newFix.positionSource));
                    DispatcherType dispatcher = DispatcherRegistry.main;
                    CoroutineLauncher2.launch(ComposeDialogs2.scopeOf(CoroutineStartOption.background), null, null, new SwitchableSuspendTask(lastLocation, service, null, 8), 3);
                }
                return;
            default:
                // The activity decides whether to accept the location. A rejected result changes
                // nothing, including the static lastLocation.
                if (((BaseFragmentActivity) callback.target).shouldAcceptLocation(it.getLastLocation())) {
                    BaseFragmentActivity activity = (BaseFragmentActivity) callback.target;
                    AnalyticsEvents.logMessage(3, "LOCATION", activity.getTag() + ".onLocationChanged(): " + it);
                    // lastLocation is static, so an accepted location is visible to every
                    // BaseFragmentActivity.
                    BaseFragmentActivity.lastLocation = it.getLastLocation();
                    Location current = BaseFragmentActivity.lastLocation;
                    if (current != null) {
                        activity.onLocationChanged(current);
                    }
                    Location location2 = BaseFragmentActivity.lastLocation;
                    // Every registered listener is cast to SearchLocationActivity and finished
                    // with a current-location result. A null location skips all of them.
                    for (LocationItemClickListener listener : (ArrayList<LocationItemClickListener>) activity.devices) {
                        SearchLocationActivity searchActivity = (SearchLocationActivity) listener;
                        if (location2 != null) {
                            Intent intent = new Intent();
                            GeoCoordinate coordinate = new GeoCoordinate(location2.getLatitude(), location2.getLongitude());
                            // The result carries a fixed name and only a coordinate; the lists are
                            // empty and the other fields are null.
                            dk.valviza.nda.repo.model.search.Location location4 = new dk.valviza.nda.repo.model.search.Location("CURRENT_LOCATION_SELECTED", LocationType.GEO_COORDINATE, new ArrayList(), new ArrayList(), null, null, null, coordinate, 112, null);
                            intent.putExtra("LOCATION", location4);
                            searchActivity.finishWithResult(searchActivity.receivedResultCode, intent);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ContextHolder) this.value).context;
        Object instance = PlayServicesInfo.instance;
        try {
            // Looks up the Play services package; when it is not installed, NameNotFoundException
            // leads to the absent value.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new PresentValue(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            return AbsentValue.INSTANCE;
        }
    }

    public CounterHolder(Holder4 holder, PendingOperation operation) {
        this.value = operation;
        // The holder is only checked for null and is not stored.
        Objects.requireNonNull(holder);
    }

    public CounterHolder(CodedWriter writer) {
        Charset charset = ProtoInternal.CHARSET;
        this.value = writer;
        // Registers this holder as the writer's adapter, so nested schema writes below pass back
        // through it.
        writer.adapter = this;
    }

    /**
     * A group is written as a start tag, the body and an end tag with the same field number, using
     * protobuf wire types 3 and 4.
     */
    public final void writeGroup(int i, Object message, MessageSchema schema) throws zzbu {
        ProtoMessage protoMessage = (ProtoMessage) message;
        CodedWriter writer = (CodedWriter) this.value;
        writer.writeTag(i, 3);
        schema.writeTo(protoMessage, writer.adapter);
        writer.writeTag(i, 4);
    }

    public final void writeMessage(int i, Object message, MessageSchema schema) throws zzbu {
        ProtoMessage protoMessage = (ProtoMessage) message;
        CodedWriter writer = (CodedWriter) this.value;
        // The tag is the field number shifted left three bits with wire type 2; for example, field
        // 5 gives 42. The length comes before the body so a reader can skip it.
        writer.writeVarint(i << 3 | 2);
        writer.writeVarint(protoMessage.getSerializedSize(schema));
        schema.writeTo(protoMessage, writer.adapter);
    }
}
