/*
 * Declares the settings the app reads. Three are read-write properties; only the beta entry and
 * the last shown bonus points also have setters. A nullable Boolean return such as
 * getSmartCheckoutEnabled allows a third, unset state.
 */
package dk.valviza.nda.core.utils

import unnamed.SmartCheckedOutData

/**
 * The settings that the app's features read from the stored preferences.
 */
interface PreferencesStore {
    var nudgeGuestCount: Int
    var isSingleJourneySubscriptionEnabled: Boolean
    var isCommuterCardExpiryReminderEnabled: Boolean

    fun getLastShownBonusPoints(default: Int): Int
    fun setLastShownBonusPoints(value: Int)

    fun getBetaEntry(): String?
    fun setBetaEntry(value: String?)

    fun getSubscriptionToken(): String?

    fun isCheckInActivated(): Boolean

    fun isSwipeOnboardingWelcomeShown(): Boolean

    fun getSmartCheckoutEnabled(): Boolean?

    fun getSmartCheckedOutData(): SmartCheckedOutData?
}
