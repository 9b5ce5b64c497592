/*
 * Forwards every broadcast it receives to CheckInTrackingService as an ACTION_UPDATE_AZTEC start
 * command, ignoring the incoming intent's action and extras.
 */
package dk.valviza.nda.core.checkin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;

public final class UpdateAztecReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, CheckInTrackingService.class);
        intent2.setAction("ACTION_UPDATE_AZTEC");
        context.startService(intent2);
    }
}
