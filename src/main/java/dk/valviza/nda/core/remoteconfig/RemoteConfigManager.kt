/*
 * Wraps a FirebaseRemoteConfig instance behind RemoteConfigManagerInterface and turns its contents
 * into typed settings: Long thresholds, Int counts, Boolean flags, a String and a parsed String
 * set. Construction runs the init block first, which hands the remote_config_defaults XML resource
 * and a logging callback to remoteConfig. No setting is stored in fields. Getters read
 * remoteConfig when called and log what they return under the STATE tag. Live updates reach this
 * class only after observeRemoteValues has been called. Its listener then forwards each update to
 * activate, which passes a count to the caller-supplied onConfigActivated.
 */
package dk.valviza.nda.core.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

import dk.valviza.nda.core.R
import dk.valviza.nda.logging.Logger

import ma.ConfigUpdate
import ma.ConfigUpdateListener

/**
 * remoteConfig is shared by every method and is the only source of values apart from the
 * hard-coded 1000 and true fallbacks. onConfigActivated receives the size of configUpdate.b()
 * after a successful activate.
 */
class RemoteConfigManager(
    private val remoteConfig: FirebaseRemoteConfig,
    private val onConfigActivated: (Int) -> Unit
) : RemoteConfigManagerInterface {
    /**
     * Runs during construction, so the XML resource has been handed to remoteConfig before any
     * getter of this instance can run.
     */
    init {
        remoteConfig.w(R.xml.remote_config_defaults)
        // The lambda ignores its argument and only logs, so the INIT message is written whatever
        // it is invoked with.
        remoteConfig.i().d {
            Logger.logInfo("STATE", "Firebase Remote Config: [INIT] Fetched and activated values")
        }
    }

    /**
     * Called from onUpdate in observeRemoteValues and also callable through the interface. The
     * registered callback acts only when task.q() is true; otherwise onConfigActivated is not
     * called and nothing is logged.
     */
    override fun activate(configUpdate: ConfigUpdate) {
        remoteConfig.f().d { task ->
            if (task.q()) {
                // The count is the size of configUpdate.b() when the callback runs. For example,
                // an update whose b() holds 3 entries leads to onConfigActivated(3) and the log
                // "Activated 3 new values".
                val activationCount = configUpdate.b().size
                onConfigActivated(activationCount)
                Logger.logInfo("NET", "Firebase Remote Config: Activated $activationCount new values")
            }
        }
    }

    override fun getBetaEntryKey(): String {
        // Kotlin's uppercase() uses locale-invariant rules, so "abc1" becomes "ABC1" on every
        // device locale.
        val betaEntryKey = remoteConfig.o(RemoteConfigKeys.BETA_ENTRY_KEY).uppercase()
        // Unlike the other getters, this one writes *** to the log instead of the value.
        Logger.logInfo("STATE", "Using cached remote preference: betaEntryKey=***")
        return betaEntryKey
    }

    /**
     * Matching is exact and case-sensitive. "bus" reads the bus threshold key, while "Bus",
     * "S-train" or any unknown string returns 1000 without reading remoteConfig.
     */
    override fun getCheckoutSpeedLimit(transport: String): Long {
        return when (transport) {
            "s-train" -> remoteConfig.n(
                RemoteConfigKeys.SWIPE_CO_TRANSPORT_STRAIN_SPEED_THRESHOLD
            )
            "train" -> remoteConfig.n(
                RemoteConfigKeys.SWIPE_CO_TRANSPORT_TRAIN_SPEED_THRESHOLD
            )
            "bus" -> remoteConfig.n(
                RemoteConfigKeys.SWIPE_CO_TRANSPORT_BUS_SPEED_THRESHOLD
            )
            "letbane" -> remoteConfig.n(
                RemoteConfigKeys.SWIPE_CO_TRANSPORT_LIGHTRAIL_SPEED_THRESHOLD
            )
            "metro" -> remoteConfig.n(
                RemoteConfigKeys.SWIPE_CO_TRANSPORT_METRO_SPEED_THRESHOLD
            )
            else -> 1000L
        }.also {
            // Logs the value of whichever branch was taken, including the 1000 fallback.
            Logger.logInfo("STATE", "Using cached remote preference: checkoutSpeedLimit=$it")
        }
    }

    /**
     * This getter and the Long getters that follow share one pattern: read the key, log the key
     * constant with its value, and return the value unchanged.
     */
    override fun getGetSwipeCOReminderTimeoutSeconds(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CO_REMINDER_TIMEOUT_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CO_REMINDER_TIMEOUT_SECONDS}=$it")
        }
    }

    override fun getGetSwipeCiPositionFixMaxAgeSecs(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CI_POSITIONFIX_MAX_AGE_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CI_POSITIONFIX_MAX_AGE_SECONDS}=$it")
        }
    }

    override fun getGetSwipeCiPositionFixMaxDisplacementMeters(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CI_POSITIONFIX_MAX_DISPLACEMENT_METERS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CI_POSITIONFIX_MAX_DISPLACEMENT_METERS}=$it")
        }
    }

    override fun getGetSwipeCiSessionTimeoutSeconds(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CI_SESSION_TIMEOUT_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CI_SESSION_TIMEOUT_SECONDS}=$it")
        }
    }

    override fun getGetSwipeCiTransportResultMaxAgeSecs(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CI_TRANSPORT_RESULT_MAX_AGE_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CI_TRANSPORT_RESULT_MAX_AGE_SECONDS}=$it")
        }
    }

    override fun getGetSwipeCoPositionFixMaxAgeSecs(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CO_POSITIONFIX_MAX_AGE_SECONDS}=$it")
        }
    }

    override fun getGetSwipeCoPositionFixMaxDisplacementMeters(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_CO_POSITIONFIX_MAX_DISPLACEMENT_METERS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_CO_POSITIONFIX_MAX_DISPLACEMENT_METERS}=$it")
        }
    }

    override fun getGetSwipePositionFixMaxInaccuracy(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_POSITIONFIX_MAX_INACCURACY).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_POSITIONFIX_MAX_INACCURACY}=$it")
        }
    }

    override fun getGetSwipeTrackingActivityChangeTriggerSeconds(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_TRACKING_ACTIVITY_CHANGE_TRIGGER_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_TRACKING_ACTIVITY_CHANGE_TRIGGER_SECONDS}=$it")
        }
    }

    override fun getGetSwipeTrackingPositionfixMinDisplacementMeters(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_TRACKING_POSITIONFIX_MIN_DISPLACEMENT_METERS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_TRACKING_POSITIONFIX_MIN_DISPLACEMENT_METERS}=$it")
        }
    }

    override fun getGetSwipeTrackingPositionfixTriggerSeconds(): Long {
        return remoteConfig.n(RemoteConfigKeys.SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ${RemoteConfigKeys.SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS}=$it")
        }
    }

    override fun getMaxAmountPassengers(): Int {
        // The value is read and logged as a Long. toInt keeps only the low 32 bits, so a remote
        // value above Int.MAX_VALUE wraps; for example, 4294967301 becomes 5.
        val maxAmountPassenger = remoteConfig.n(RemoteConfigKeys.MAX_AMOUNT_PASSENGERS)
        Logger.logInfo("STATE", "Using cached remote preference: maxAmountPassengers=$maxAmountPassenger")
        return maxAmountPassenger.toInt()
    }

    /**
     * Each comma-separated piece is trimmed and lowercased, and the Set drops duplicates, so " A,
     * a ,B" gives {"a", "b"}. An empty string yields a set holding one empty string, because split
     * returns a single empty piece.
     */
    override fun getParkingStationsWhitelist(): Set<String> {
        return remoteConfig
            .o(RemoteConfigKeys.PARKING_STATION_WHITELIST)
            .also {
                // The raw string is logged before it is split.
                Logger.logInfo("STATE", "Using cached remote preference: parkingStationsWhitelist=$it")
            }
            .split(",")
            .map { it.trim().lowercase() }
            .toSet()
    }

    override fun getPurchaseFlowExpirationTimeSeconds(): Long {
        return remoteConfig.n(RemoteConfigKeys.PURCHASE_FLOW_EXPIRATION_TIME_SECONDS).also {
            Logger.logInfo("STATE", "Using cached remote preference: purchaseFlowExpirationTimeSeconds=$it")
        }
    }

    /**
     * Returned as the raw string without parsing, so callers convert it themselves.
     */
    override fun getSeniorAge(): String {
        return remoteConfig.o(RemoteConfigKeys.FEATURE_BECOMES_SENIOR_AGE).also {
            Logger.logInfo("STATE", "Using cached remote preference: seniorAge=$it")
        }
    }

    /**
     * Logs the Long before narrowing it. toInt wraps out-of-range values in the same way as
     * getMaxAmountPassengers.
     */
    override fun getSingleJourneyMinDeviationFollowing(): Int {
        return remoteConfig.n(RemoteConfigKeys.SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_FOLLOWING).also {
            Logger.logInfo("STATE", "Using cached remote preference: singleJourneyMinDeviationFollowing=$it")
        }.toInt()
    }

    override fun getSingleJourneyMinDeviationInterval(): Int {
        return remoteConfig.n(RemoteConfigKeys.SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_INTERVAL).also {
            Logger.logInfo("STATE", "Using cached remote preference: singleJourneyMinDeviationInterval=$it")
        }.toInt()
    }

    override fun getSingleJourneyNotificationStart(): Int {
        return remoteConfig.n(RemoteConfigKeys.SINGLE_JOURNEY_SUBSCRIPTION_NOTIFICATION_START).also {
            Logger.logInfo("STATE", "Using cached remote preference: singleJourneyNotificationStart=$it")
        }.toInt()
    }

    override fun getTicketStorageExpiryHours(): Long {
        return remoteConfig.n(RemoteConfigKeys.TICKET_STORAGE_EXPIRY_HOURS).also {
            Logger.logInfo("STATE", "Using cached remote preference: ticketStorageExpiryHours=$it")
        }
    }

    /**
     * This and the Boolean getters below return the value from remoteConfig.k unchanged after
     * logging it.
     */
    override fun isBetaEnabled(): Boolean {
        return remoteConfig.k(RemoteConfigKeys.BETA_ENABLED).also {
            Logger.logInfo("STATE", "Using cached remote preference: betaEnabled=$it")
        }
    }

    /**
     * Returns true without reading remoteConfig, so no remote or default value changes this flag.
     */
    override fun isFeatureCiamEnabled(): Boolean {
        return true.also {
            Logger.logInfo("STATE", "Using cached remote preference: featCiamEnabled=$it")
        }
    }

    override fun isFeatureCiamPermissionEnabled(): Boolean {
        return remoteConfig.k(RemoteConfigKeys.FEATURE_CIAM_PERMISSION_ENABLED).also {
            Logger.logInfo("STATE", "Using cached remote preference: featCiamPermissionEnabled=$it")
        }
    }

    override fun isFeatureDepartureAssistEnabled(): Boolean {
        return remoteConfig.k(RemoteConfigKeys.FEATURE_DEPARTURE_ASSIST_ENABLED).also {
            Logger.logInfo("STATE", "Using cached remote preference: featReturnTicketEnabled=$it")
        }
    }

    override fun isFeatureDeparturesBoardEnabled(): Boolean {
        return remoteConfig.k(RemoteConfigKeys.FEATURE_DEPARTURES_BOARD_ENABLED).also {
            Logger.logInfo("STATE", "Using cached remote preference: featDeparturesBoardEnabled=$it")
        }
    }

    override fun isFeatureSwipeEnabled(): Boolean {
        return remoteConfig.k(RemoteConfigKeys.FEATURE_SWIPE_ENABLED).also {
            Logger.logInfo("STATE", "Using cached remote preference: featSwipeEnabled=$it")
        }
    }

    /**
     * Creates a new anonymous listener object on each call and passes it to remoteConfig.
     */
    override fun observeRemoteValues() {
        remoteConfig.g(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                // Errors are logged under the NET tag and their stack trace is printed; no retry
                // happens here.
                Logger.logInfo("NET", "Firebase Remote Config: [LIVE] Error when fetching values: ${error.message}")
                error.printStackTrace()
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                Logger.logInfo("STATE", "Firebase Remote Config: [LIVE] Fetched values")
                // Every update is routed through activate, so onConfigActivated fires only when
                // task.q() is true for that update.
                activate(configUpdate)
            }
        })
    }
}
