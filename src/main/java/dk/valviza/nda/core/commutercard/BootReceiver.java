/*
 * Reacts only to the boot-completed broadcast by logging and then calling the application's
 * scheduleDailyEveningAlarm, so that alarm is set up again after each device start.
 */
package dk.valviza.nda.core.commutercard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dereferencing intent makes a null intent fail here rather than at the action check.
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Logger.Companion.log(Log.INFO, "SERVICE", "Installing scheduling tasks for DSB App");
            NdaApplication application = NdaApplication.instance;
            NdaApplication.scheduleDailyEveningAlarm();
        }
    }
}
