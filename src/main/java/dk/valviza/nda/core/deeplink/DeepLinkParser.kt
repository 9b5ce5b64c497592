package dk.valviza.nda.core.deeplink

import android.content.Intent

/**
 * Interface for receiving intents and parsing them into [DeepLink] destinations
 */
interface DeepLinkParser {

    /**
     * Tries to parse the intent into a deep link, if the contents are meant to support it.
     *
     * @return a valid [DeepLink], if it can be parsed from the intent's contents, null otherwise
     */
    fun onIntentReceived(intent: Intent): DeepLink?
}
