package dk.valviza.nda.core.commutercard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.NdaApplication;

import unnamed.AnalyticsEvents;
import unnamed.AppCoroutineScope;
import unnamed.CoroutineLauncher2;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherProvider;
import unnamed.PriceFormatter;
import unnamed.SwitchableSuspendTask;
import unnamed.TaskDispatcher;

/**
 * Runs when the commuter card expiry alarm fires and hands the work to the app coroutine scope so
 * that onReceive returns at once.
 */
public final class CommuterCardExpiryReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ALARM_ID = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Forces a NullPointerException here if the context is null, before any work is launched.
        context.getClass();

        AnalyticsEvents.logMessage(4, "SERVICE", "CommuterCard expiry alarm triggered");
        NdaApplication application = NdaApplication.instance;
        AppCoroutineScope scope = PriceFormatter.getAppComponent().coroutineScope;
        TaskDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
        // The task goes to the application-wide scope rather than to this receiver, so it can
        // outlive the onReceive call.
        CoroutineLauncher2.launch(scope, DispatcherProvider.dispatcher, null,
                new SwitchableSuspendTask(context, this, null, 10), 2);
    }
}
