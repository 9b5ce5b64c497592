/*
 * Declares the contract for values kept across app launches. These include first-start and
 * onboarding flags, notification defaults, sync times and versions, payment and purchase choices,
 * and cached lists such as transportation and passenger types. Simple values are properties, while
 * reads that need a default or a Context are getter and setter pairs.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import dk.valviza.nda.core.dialog.TransportationType

interface PersistedPreferences {

    var isFirstStartup: Boolean

    val isJourneyNotificationDefaultEnabled: Boolean
    fun setJourneySubscriptionDefaultEnabled(isEnabled: Boolean)

    val pushToken: String

    var appMessagesLastSyncTime: String

    /**
     * Reading the transportation types needs a Context, but writing them does not.
     */
    fun getTransportationTypes(context: Context): List<TransportationType>
    fun setTransportationTypes(transportationTypes: List<TransportationType>)

    var isCommuterExpiryReminderEnabled: Boolean

    var passengerTypes: List<PassengerTypeOption>

    var betaEntryKey: String

    fun orangeTripValidityDialog(): Boolean
    fun setOrangeTripValidityDialog(value: Boolean)

    fun resetToDefault()

    fun getCurrentUsersLastShownBonusPoints(defaultCurBonusPoints: Int): Int
    fun setCurrentUsersLastShownBonusPoints(usersCurrentBonusPoints: Int)

    fun getLastSyncTime (defaultLastSyncTime: String): String
    fun setLastSyncTime(lastSyncTime: String)
    fun resetLastSyncTime()

    fun getLastSyncVersion(lastSyncVersion: Int): Int
    fun setLastSyncVersion(lastSyncVersion: Int)

    var stationBoardOptIn: Boolean
    var nudgeGuestCount: Int
    var swipePreferredPaymentMethod: String

    var recentTrafficInfoHashes: List<Int>

    var isSwipeOnboardingWelcomeShown: Boolean

    var isUserMigratedToCiam: Boolean

    /**
     * The nullable return means callers must handle the case where no boot time is available. The
     * setter takes a time in milliseconds.
     */
    fun getSyncBootTime(): Long?
    fun setSyncBootTime(bootTimeInMillis: Long)
}
