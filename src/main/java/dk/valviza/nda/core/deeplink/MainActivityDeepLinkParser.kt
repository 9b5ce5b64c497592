package dk.valviza.nda.core.deeplink

import android.content.Intent

/**
 * A [DeepLinkParser] implementation that parses deep links received by the [MainActivity].
 */
class MainActivityDeepLinkParser : DeepLinkParser {

    override fun onIntentReceived(intent: Intent): DeepLink? {
        // An intent with no action, or with an action that matches no constant, gives null.
        val deepLink = when (intent.action ?: return null) {
            INTENT_ACTION_SELECT_PURCHASE_TAB -> DeepLink.PurchaseTabDeepLink()
            INTENT_ACTION_SELECT_PROFILE_TAB -> DeepLink.ProfileTabDeepLink()
            INTENT_ACTION_SELECT_DASHBOARD_TAB -> DeepLink.DashboardTabDeepLink()

            else -> return null
        }

        return deepLink
    }
}
