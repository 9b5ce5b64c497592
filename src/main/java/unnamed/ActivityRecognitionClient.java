/*
 * Wraps a GoogleApi client that has two Api descriptors built at class load, and offers three
 * calls that each return a Task. sendTelemetryEvent and requestActivityUpdates build a request
 * with RequestBuilder, set the feature it needs and its callback, and pass it to execute.
 * removeActivityUpdates instead adds a task to the shared requests queue and maps that task's
 * result into a Task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityRecognitionClient extends GoogleApi {

    public static final Api CLIENT_TELEMETRY_API;
    public static final Api activityRecognitionApi;

    /**
     * Uses the fixed default Api and client key and no Activity, so only the context and callback
     * vary between instances.
     */
    public ActivityRecognitionClient(Context context, ActivityListener callback, int encoding) {
        super(context, null, ApiConstants.defaultApi, DefaultClientKey.DEFAULT_SETTINGS, callback);
    }

    static {
        // The two adapter factories differ only by variant number, and each backs one of the two
        // Api descriptors below.
        ClientAdapterFactory activityListenerAdapter = new ClientAdapterFactory(2);
        ClientAdapterFactory remoteCallbackAdapter = new ClientAdapterFactory(3);
        CLIENT_TELEMETRY_API = new Api("ClientTelemetry.API", activityListenerAdapter, new ApiSettings(10));
        activityRecognitionApi = new Api("ActivityRecognition.API", remoteCallbackAdapter, new ApiSettings(10));
    }

    public final Task sendTelemetryEvent(String propertyName) {
        RequestBuilder builder = RequestBuilder.builder();
        builder.callback = new RemoteCallback(this, propertyName);
        builder.features = new Feature2[]{PropertyAccessor.FEATURE};
        // Sets the numeric method id that the request carries.
        builder.method = 24023;
        return execute(0, builder.build());
    }

    public final Task removeActivityUpdates() {
        RequestQueue requests = this.requests;
        RequestTask2 requestTask = new RequestTask2(requests, 0);
        requests.add(requestTask);
        // The task is queued before it is wrapped, and ResultMapper variant 4 turns its outcome
        // into the returned Task's result.
        return ComparisonUtils.toTask(requestTask, new ResultMapper(4));
    }

    public final Task requestActivityUpdates(ActivityUpdateCallback callback) {
        RequestBuilder builder = RequestBuilder.builder();
        builder.features = new Feature2[]{ActivityRecognitionFeatures.ACTIVITY_RECOGNITION};
        // With autoResolve off, the request is not set to resolve problems on its own.
        builder.autoResolve = false;
        builder.callback = new ListenerAdapter(callback);
        return execute(2, builder.build());
    }

    public ActivityRecognitionClient(Context context, Activity activity, Api api, ClientKey clientKey, ActivityListener callback) {
        super(context, activity, api, clientKey, callback);
    }
}
