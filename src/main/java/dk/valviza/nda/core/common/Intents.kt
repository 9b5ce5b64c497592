package dk.valviza.nda.core.common

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Intents into the system's screens, written from their callers.
 */
object Intents {
    /** The system's notification settings of this app, where the user turns its notifications on. */
    fun systemNotificationSettings(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}
