/*
 * Turns traffic-info push payloads into app actions and system notifications. resolveAction reads
 * an intent's extras as a map and drops any payload whose map hash was already handled, keeping
 * the last 100 hashes in preferences. It then logs a push-clicked event and returns a SidAction or
 * a UrlAction according to the push type. showNotification picks a channel by push type, creates
 * it, and builds a notification whose tap opens MainActivity with the payload as extras. It posts
 * that notification under the payload's hash. The three holders supply the preferences store, the
 * notification manager wrapper and the notification factory.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.extension.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TrafficInfoNotificationHandler implements IntentResolver {
    public final Context context;
    public final ConfigHolder3 preferences;
    public final ConfigHolder3 notificationManager;
    public final ConfigHolder3 channelFactory;

    /**
     * Each holder gets a ServiceFactory for this handler with index 0, 1 or 2; the code casts
     * their values to preferences store, manager wrapper and notification factory in that order.
     */
    public TrafficInfoNotificationHandler(Context context) {
        this.context = context;
        this.preferences = new ConfigHolder3(new ServiceFactory(this, 0));
        this.notificationManager = new ConfigHolder3(new ServiceFactory(this, 1));
        this.channelFactory = new ConfigHolder3(new ServiceFactory(this, 2));
    }

    @Override
    public final BaseAction resolveAction(Intent intent) {
        String nullIfBlank;
        intent.getClass();
        // With no extras map there is nothing to resolve, so null is returned.
        Map mapExtrasToMap = StringResources.extrasToMap(intent);
        if (mapExtrasToMap == null) {
            return null;
        }
        // A payload is identified only by its map hash, so two payloads with equal entries count
        // as the same one.
        int iHashCode = mapExtrasToMap.hashCode();
        // Hashes of already handled payloads, so that the same deep link is not handled twice
        PreferencesStore preferencesStore = (PreferencesStore) this.preferences.getValue();
        String stringValue = preferencesStore.getStringValue("prefsSearch", "PREF_KEY_TRAFFIC_INFO_HASHES");
        if (stringValue == null) {
            stringValue = "";
        }
        // Stored hashes form a comma-separated string, and parts that do not parse to an integer
        // are skipped.
        Iterable hashParts = StringUtils.split(stringValue, new String[]{","}, 0, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = hashParts.iterator();
        while (it.hasNext()) {
            Integer parsedHash = StringExtensions.toIntOrNull((String) it.next());
            if (parsedHash != null) {
                arrayList.add(parsedHash);
            }
        }
        AnalyticsEvents.logMessage(2, "SERVICE", "isRepeatedPayload? " + iHashCode + " in " + arrayList);
        // A repeated hash ends handling with null before anything is written.
        if (arrayList.contains(Integer.valueOf(iHashCode))) {
            AnalyticsEvents.logMessage(2, "SERVICE", "TrafficInfoNotificationManager ignored deep link with extras hash " + iHashCode + ". Already handled!");
            return null;
        }
        // The hash is saved before the payload is inspected, so a payload that later resolves to
        // null is still ignored the next time.
        PreferencesStore store = (PreferencesStore) this.preferences.getValue();
        ArrayList updatedHashes = CollectionUtils.plus(arrayList, Integer.valueOf(iHashCode));
        store.getClass();
        // Only the last 100 hashes are kept: with 100 stored, appending one drops the oldest.
        store.putStringValue("prefsSearch", "PREF_KEY_TRAFFIC_INFO_HASHES", CollectionUtils.joinToString(CollectionUtils.takeLast(100, updatedHashes), ",", null, null, null, 62));
        // Ordinal 0 reads the ems push keys, 1 reads a push URL, and 2 reads a sid payload; any
        // other ordinal, or a payload whose branch finds nothing, returns null.
        int iOrdinal = Closeables.getPushType(mapExtrasToMap).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    Object sidValue = mapExtrasToMap.get("sid");
                    String sid = sidValue instanceof String ? (String) sidValue : null;
                    if (sid != null) {
                        Object changeTypeValue = mapExtrasToMap.get("changeType");
                        String changeType = changeTypeValue instanceof String ? (String) changeTypeValue : null;
                        // All five fields must be strings; if any is missing, null is returned and
                        // no event is logged.
                        if (changeType != null) {
                            Object titleValue = mapExtrasToMap.get("title");
                            String title = titleValue instanceof String ? (String) titleValue : null;
                            if (title != null) {
                                Object messageValue = mapExtrasToMap.get("message");
                                String message = messageValue instanceof String ? (String) messageValue : null;
                                if (message != null) {
                                    Object senderValue = mapExtrasToMap.get("sender");
                                    String sender = senderValue instanceof String ? (String) senderValue : null;
                                    if (sender != null) {
                                        AnalyticsEvents.sendPushClickedEvent(changeType, title, message, sender, sid);
                                        return new SidAction(sid);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Object urlValue = mapExtrasToMap.get("ems.push_url_variable");
                String url = urlValue instanceof String ? (String) urlValue : null;
                // The URL must be non-blank, and its scheme must be http or https. A URL with no
                // scheme or any other scheme is logged as an error and returned as null.
                if (url != null && (nullIfBlank = StringExtensionsKt.nullIfBlank(url)) != null) {
                    Uri uri = Uri.parse(nullIfBlank);
                    if (!CollectionUtils.contains(ArrayHelper.listOf((Object[]) new String[]{"http", "https"}), uri.getScheme())) {
                        AnalyticsEvents.logErrorMessage("SERVICE", "Invalid URL in push payload: ".concat(nullIfBlank));
                        return null;
                    }
                    return new UrlAction(uri);
                }
            }
        } else {
            Object pushSidValue = mapExtrasToMap.get("ems.push_sid");
            String pushSid = pushSidValue instanceof String ? (String) pushSidValue : null;
            // A blank or missing sid counts as absent. The event is still logged with NA for each
            // missing field, but no action is returned.
            String strNullIfBlank = pushSid != null ? StringExtensionsKt.nullIfBlank(pushSid) : null;
            Object pushTypeValue = mapExtrasToMap.get("ems.push_type");
            String pushType = pushTypeValue instanceof String ? (String) pushTypeValue : null;
            if (pushType == null) {
                pushType = "NA";
            }
            Object titleValue = mapExtrasToMap.get("notification.title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "NA";
            }
            Object bodyValue = mapExtrasToMap.get("notification.body");
            String body = bodyValue instanceof String ? (String) bodyValue : null;
            if (body == null) {
                body = "NA";
            }
            String trackedSid = strNullIfBlank != null ? strNullIfBlank : "NA";
            // The sender argument is fixed for this push type.
            AnalyticsEvents.sendPushClickedEvent(pushType, title, body, "EMARSYS", trackedSid);
            if (strNullIfBlank != null) {
                return new SidAction(trackedSid);
            }
        }
        return null;
    }

    /**
     * True when the user has a single-journey subscription, the named feature flag is on, or the
     * PriceFormatter instance reports enabled; the checks stop at the first true.
     */
    public final boolean isEnabled() {
        PreferencesStore preferencesStore = (PreferencesStore) this.preferences.getValue();
        return preferencesStore.isSingleJourneySubscription() || StringUtils2.isFeatureEnabled("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED") || PriceFormatter.getInstance().isEnabled();
    }

    public final boolean showNotification(Map map) {
        NotificationChannelSpec channelSpec;
        // Ordinal 1 uses the link channel and 0 and 2 the default channel. Ordinal 3 shows nothing
        // and returns false, and any other ordinal goes to Unreachable.fail.
        int iOrdinal = Closeables.getPushType(map).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                channelSpec = ChannelDefinitions.LINK_CHANNEL;
            } else {
                if (iOrdinal != 2) {
                    if (iOrdinal == 3) {
                        return false;
                    }
                    Unreachable.fail();
                    return false;
                }
                channelSpec = ChannelDefinitions.DEFAULT_CHANNEL;
            }
        } else {
            channelSpec = ChannelDefinitions.DEFAULT_CHANNEL;
        }
        Context context = this.context;
        NotificationManagerWrapper managerWrapper = (NotificationManagerWrapper) this.notificationManager.getValue();
        managerWrapper.getClass();
        // The channel is created again on each call, with the fixed importance and light colour
        // shown and vibration off.
        NotificationChannel notificationChannel = new NotificationChannel(channelSpec.getId(), channelSpec.getName(context), 3);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(-65536);
        notificationChannel.enableVibration(false);
        managerWrapper.systemManager.createNotificationChannel(notificationChannel);
        ContextHolder4 notificationFactory = (ContextHolder4) this.channelFactory.getValue();
        String channelId = channelSpec.getId();
        Context factoryContext = notificationFactory.context;
        String message = "";
        String title;
        String trimmedMessage;
        String rawTitle = (String) map.get("title");
        // A payload with a non-blank title uses title and message; otherwise notification.title
        // and notification.body are read. A missing or blank value becomes an empty string.
        if ((rawTitle != null ? StringExtensionsKt.nullIfBlank(rawTitle) : null) != null) {
            String titleValue = (String) map.get("title");
            if (titleValue == null || (title = StringExtensionsKt.nullIfBlank(titleValue)) == null) {
                title = "";
            }
            String messageValue = (String) map.get("message");
            if (messageValue != null) {
                trimmedMessage = StringExtensionsKt.nullIfBlank(messageValue);
                if (trimmedMessage != null) {
                    message = trimmedMessage;
                }
            }
        } else {
            String titleValue = (String) map.get("notification.title");
            if (titleValue == null || (title = StringExtensionsKt.nullIfBlank(titleValue)) == null) {
                title = "";
            }
            String bodyValue = (String) map.get("notification.body");
            if (bodyValue != null) {
                trimmedMessage = StringExtensionsKt.nullIfBlank(bodyValue);
                if (trimmedMessage != null) {
                    message = trimmedMessage;
                }
            }
        }
        AnalyticsEvents.logMessage(2, "SERVICE", StringUtils2.concat("TrafficInfoNotificationFactory.createNotification. title: ", title, ", message: ", message));
        // The random UUID in the data URI makes each tap intent distinct, so PendingIntents
        // sharing request code 10000 are not treated as the same one.
        Intent intent = new Intent(factoryContext, MainActivity.class);
        intent.setAction("INTERNAL_PAYLOAD_ACTION");
        intent.setFlags(67108864);
        intent.setData(new Uri.Builder().scheme("dsb").path("internal")
                .appendQueryParameter("pendingIntentId", UUID.randomUUID().toString()).build());
        Bundle bundle = new Bundle();
        // Every payload entry is copied as a string extra, so the opened activity receives the
        // full map.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        intent.putExtras(bundle);
        PendingIntent activity = PendingIntent.getActivity(factoryContext, 10000, intent, 1140850688);
        activity.getClass();
        NotificationBuilder builder = new NotificationBuilder(factoryContext, channelId);
        builder.setFlag(16, true);
        builder.notification.icon = 2131230843;
        builder.color = factoryContext.getColor(2131099841);
        builder.setPriority(1);
        // Title and text pass through limitCharSequenceLength, and the message also fills the
        // expanded big-text style.
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(message);
        builder.color = factoryContext.getColor(2131099722);
        LongTextStyle style = new LongTextStyle();
        style.bigText = NotificationBuilder.limitCharSequenceLength(message);
        builder.setStyle(style);
        long currentTimeMillis = System.currentTimeMillis();
        builder.notification.when = currentTimeMillis;
        // A separate bundle of the same entries becomes the notification's own extras.
        Bundle notificationExtras = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            notificationExtras.putString((String) entry.getKey(), (String) entry.getValue());
        }
        builder.extras = notificationExtras;
        builder.contentIntent = activity;
        Notification notificationBuild2 = builder.build();
        // A null build result is logged and reported as false.
        if (notificationBuild2 == null) {
            AnalyticsEvents.logErrorMessage("SERVICE", "Invalid notification payload received");
            return false;
        }
        NotificationManagerWrapper managerWrapper2 = (NotificationManagerWrapper) this.notificationManager.getValue();
        // The map hash is the notification id, so an identical payload replaces the notification
        // already shown.
        int iHashCode = map.hashCode();
        managerWrapper2.getClass();
        BaseBundle extras = notificationBuild2.extras;
        // Without the side-channel extra, the notification is posted directly and true is
        // returned.
        if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            managerWrapper2.systemManager.notify(null, iHashCode, notificationBuild2);
            return true;
        }
        // Side channel notifications are handed to the worker and removed from the system manager
        NotificationTask notificationTask = new NotificationTask(managerWrapper2.context.getPackageName(), iHashCode, notificationBuild2);
        synchronized (NotificationManagerWrapper.LOCK) {
            try {
                // The shared worker is created once under the class lock from the application
                // context, then receives the task as a message with what 0.
                if (NotificationManagerWrapper.sideChannelManager == null) {
                    NotificationManagerWrapper.sideChannelManager = new NotificationWorker(managerWrapper2.context.getApplicationContext());
                }
                NotificationManagerWrapper.sideChannelManager.handler.obtainMessage(0, notificationTask).sendToTarget();
            } catch (Throwable th) {
                throw th;
            }
        }
        // After the hand-off, any system notification with this id is cancelled.
        managerWrapper2.systemManager.cancel(null, iHashCode);
        return true;
    }
}
