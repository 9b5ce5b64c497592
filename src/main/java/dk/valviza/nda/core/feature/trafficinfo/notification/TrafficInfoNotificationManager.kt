package dk.valviza.nda.core.feature.trafficinfo.notification

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.deeplink.DeepLink
import dk.valviza.nda.core.deeplink.DeepLinkParser
import dk.valviza.nda.core.extension.getExtrasMap
import dk.valviza.nda.core.extension.nullIfBlank
import dk.valviza.nda.core.notification.ChannelDefinition
import dk.valviza.nda.core.notification.RemoteNotificationListener
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger

import unnamed.PushType
import unnamed.parsePushType

/**
 * Handles displaying and processing notifications with traffic information payload.
 */
internal class TrafficInfoNotificationManager(private val context: Context) :
    RemoteNotificationListener,
    DeepLinkParser {

    private val persistedPreferencesStore by lazy { PersistedPreferencesStore(context); }
    private val notificationManager by lazy { NotificationManagerCompat.from(context) }
    private val notificationFactory by lazy { TrafficInfoNotificationFactory(context) }

    /**
     * Duplicate detection relies on the map's content hash, so equal extras count as the same
     * payload whatever their order. A hash is recorded as soon as it is first seen, before the
     * caller checks appInfo or required fields.
     */
    private fun isRepeatedPayload(payload: Map<String, Any?>): Boolean {
        val payloadHash = payload.hashCode()
        val receivedExtrasHashCodes = persistedPreferencesStore.getTrafficInfoHashes()
        Logger.logVerbose("SERVICE", "isRepeatedPayload? $payloadHash in $receivedExtrasHashCodes")
        if (receivedExtrasHashCodes.contains(payloadHash)) {
            Logger.logVerbose(
                "SERVICE", "TrafficInfoNotificationManager ignored deep link " +
                        "with extras hash $payloadHash. Already handled!"
            )
            return true
        }
        // We're going to distribute this payload, so let's update our list
        persistedPreferencesStore.saveTrafficInfoHashes(receivedExtrasHashCodes + payloadHash)

        return false
    }

    fun isFeatureEnabledByUser() =
        persistedPreferencesStore.isSingleJourneySubscriptionEnabled

    /** Push is on when the user turned it on, the remote flag allows it, or in a beta build. */
    fun isEnabled() = isFeatureEnabledByUser() ||
        NdaApplication.instance.remoteConfigManager.getBoolean("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED") ||
        NdaApplication.instance.isBetaEnabled()

    fun isNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    fun isUserLoggedIn() = AuthStateManager.isAuthorized

    override fun onIntentReceived(intent: Intent): DeepLink? {
        val extrasMap = intent.getExtrasMap() ?: return null

        // This check runs before the type filter, so every non-null extras map gets its hash
        // recorded, even one that is later rejected.
        if (isRepeatedPayload(extrasMap)) {
            return null
        }
        // A push with a web link opens it; a link of any other scheme is logged and dropped.
        (extrasMap[KEY_PUSH_URL] as? String)?.nullIfBlank()?.let { url ->
            val uri = Uri.parse(url)
            if (uri.scheme !in listOf("http", "https")) {
                Logger.logError("SERVICE", "Invalid URL in push payload: $url")
                return null
            }
            return DeepLink.ExternalUrlDeepLink(uri)
        }
        if (extrasMap["appInfo"] != MESSAGE_ID_SINGLE_JOURNEY) {
            return null
        }
        // Any missing or non-String field drops the whole deep link, and the click is not logged.
        val sid = (extrasMap["sid"] as? String) ?: return null
        val changeType = (extrasMap["changeType"] as? String) ?: return null
        val title = (extrasMap["title"] as? String) ?: return null
        val message = (extrasMap["message"] as? String) ?: return null
        val sender = (extrasMap["sender"] as? String) ?: return null

        Logger.logEventSingleJourneyPushClicked(
            changeType = changeType,
            title = title,
            message = message,
            sender = sender,
            sid = sid,
        )

        return DeepLink.DashboardTabSubscriptionJourneyDeepLink(sid)
    }

    override fun onMessageReceived(payload: Map<String, String>): Boolean {
        Logger.logInfo("SERVICE", "Push message received")
        // Returns false for other message types, so other listeners can still handle them.
        if (payload["appInfo"] != MESSAGE_ID_SINGLE_JOURNEY) {
            return false
        }
        if (!isUserLoggedIn()) {
            return false
        }
        if (!isFeatureEnabledByUser()) {
            // user opt out. respect!
            return false
        }

        return showNotification(payload)
    }

    fun showNotification(payload: Map<String, String>): Boolean {
        // A link push goes on the link channel, the others on the traffic information channel;
        // an unknown push shows nothing.
        val channel = when (parsePushType(payload)) {
            PushType.UNKNOWN -> return false
            PushType.LINK -> ChannelDefinition.Link
            else -> ChannelDefinition.TrafficInformation
        }
        // Registered on every show, which keeps the channel present before notify, including the
        // first time.
        channel.register(context = context, manager = notificationManager)

        val notification = notificationFactory.create(
            channelId = channel.id,
            payload = payload
        )
        if (notification == null) {
            Logger.logError("SERVICE", "Invalid notification payload received")
            return false
        }

        // Use the payload hash as the notification ID
        notificationManager.notify(payload.hashCode(), notification)

        return true
    }

    companion object {
        // appInfo value identifying the type of message
        const val MESSAGE_ID_SINGLE_JOURNEY = "HCSS Subscription Server"

        // The payload key of a push's web link
        const val KEY_PUSH_URL = "ems.push_url_variable"
    }
}
