package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind 0 handles phenotype update broadcasts; any other kind handles activity recognition results.
 */
public final class GmsBroadcastReceiver extends BroadcastReceiver {

    public final int kind;
    public static volatile CallbackRegistry phenotypeCallback;

    public GmsBroadcastReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
                String message;
                if (packageName != null) {
                    // Names containing ".." are rejected and only logged, never looked up.
                    if (!packageName.contains("../") && !packageName.contains("/..")) {
                        CallbackRegistry phenotypeCallback = GmsBroadcastReceiver.phenotypeCallback;
                        // The callback field is read once into a local, so a change on another
                        // thread cannot give a null between the check and use.
                        if (phenotypeCallback == null) {
                            Log.w("PhUpdateBroadcastRecv", "No callback registered for P/H UPDATE broadcast. Exiting.");
                        } else {

                            CallbackMap handlers = (CallbackMap) phenotypeCallback.target;
                            CallbackEntry entry = (CallbackEntry) handlers.entries.get(packageName);

                            // Packages with no registered entry are ignored silently.
                            if (entry != null) {
                                UriMatcherHelper phCallback = entry.handler;
                                phCallback.dispatch();
                            }
                        }
                    } else {
                        message = "Got an invalid config package for P/H that includes '..': ";
                        int len = packageName.length();
                        // Sizes the builder for the fixed text plus the package name, so it need
                        // not grow.
                        len += 68;
                        StringBuilder linearBuilder = new StringBuilder(len);
                        linearBuilder.append(message);
                        linearBuilder.append(packageName);
                        linearBuilder.append(". Exiting.");
                        message = linearBuilder.toString();
                        Log.w("PhUpdateBroadcastRecv", message);
                    }
                }
                break;
            default:
                context.getClass();
                intent.getClass();
                // Leaves early when neither the single-result extra nor a result list is present.
                if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                    ArrayList results = ActivityRecognitionResult.z0(intent);
                    if (results == null || results.isEmpty()) {
                        return;
                    }
                }
                ActivityRecognitionResult result;
                extract:
                {
                    if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                        ArrayList results = ActivityRecognitionResult.z0(intent);
                        if (results == null || results.isEmpty()) {
                            result = null;
                            break extract;
                        }
                    }
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        Object extra = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                        if (extra instanceof byte[]) {
                            byte[] bytes = (byte[]) extra;
                            Parcelable.Creator<ActivityRecognitionResult> creator = ActivityRecognitionResult.CREATOR;
                            NullChecks.checkNotNull(creator);
                            Parcel parcel = Parcel.obtain();
                            // A byte-array extra is an ActivityRecognitionResult in parcel form;
                            // the position must be reset to 0 before reading it back.
                            parcel.unmarshall(bytes, 0, bytes.length);
                            parcel.setDataPosition(0);
                            ActivityRecognitionResult parsed = creator.createFromParcel(parcel);
                            parcel.recycle();
                            result = parsed;
                        } else if (extra instanceof ActivityRecognitionResult) {
                            result = (ActivityRecognitionResult) extra;
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                }
                if (result == null) {
                    ArrayList results = ActivityRecognitionResult.z0(intent);
                    if (results != null && !results.isEmpty()) {
                        // Without a single result the last entry of the list is used, taken as the
                        // latest.
                        result = (ActivityRecognitionResult) results.get(results.size() - 1);
                    } else {
                        result = null;
                    }
                }
                if (result == null) {
                    return;
                }

                StringBuilder arrayBuilder = new StringBuilder("onActivityRecognitionResult ");
                ArrayList activities = result.s;
                // Assumes the activity list is not empty; an empty list throws here.
                Object firstActivity = activities.get(0);
                arrayBuilder.append(firstActivity);
                String logMessage = arrayBuilder.toString();

                AnalyticsEvents.logMessage(4, "SERVICE", logMessage);
                MutableState activitiesState = StateKeys.detectedActivities;
                activitiesState.getClass();

                // The whole list is stored even when no supported activity follows.
                activitiesState.update(null, activities);
                Iterator iterator = activities.iterator();
                ActivityRecord activity = null;
                // First activity of a supported type (0, 1, 7 or 8).
                while (iterator.hasNext()) {
                    ActivityRecord candidate = (ActivityRecord) iterator.next();
                    int type = candidate.getType();
                    if (type == 7 || type == 8 || type == 1 || type == 0) {
                        activity = candidate;
                        break;
                    }
                }

                if (activity == null) {
                    break;
                }

                StateRef scope = StateKeys.scope;
                StringBuilder builder = new StringBuilder(StateKeys.class.getSimpleName());
                builder.append(" handleDetectedActivities. Received activity=").append(activity);
                AnalyticsEvents.logMessage(3, "STATE", builder.toString());
                int currentConfidence = activity.confidence;

                // Only confidence above 50 updates the current activity; 50 itself is ignored.
                if (currentConfidence > 50) {
                    MutableState activityState = StateKeys.currentActivity;
                    activityState.getClass();
                    activityState.update(null, activity);
                    ArrayHelper state;
                    switch (activity.getType()) {
                        case 0:
                            state = new StillActivityHelper(activity);
                            break;
                        case 1:
                        case 7:
                        case 8:
                            state = new VehicleActivityHelper(activity);
                            break;
                        default:
                            // Cannot happen: the loop above only accepts types 0, 1, 7 and 8.
                            throw new RuntimeException();
                    }

                    StateKeys.publish(new ActivityStateUpdate(state));
                }
        }
    }
}
