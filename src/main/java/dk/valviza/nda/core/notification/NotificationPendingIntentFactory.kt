/*
 * Builds the tap action for a notification that opens the splash screen and carries a remote
 * payload as string extras.
 */
package dk.valviza.nda.core.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dk.valviza.nda.core.SplashActivity
import java.util.UUID

object NotificationPendingIntentFactory {
    private const val KEY_INTENT_ID = "pendingIntentId"
    private const val REQUEST_CODE = 10000

    /**
     * Used as the scheme of the marker URI that is put in the intent data.
     */
    private const val SCHEME = "dsb"

    private const val ACTION = "INTERNAL_PAYLOAD_ACTION"

    /**
     * One-shot means the intent can fire only once, and immutable means the notification host
     * cannot change the extras.
     */
    private fun createPendingIntent(context: Context, intent: Intent): PendingIntent {
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }
    /**
     * The random UUID query parameter makes each intent's data unique. Because of that,
     * PendingIntents that share the fixed request code are still treated as separate, so one
     * notification's one-shot intent does not replace or use up another's.
     */
    private fun createUri(path: String): Uri {
        return Uri.Builder()
                .scheme(SCHEME)
                .path(path)
                .appendQueryParameter(KEY_INTENT_ID, UUID.randomUUID().toString())
                .build()
    }

    fun payloadIntent(context: Context, payload: Map<String, String>): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = ACTION
        // Clear top means that if the splash screen is already in the task, the activities above
        // it are closed instead of stacking a new copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.data = createUri("internal")
        // Each map entry becomes one string extra under the same key, so an empty payload gives an
        // intent with no extras.
        intent.putExtras(Bundle().apply {
            payload.forEach {
                putString(it.key, it.value)
            }
        })
        return createPendingIntent(context, intent)
    }
}
