package dk.valviza.nda.core.notification.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.SubscriptionsRepo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ArrayHelper;
import unnamed.AnalyticsEvents;
import unnamed.Unreachable;
import unnamed.TokenRegistrationTask;
import unnamed.PreferencesStore;
import unnamed.PushHandler;
import unnamed.StringConcat;
import unnamed.Closeables;
import unnamed.BundleHolder;
import unnamed.DispatcherHolder;
import unnamed.PushType;
import unnamed.RemoteMessageParser;
import unnamed.StringUtils2;
import unnamed.AppSession;
import unnamed.EventType;
import unnamed.RemoteNotification;
import unnamed.CoroutineLauncher2;

public final class NdaFirebaseMessagingService extends FirebaseMessagingService {
    public final SubscriptionsRepo subscriptionsRepo =
            RepoManager.Companion.getInstance().getSubscriptionRepo();

    public NdaFirebaseMessagingService() {
        AppSession.getInstance().getAppDatabase();
    }

    @Override
    public final void onMessageReceived(BundleHolder remoteMessage) {
        Bundle bundle = remoteMessage.bundle;
        // Lazily builds the notification part from the raw message bundle
        if (remoteMessage.notification == null && RemoteMessageParser.hasNotification(bundle)) {
            remoteMessage.notification = new RemoteNotification(new RemoteMessageParser(bundle));
        }
        RemoteNotification notification = remoteMessage.notification;
        AnalyticsEvents.logMessage(2, "SERVICE", "onMessageReceived: "
                + (notification != null ? StringConcat.join(notification.title, ", ", notification.body) : null)
                + ", " + remoteMessage.getData());
        Map data = remoteMessage.getData();
        boolean messageHandled = true;
        // Ordinal order of PushType: Emarsys, silent, subscription change, unknown
        switch (Closeables.parsePushType(data).ordinal()) {
            case 0:
                AnalyticsEvents.sendPushReceivedEvent(
                        (String) remoteMessage.getData().get("ems.push_type"),
                        (String) remoteMessage.getData().get("notification.title"),
                        (String) remoteMessage.getData().get("notification.body"),
                        "EMARSYS",
                        (String) remoteMessage.getData().get("ems.push_sid"),
                        remoteMessage.getSentTime(),
                        remoteMessage.getTtl()
                );
                break;
            case 1:
                break;
            case 2:
                AnalyticsEvents.sendPushReceivedEvent(
                        (String) remoteMessage.getData().get("changeType"),
                        (String) remoteMessage.getData().get("title"),
                        (String) remoteMessage.getData().get("message"),
                        (String) remoteMessage.getData().get("sender"),
                        (String) remoteMessage.getData().get("sid"),
                        remoteMessage.getSentTime(),
                        remoteMessage.getTtl()
                );
                break;
            case 3:
                AnalyticsEvents.logErrorMessage("SERVICE", "Unknown remote message received.");
                break;
            default:
                Unreachable.fail();
                return;
        }
        List messageHandlers = ArrayHelper.buildHandlers(new PushHandler(this));
        if (messageHandlers.isEmpty()) {
            messageHandled = false;
        } else {
            Iterator iterator = messageHandlers.iterator();
            boolean handled;
            do {
                if (!iterator.hasNext()) {
                    messageHandled = false;
                    break;
                }
                PushHandler messageHandler = (PushHandler) iterator.next();
                Map messageData = remoteMessage.getData();
                PushType pushType = Closeables.parsePushType(messageData);
                AnalyticsEvents.logMessage(4, "SERVICE", "Push message received: " + pushType);
                // Only known pushes are passed on, and only while the user is logged in
                if (pushType != PushType.UNKNOWN
                        && AuthStateManager.authState.isAuthorized()
                        && messageHandler.isEnabled()) {
                    handled = messageHandler.handle(messageData);
                } else {
                    handled = false;
                }
            } while (!handled);
        }
        AnalyticsEvents.logMessage(2, "SERVICE", "onMessageReceived handled message: " + messageHandled);
    }

    @Override
    public final void onNewToken(String token) {
        AnalyticsEvents.logMessage(4, "STATE", "Generating new FirebaseMessagingService token");
        Context applicationContext = getApplicationContext();
        String oldToken = PreferencesStore.getPreferences(applicationContext, "prefsSearch")
                .getString("subscriptionTokens", null);
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("prefsSearch", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("subscriptionTokens", token);
        editor.apply();
        if (AuthStateManager.authState.isAuthorized()) {
            NdaApplication application = AppSession.getInstance();
            if (new PreferencesStore(application).isSingleJourneySubscription()
                    || StringUtils2.isFeatureEnabled("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED")
                    || AppSession.getInstance().isBetaEnabled()) {
                String installationId = AppSession.getInstance().getInstallationId();
                TokenRegistrationTask tokenRegistrationTask =
                        new TokenRegistrationTask(this, installationId, token, null);
                CoroutineLauncher2.launch(DispatcherHolder.io, null, null, tokenRegistrationTask, 3);
            }
        }

        Bundle params = new Bundle();
        params.putBoolean("has_existing_token", oldToken != null);
        params.putLong("token_size", token.length());
        AnalyticsEvents.sendAnalyticsEvent(EventType.PUSHTOKEN_RENEWAL, params);
    }
}
