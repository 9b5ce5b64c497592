package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionResult;

import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine;
import dk.valviza.nda.logging.Logger;

/**
 * The activity recognition results that the check-in tracking service asks for: the detected
 * activities go to the swipe state machine. (Play services' phenotype update receiver is
 * PhenotypeUpdateBroadcastReceiver.)
 */
public final class GmsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Leaves early when the intent holds no result.
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null) {
            return;
        }
        // Assumes the activity list is not empty; an empty list throws here.
        Logger.Companion.log(Log.INFO, "SERVICE", "onActivityRecognitionResult " + result.getProbableActivities().get(0));
        SwipeStateMachine.INSTANCE.handleDetectedActivities(result.getProbableActivities());
    }
}
