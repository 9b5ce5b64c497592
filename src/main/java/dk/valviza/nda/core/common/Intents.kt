package dk.valviza.nda.core.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dk.valviza.nda.core.R

/**
 * Intents into the system's screens and the app's information pages, written from their callers.
 */
object Intents {
    /** The system's notification settings of this app, where the user turns its notifications on. */
    fun systemNotificationSettings(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    /** The Øresund commuter card's information page, opened in the browser. */
    fun oresundInfoLink(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.http_oresundinfo_link)))
}
