/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming push is classified by PushType,
 * logged as an analytics event according to its type, and then offered to notification handlers. A
 * new registration token is stored locally and, for logged-in users with personal push enabled,
 * registered in the background. onMessageReceived logs the message, classifies it, then dispatches
 * it, parsing the type again for each handler from the same data map. onNewToken reads the
 * previously stored token before overwriting it, so that the final event can report whether a
 * token already existed.
 */
package dk.valviza.nda.core.notification.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager;
import dk.valviza.nda.core.utils.PersistedPreferencesStore;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.SubscriptionsRepo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.TokenRegistrationTask;
import unnamed.PushTypeKt;
import unnamed.PushType;

public final class NdaFirebaseMessagingService extends FirebaseMessagingService {
    public final SubscriptionsRepo subscriptionsRepo =
            RepoManager.Companion.getInstance().getSubscriptionRepo();

    public NdaFirebaseMessagingService() {
        NdaApplication.instance.getAppDatabase();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The notification part is absent for data-only pushes; in that case null is logged in its
        // place, next to the data map.
        Logger.Companion.log(Log.VERBOSE, "SERVICE", "onMessageReceived: "
                + (notification != null ? notification.getTitle() + ", " + notification.getBody() : null)
                + ", " + remoteMessage.getData());
        Map data = remoteMessage.getData();
        boolean messageHandled = true;
        // Ordinal order of PushType: Emarsys, link, subscription change, unknown
        switch (PushTypeKt.parsePushType(data).ordinal()) {
            // Emarsys pushes carry their fields under data keys prefixed with ems. and
            // notification., and the sender is fixed to EMARSYS.
            case 0:
                Logger.Companion.logEventSingleJourneyPushReceived(
                        remoteMessage.getData().get("ems.push_type"),
                        remoteMessage.getData().get("notification.title"),
                        remoteMessage.getData().get("notification.body"),
                        "EMARSYS",
                        remoteMessage.getData().get("ems.push_sid"),
                        remoteMessage.getSentTime(),
                        remoteMessage.getTtl()
                );
                break;
            // Link pushes produce no analytics event here, but they still reach the handlers
            // below.
            case 1:
                break;
            // Subscription-change pushes use their own data keys, including the sender taken from
            // the message.
            case 2:
                Logger.Companion.logEventSingleJourneyPushReceived(
                        remoteMessage.getData().get("changeType"),
                        remoteMessage.getData().get("title"),
                        remoteMessage.getData().get("message"),
                        remoteMessage.getData().get("sender"),
                        remoteMessage.getData().get("sid"),
                        remoteMessage.getSentTime(),
                        remoteMessage.getTtl()
                );
                break;
            case 3:
                Logger.logError("SERVICE", "Unknown remote message received.");
                break;
            default:
                // Any ordinal outside 0 to 3 fails the delivery with an exception.
                throw new IllegalStateException();
        }
        // Handlers are tried in order until one returns true from showNotification. With the
        // single traffic-info handler, a message it declines ends the loop with messageHandled
        // false.
        List messageHandlers = Collections.singletonList(new TrafficInfoNotificationManager(this));
        if (messageHandlers.isEmpty()) {
            messageHandled = false;
        } else {
            Iterator iterator = messageHandlers.iterator();
            boolean handled;
            do {
                // Running out of handlers means no handler took the message; otherwise
                // messageHandled keeps its initial true.
                if (!iterator.hasNext()) {
                    messageHandled = false;
                    break;
                }
                TrafficInfoNotificationManager messageHandler = (TrafficInfoNotificationManager) iterator.next();
                Map messageData = remoteMessage.getData();
                PushType pushType = PushTypeKt.parsePushType(messageData);
                Logger.Companion.log(Log.INFO, "SERVICE", "Push message received: " + pushType);
                // Only known pushes are passed on, and only while the user is logged in
                if (pushType != PushType.UNKNOWN
                        && AuthStateManager.INSTANCE.getAuthState().isAuthorized()
                        && messageHandler.isEnabled()) {
                    handled = messageHandler.showNotification(messageData);
                } else {
                    handled = false;
                }
            } while (!handled);
        }
        Logger.Companion.log(Log.VERBOSE, "SERVICE", "onMessageReceived handled message: " + messageHandled);
    }

    @Override
    public final void onNewToken(String token) {
        Logger.Companion.log(Log.INFO, "STATE", "Generating new FirebaseMessagingService token");
        Context applicationContext = getApplicationContext();
        // Read before the new token is written below, so oldToken reflects the state before this
        // call.
        String oldToken = new PersistedPreferencesStore(applicationContext).getSubscriptionToken();
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("prefsSearch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("subscriptionTokens", token);
        editor.apply();
        // Server registration needs a logged-in user plus any one of the single-journey setting,
        // the remote-config flag or beta mode; otherwise the token is only stored locally.
        if (AuthStateManager.INSTANCE.getAuthState().isAuthorized()) {
            NdaApplication application = NdaApplication.instance;
            if (new PersistedPreferencesStore(application).isSingleJourneySubscriptionEnabled()
                    || NdaApplication.instance.remoteConfigManager.getBoolean("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED")
                    || NdaApplication.instance.isBetaEnabled()) {
                String installationId = NdaApplication.instance.getInstallationId();
                TokenRegistrationTask tokenRegistrationTask =
                        new TokenRegistrationTask(this, installationId, token);
                // The task runs on the IO dispatcher in a fresh scope that nothing keeps, so
                // onNewToken returns without waiting and the outcome is not observed here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tokenRegistrationTask);
            }
        }

        // Only whether an old token existed and the new token's length are logged, never the token
        // itself.
        Logger.Companion.logEventNewPushToken(oldToken != null, token.length());
    }
}
