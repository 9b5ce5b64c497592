/*
 * Turns an incoming Intent into a DeepLink by asking each parser in list order. It returns the
 * first non-null result, or null if no parser handles the intent.
 */
package dk.valviza.nda.core.deeplink

import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager

class DeepLinkIntentHandler(context: Context) {

    /**
     * Order matters: the main-activity parser is consulted first.
     */
    private val parsers: List<DeepLinkParser> = listOf(
        MainActivityDeepLinkParser(),
        TrafficInfoNotificationManager(context),
    )

    fun tryParseIntent(intent: Intent): DeepLink? {
        for (parser in parsers) {
            val deepLink = parser.onIntentReceived(intent)

            if (deepLink != null)
                return deepLink
        }

        return null
    }
}
