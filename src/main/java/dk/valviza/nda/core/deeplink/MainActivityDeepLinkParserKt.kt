@file:JvmName("MainActivityDeepLinkParserKt")

package dk.valviza.nda.core.deeplink

/**
 * Deep link intent action that selects the purchase tab
 */
const val INTENT_ACTION_SELECT_PURCHASE_TAB = "INTENT_ACTION_SELECT_PURCHASE_TAB"

/**
 * Deep link intent action that selects the profile tab
 */
const val INTENT_ACTION_SELECT_PROFILE_TAB = "INTENT_ACTION_SELECT_PROFILE_TAB"

/**
 * Deep link intent action that selects the dashboard tab
 */
const val INTENT_ACTION_SELECT_DASHBOARD_TAB = "INTENT_ACTION_SELECT_DASHBOARD_TAB"
