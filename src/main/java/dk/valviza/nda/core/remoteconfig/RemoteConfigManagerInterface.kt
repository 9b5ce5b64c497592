/*
 * Declares the operations that RemoteConfigManager implements. activate and observeRemoteValues
 * handle incoming updates. Each remaining method returns one setting as a Long, Int, String, Set
 * or Boolean.
 */
package dk.valviza.nda.core.remoteconfig

import ma.ConfigUpdate

interface RemoteConfigManagerInterface {
    /**
     * In RemoteConfigManager, observeRemoteValues calls this for each live update, and the size of
     * configUpdate.b() is passed to onConfigActivated.
     */
    fun activate(configUpdate: ConfigUpdate)
    fun getBetaEntryKey(): String
    /**
     * transport must exactly match one of the lowercase names the implementation checks; any other
     * string yields 1000.
     */
    fun getCheckoutSpeedLimit(transport: String): Long
    fun getGetSwipeCOReminderTimeoutSeconds(): Long
    fun getGetSwipeCiPositionFixMaxAgeSecs(): Long
    fun getGetSwipeCiPositionFixMaxDisplacementMeters(): Long
    fun getGetSwipeCiSessionTimeoutSeconds(): Long
    fun getGetSwipeCiTransportResultMaxAgeSecs(): Long
    fun getGetSwipeCoPositionFixMaxAgeSecs(): Long
    fun getGetSwipeCoPositionFixMaxDisplacementMeters(): Long
    fun getGetSwipePositionFixMaxInaccuracy(): Long
    fun getGetSwipeTrackingActivityChangeTriggerSeconds(): Long
    fun getGetSwipeTrackingPositionfixMinDisplacementMeters(): Long
    fun getGetSwipeTrackingPositionfixTriggerSeconds(): Long
    fun getMaxAmountPassengers(): Int
    /**
     * Entries come back trimmed and lowercased, so compare them against lowercased strings.
     */
    fun getParkingStationsWhitelist(): Set<String>
    fun getPurchaseFlowExpirationTimeSeconds(): Long
    fun getSeniorAge(): String
    fun getSingleJourneyMinDeviationFollowing(): Int
    fun getSingleJourneyMinDeviationInterval(): Int
    fun getSingleJourneyNotificationStart(): Int
    fun getTicketStorageExpiryHours(): Long
    fun isBetaEnabled(): Boolean
    fun isFeatureCiamEnabled(): Boolean
    fun isFeatureCiamPermissionEnabled(): Boolean
    fun isFeatureDepartureAssistEnabled(): Boolean
    fun isFeatureDeparturesBoardEnabled(): Boolean
    fun isFeatureSwipeEnabled(): Boolean
    fun observeRemoteValues()
}
