/*
 * Gives typed access to fixed remote configuration keys. Every getter goes through getString,
 * getLong or getBoolean, which read from the wrapped FirebaseRemoteConfig. Some getters
 * post-process the value: they change case, narrow it to int, fall back to a default, or split a
 * list.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Reads the remote configuration's values by key; each value read is logged with its key.
 */
public final class RemoteConfigReader {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigReader(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static void logValue(Object value, String key) {
        Timber.tag("").d(key + " = " + value);
    }

    public final String getBetaEntryKey() {
        // Locale.ROOT keeps the uppercase form independent of the device language.
        return getString("BETA_ENTRY_KEY").toUpperCase(Locale.ROOT);
    }

    public final boolean getBoolean(String key) {
        boolean value = this.remoteConfig.getBoolean(key);
        logValue(value, key);
        return value;
    }

    public final long getCheckoutSpeedLimit(String key) {
        // A null or blank key skips the lookup and yields 1000, logged under "checkoutSpeedLimit";
        // e.g. "  " gives 1000 without reading the configuration.
        if (key != null && !key.isBlank()) {
            return getLong(key);
        }
        logValue(1000L, "checkoutSpeedLimit");
        return 1000L;
    }

    public final long getLong(String key) {
        long value = this.remoteConfig.getLong(key);
        logValue(value, key);
        return value;
    }

    public final int getMaxAmountPassengers() {
        // The long is narrowed by a cast, so a value beyond the int range wraps instead of
        // failing; the same holds for the three getters below.
        return (int) getLong("MAX_AMOUNT_PASSENGERS");
    }

    public final int getSingleJourneyMinDeviationInterval() {
        return (int) getLong("SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_INTERVAL");
    }

    public final int getSingleJourneyMinDeviationFollowing() {
        return (int) getLong("SINGLE_JOURNEY_SUBSCRIPTION_MIN_DEVIATION_FOLLOWING");
    }

    public final int getSingleJourneyNotificationStart() {
        return (int) getLong("SINGLE_JOURNEY_SUBSCRIPTION_NOTIFICATION_START");
    }

    public final long getPurchaseFlowExpirationTimeSeconds() {
        return getLong("PURCHASE_FLOW_EXPIRATION_TIME_SECONDS");
    }

    public final boolean isFeatureSwipeEnabled() {
        return getBoolean("FEATURE_SWIPE_ENABLED");
    }

    public final boolean isFeatureDepartureAssistEnabled() {
        return getBoolean("FEATURE_DEPARTURE_ASSIST_ENABLED");
    }

    public final long getTicketStorageExpiryHours() {
        return getLong("TICKET_STORAGE_EXPIRY_HOURS");
    }

    public final long getSwipePositionFixMaxInaccuracy() {
        return getLong("SWIPE_POSITIONFIX_MAX_INACCURACY");
    }

    public final String getSeniorAge() {
        return getString("FEATURE_BECOMES_SENIOR_AGE");
    }

    public final Set<String> getParkzoneWhitelist() {
        Set<String> set = new LinkedHashSet<>();
        // Each comma-separated entry is trimmed and lowercased; the LinkedHashSet keeps first-seen
        // order and drops repeats, so "A, b,a" gives {a, b}.
        for (String entry : getString("PARKZONE_STATION_WHITELIST").split(",")) {
            set.add(entry.trim().toLowerCase(Locale.ROOT));
        }
        return set;
    }

    public final String getString(String key) {
        String value = this.remoteConfig.getString(key);
        logValue(value, key);
        return value;
    }
}
