/*
 * Keeps app settings in several Android SharedPreferences files, picked per setting by file name,
 * and exposes them as typed getters, setters and properties, some of which implement
 * PreferencesStore. Every public member ends up in the private getPreferences, which opens the
 * named file in private mode. Most members reach it through small helpers that read or write one
 * key, and most writes use apply(), which queues the disk write, while clearSmartCheckedOut uses
 * commit(). Some booleans and the passenger and transportation lists are stored as Gson JSON text,
 * and their readers fall back to defaults on an empty value. reset() rewrites a fixed subset of
 * the settings through the public setters.
 */
package dk.valviza.nda.core.utils


import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.dialog.TransportationType
import dk.valviza.nda.core.extension.dateTimeFromJson
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest

import dk.valviza.nda.logging.Logger

import java.io.IOException
import java.time.format.DateTimeFormatter

import unnamed.SmartCheckedOutData

/**
 * Holds the constructor Context and uses it for every file lookup except in
 * getTransportationTypes, which opens its file with its own Context argument.
 */
class PersistedPreferencesStore(private val context: Context) : PreferencesStore {

    /**
     * The same name always maps to the same preferences file, so every method here that passes one
     * name shares that file's keys.
     */
    private fun getPreferences(name: String?, context: Context): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Stores the boolean as its Gson JSON text, "true" or "false", with putString rather than
     * putBoolean, so it must be read back through getBooleanValue; reading such a key with
     * getBoolean fails with a ClassCastException.
     */
    private fun putJsonValue(name: String?, key: String, value: Boolean) {
        val edit = getPreferences(name, context).edit()
        try {
            val serialized = Gson().toJson(value)
            edit.putString(key, serialized)
            Logger.logDebug(
                "STATE",
                "Saving $serialized"
            )
        } catch (ex: IOException) {
            Logger.logError("SERVICE", "Unable to set $key", ex)
            throw ex
        }
        // The edit is applied only after serialization succeeds; if an exception is rethrown, the
        // editor is never applied and nothing is written.
        edit.apply()
    }

    // Reads a boolean that was stored as JSON text; an empty value yields the default.
    private fun getBooleanValue(name: String?, key: String, default: Boolean): Boolean {
        try {
            val gson = Gson()
            val json = getPreferences(name, context).getString(key, "")
            // A missing key gives the "" default here, so an absent value and an empty one both
            // return the caller's default.
            if (json != null) {
                if (json.isEmpty()) {
                    return default
                }
                val type = object : TypeToken<Boolean>() { }.type
                val value: Boolean? = gson.fromJson(json, type)
                Logger.logDebug(
                    "STATE",
                    "Loading $json"
                )
                // A value that parses to null, such as the stored text "null", makes this throw;
                // that exception, like a parse error, is logged and rethrown by the catch below.
                return value!!
            }
            return default
        } catch (ex: Exception) {
            Logger.logError("SERVICE", "Unable to get $key", ex)
            throw ex
        }
    }

    /**
     * Checks contains first because getLong needs a fallback of its own: a stored 0 comes back as
     * 0, and only an absent key gives the default, which may be null.
     */
    private fun getLongValue(name: String?, key: String, default: Long?): Long? {
        val hasLifetime =
            getPreferences(name, context).contains(key)
        if (hasLifetime) {
            return getPreferences(name, context)
                .getLong(key, 0)
        }
        return default
    }

    /**
     * Same contains check as getLongValue, so a stored 0 is returned as 0 and only an absent key
     * yields the default.
     */
    private fun getIntValue(name: String?, key: String, default: Int?): Int? {
        val contains = getPreferences(name, context).contains(key)
        return if (contains) {
            getPreferences(name, context).getInt(key, 0)
        } else default
    }

    /**
     * Returns null when the key is absent, so callers can tell "never set" from false; the false
     * fallback matters only if the key is missing.
     */
    private fun getNullableBoolean(name: String?, key: String): Boolean? {
        val contains = getPreferences(name, context).contains(key)
        return if (contains) {
            getPreferences(name, context).getBoolean(
                key,
                false
            )
        } else null
    }

    private fun getBoolean(
        name: String?,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        return getPreferences(name, context).getBoolean(
            key,
            defaultValue
        )
    }

    private fun putBoolean(name: String?, key: String, value: Boolean) {
        getPreferences(name, context).edit().putBoolean(key, value).apply()
    }

    private fun putInt(name: String?, key: String, value: Int) {
        getPreferences(name, context).edit().putInt(key, value).apply()
    }

    private fun putLong(name: String?, key: String, value: Long) {
        getPreferences(name, context).edit().putLong(key, value).apply()
    }

    /**
     * A null value removes the key rather than storing anything, so getNullableBoolean returns
     * null afterwards, not false.
     */
    private fun putNullableBoolean(name: String, key: String, value: Boolean?) {
        if (value == null) {
            getPreferences(name, context).edit().remove(key).apply()
            return
        }
        putBoolean(name, key, value)
    }

    /**
     * Android treats putString with a null value as removing the key, so passing null clears the
     * setting and later reads get their default.
     */
    private fun putString(name: String?, key: String, value: String?) {
        getPreferences(name, context).edit().putString(key, value).apply()
    }

    private fun getString(
        name: String?,
        key: String,
        defaultValue: String?
    ): String? {
        return getPreferences(name, context).getString(
            key,
            defaultValue
        )
    }

    /**
     * True until the app has been started once; reading it does not clear it.
     */
    fun isFirstStartup(): Boolean = getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "FIRST_STARTUP", true)

    /**
     * Writes the key that isFirstStartup reads; that getter defaults to true only while this key
     * is absent.
     */
    fun setFirstStartup(value: Boolean) = putBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "FIRST_STARTUP", value)

    var isUserMigratedToCiam: Boolean
        get() = getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "USER_MIGRATED_TO_CIAM", false)
        set(value) = putBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "USER_MIGRATED_TO_CIAM", value)

    /**
     * getIntValue already returns the default 0 when the key is absent, so the elvis fallback only
     * repeats that default.
     */
    override var nudgeGuestCount: Int
        get() {
            return getIntValue(
                "dk.valviza.nda.PREFERENCE_FILE_KEY",
                "NUDGE_GUEST_COUNT",
                0
            ) ?: 0
        }
        set(value) = putInt("dk.valviza.nda.PREFERENCE_FILE_KEY", "NUDGE_GUEST_COUNT", value)

    /**
     * Stored as JSON text through putJsonValue in prefsSearch, unlike the plain booleans; an
     * absent or empty value reads as false.
     */
    override var isSingleJourneySubscriptionEnabled: Boolean
        get() {
            return getBooleanValue("prefsSearch", "PERMISSION_PREFERENCE_SINGLE_JOURNEY_SUBSCRIPTION", false)
        }
        set(value) = putJsonValue(
            "prefsSearch",
            "PERMISSION_PREFERENCE_SINGLE_JOURNEY_SUBSCRIPTION",
            value
        )

    /**
     * Uses the same JSON encoding, but an absent or empty value reads as true, so the reminder
     * stays on until false is stored.
     */
    override var isCommuterCardExpiryReminderEnabled: Boolean
        get() {
            return getBooleanValue("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", true)
        }
        set(value) = putJsonValue("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", value)

    /**
     * Reads from SyncFile; the caller's default is used when the key is absent and again as the
     * elvis fallback.
     */
    override fun getLastShownBonusPoints(default: Int): Int {
        return getIntValue(
            "SyncFile",
            "CURRENT_USERS_LASTSHOWN_BONUS_POINTS",
            default
        ) ?: default
    }

    override fun setLastShownBonusPoints(value: Int) {
        putInt("SyncFile", "CURRENT_USERS_LASTSHOWN_BONUS_POINTS", value)
    }

    override fun getBetaEntry(): String? = getString("prefsSearch", "BETA_ENTRY_KEY", null)

    /**
     * Passing null removes the key through putString, which is how reset clears it.
     */
    override fun setBetaEntry(value: String?) {
        putString("prefsSearch", "BETA_ENTRY_KEY", value)
    }

    /**
     * Writes the raw token under subscriptionTokens in prefsSearch, the key getSubscriptionToken
     * reads back.
     */
    fun setSubscriptionToken(token: String) {
        val editor = getPreferences("prefsSearch", context).edit()
        editor.putString("subscriptionTokens", token)
        editor.apply()
    }

    fun savePassengerTypes(types: List<PassengerTypeOption>) {
        val editor = getPreferences("prefsSearch", context).edit()
        val gson = Gson()
        try {
            // Copies the list into an ArrayList before Gson serializes it; the editor is applied
            // only after this JSON is put.
            val jsonString = gson.toJson(ArrayList(types))
            editor.putString("SEARCH_PREFERENCE_PASSENGER_TYPES_JSON", jsonString)
            Logger.logDebug(
                "STATE",
                "Saving $jsonString"
            )
        } catch (ex: IOException) {
            Logger.logError("SERVICE", "Unable to set passenger types", ex)
            throw ex
        }
        editor.apply()
    }

    /**
     * Returns the saved list unless it is missing or empty, has a first entry without a type, or
     * has quantities that add up to more than the remote maximum; each of these cases returns the
     * default list. For example, quantities 2 and 3 with a maximum of 4 sum to 5 and fall back to
     * the defaults, while a maximum of 8 keeps them.
     */
    fun getPassengerTypes(): List<PassengerTypeOption> {
        try {
            val gson = Gson()
            val json = getPreferences("prefsSearch", context)
                .getString("SEARCH_PREFERENCE_PASSENGER_TYPES_JSON", "")

            if (json.isNullOrEmpty()) return getDefaultPassengerTypes()

            val type = object : TypeToken<List<PassengerTypeOption>>() { }.type
            val value: List<PassengerTypeOption> = gson.fromJson(json, type)
            // Only the first entry's type is checked; later entries are not inspected before they
            // are returned.
            return if (value.isEmpty() || value.firstOrNull()?.type == null) {
                getDefaultPassengerTypes()
            } else if (value.sumOf { it.quantity } > NdaApplication.instance.remoteConfigManager.getMaxAmountPassengers()) {
                getDefaultPassengerTypes()
            } else {
                // Each accepted option gets its max overwritten with the current remote maximum,
                // replacing whatever max was serialized.
                value.forEach { it.max = NdaApplication.instance.remoteConfigManager.getMaxAmountPassengers() }
                Logger.logDebug(
                    "STATE",
                    "Loading $json"
                )
                value
            }
        } catch (ex: Exception) {
            // Parse errors and failures reading the remote maximum are logged and rethrown, not
            // replaced by defaults.
            Logger.logError("SERVICE", "Unable to get passenger types", ex)
            throw ex
        }
    }

    fun saveTransportationTypes(types: List<TransportationType>) {
        val editor = getPreferences("prefsSearch", context).edit()
        val gson = Gson()
        try {
            // Serialized the same way as the passenger list: an ArrayList copy to JSON, with the
            // editor applied after the put.
            val jsonString = gson.toJson(ArrayList(types))
            editor.putString("SEARCH_PREFERENCE_TRANSPORTATION_TYPES_JSON", jsonString)
            Logger.logDebug(
                "STATE",
                "Saving $jsonString"
            )
        } catch (ex: IOException) {
            Logger.logError("SERVICE", "Unable to set transportation types", ex)
            throw ex
        }
        editor.apply()
    }

    /**
     * Opens prefsSearch with the context argument, while getDefaultTransportationTypes builds its
     * strings from the constructor context. It returns the stored list unless the list is absent,
     * empty or has a null name on its first entry.
     */
    fun getTransportationTypes(context: Context): List<TransportationType> {
        try {
            val gson = Gson()
            val json = getPreferences("prefsSearch", context)
                .getString("SEARCH_PREFERENCE_TRANSPORTATION_TYPES_JSON", "")

            if (json.isNullOrEmpty()) return getDefaultTransportationTypes()

            val type = object : TypeToken<List<TransportationType>>() { }.type
            val value: List<TransportationType> = gson.fromJson(json, type)
            return if (value.isEmpty() || value.firstOrNull()?.name == null) {
                getDefaultTransportationTypes()
            } else {
                Logger.logDebug(
                    "STATE",
                    "Loading $json"
                )
                value
            }
        } catch (ex: Exception) {
            Logger.logError("SERVICE", "Unable to get passenger types", ex)
            throw ex
        }
    }

    /**
     * Returns null when no token has been saved.
     */
    override fun getSubscriptionToken(): String? {
        return getPreferences("prefsSearch", context)
            .getString("subscriptionTokens", null)
    }

    /**
     * Builds a fresh PassengerOptions list and sets quantity 1 on each ADULT option, leaving the
     * other options as PassengerOptions created them.
     */
    private fun getDefaultPassengerTypes(): List<PassengerTypeOption> {
        Logger.logDebug("STATE", "Loading default passengertypes")
        val passengerTypes = PassengerOptions().asList()
        passengerTypes.forEachIndexed { index, option ->
            if (option.type == PassengerRequest.Type.ADULT) {
                // Writes through the index into the same list that is returned, so the change is
                // part of the result.
                passengerTypes[index].quantity = 1
            }
        }
        return passengerTypes
    }

    /**
     * Returns two entries built from string resources; the trains entry passes true as the second
     * constructor argument, and the busses entry uses the constructor's default.
     */
    private fun getDefaultTransportationTypes(): List<TransportationType> {
        Logger.logDebug("STATE", "Loading default transportationtypes")
        return listOf(
            TransportationType(context.getString(R.string.search_saved_transportation_trains_hint), true),
            TransportationType(context.getString(R.string.search_saved_transportation_busses_hint))
        )
    }

    /**
     * Removes lastSyncDate so getLastSyncDate returns its caller's default again; reset calls
     * this.
     */
    fun clearLastSyncDate() {
        getPreferences("SyncFile", context).edit().remove("lastSyncDate").apply()
    }

    /**
     * A missing date returns the supplied default.
     */
    fun getLastSyncDate(default: String?): String? {
        return getString("SyncFile", "lastSyncDate", default)
    }

    fun setLastSyncDate(value: String) {
        putString("SyncFile", "lastSyncDate", value)
    }

    /**
     * An absent key returns the caller's default; a stored 0 is returned as 0.
     */
    fun getLastSyncVersion(default: Int): Int {
        return getIntValue("SyncFile", "lastSyncVersion", default) ?: default
    }

    fun setLastSyncVersion(value: Int) {
        return putInt("SyncFile", "lastSyncVersion", value)
    }

    /**
     * Returns null, not 0, when no boot time was stored, because getLongValue checks contains
     * before reading.
     */
    fun getSyncBootTime(): Long? {
        return getLongValue("SyncFile", "SYNC_BOOT_TIME", null)
    }
    fun setSyncBootTime(value: Long) {
        putLong("SyncFile", "SYNC_BOOT_TIME", value)
    }

    /**
     * Stored as plain text in SyncFile; null when absent.
     */
    fun getAppMessagesLastSyncTime() : String? {
        return getString("SyncFile", "APPMESSAGES_LAST_SYNC_TIME", null)
    }

    fun setAppMessagesLastSyncTime(value: String) {
        putString("SyncFile", "APPMESSAGES_LAST_SYNC_TIME", value)
    }

    override fun isCheckInActivated(): Boolean {
        // Defaults to true, so check-in counts as activated until false is stored in
        // PREF_FILE_APP_SETTINGS.
        return getBoolean("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", true)
    }

    fun setCheckInActivated(value: Boolean) {
        putBoolean("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", value)
    }

    override fun isSwipeOnboardingWelcomeShown(): Boolean {
        // Read through getBooleanValue because setSwipeOnboardingWelcomeShown stores JSON text
        // under this key; getBoolean on it would fail.
        return getBooleanValue(
            "dk.valviza.nda.PREFERENCE_FILE_KEY",
            "SWIPE_ONBOARDING_WELCOME_TEST3_OR_LATER_SHOWN",
            false
        )
    }

    fun setSwipeOnboardingWelcomeShown(value: Boolean) {
        putJsonValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "SWIPE_ONBOARDING_WELCOME_TEST3_OR_LATER_SHOWN", value)
    }

    fun setNewSalesFlowEnabled(value: Boolean) {
        // Plain boolean in the main file, read by isNewSalesFlowEnabled with a false default.
        putBoolean(
            "dk.valviza.nda.PREFERENCE_FILE_KEY",
            "PREF_KEY_IS_NEW_SALES_FLOW_ENABLED",
            value
        )
    }

    fun isNewSalesFlowEnabled(): Boolean {
        return getBoolean(
            "dk.valviza.nda.PREFERENCE_FILE_KEY",
            "PREF_KEY_IS_NEW_SALES_FLOW_ENABLED",
            false
        )
    }

    fun isTrafficInfoDebugEnabled(): Boolean = getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_TRAFFIC_INFO_DEBUG_ENABLED", false)

    fun setTrafficInfoDebugEnabled(value: Boolean) = putBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_TRAFFIC_INFO_DEBUG_ENABLED", value)

    /**
     * Defaults to true, so the dialog shows until false is stored; reset writes true back.
     */
    fun shouldShowOrangeValidityDialog(): Boolean = getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_ORANGE_VALIDITY_DIALOG", true)

    fun setOrangeValidityDialogEnabled(value: Boolean) = putBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_ORANGE_VALIDITY_DIALOG", value)

    /**
     * Defaults to false; reset writes false, so terms must be accepted again after a reset.
     */
    fun isBikeParkingTermsAccepted(): Boolean = getBoolean("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_BIKE_PARKING_DID_ACCEPT_TERMS", false)

    fun setBikeParkingDidAcceptTerms(value: Boolean) = putBoolean("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_BIKE_PARKING_DID_ACCEPT_TERMS", value)

    fun getLastUsedBikeParkingDoorId(): String? = getString("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_BIKE_PARKING_LAST_USED_DOOR_ID", null)

    /**
     * Passing null removes the stored door id, so getLastUsedBikeParkingDoorId returns null
     * afterwards.
     */
    fun setBikeParkingLastUsedDoorId(value: String?) = putString("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_BIKE_PARKING_LAST_USED_DOOR_ID", value)

    fun saveOriginLocation(
        originId: String?,
        name: String,
        originLatitude: String?,
        originLongitude: String?
    ) {
        // Each putString is applied separately; null id or coordinates remove their keys, and the
        // name, which getOriginLocation requires, is always written.
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_ID", originId)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_NAME", name)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", originLatitude)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", originLongitude)
    }

    fun saveDestinationLocation(
        destinationId: String?,
        name: String,
        destinationLatitude: String?,
        destinationLongitude: String?
    ) {
        // Each key is written with its own apply, and null arguments remove their keys.
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_ID", destinationId)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_NAME", name)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", destinationLatitude)
        putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", destinationLongitude)
    }

    fun getOriginLocation(): LocationRequest? {
        val originId = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_ID", null)
        val originName = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_NAME", null)
        val latitude = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", null)
        val longitude = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", null)
        // Returns null unless a name is stored; the id and coordinates may each be null in the
        // returned LocationRequest.
        return if (originName != null) {
            LocationRequest(originId, originName, latitude, longitude)
        } else {
            null
        }
    }

    fun getDestinationLocation(): LocationRequest? {
        val destinationId = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_ID", null)
        val destinationName = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_NAME", null)
        val latitude = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", null)
        val longitude = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", null)
        // Like getOriginLocation, only a stored name produces a LocationRequest; the other fields
        // may be null.
        return if (destinationName != null) {
            LocationRequest(destinationId, destinationName, latitude, longitude)
        } else {
            null
        }
    }

    /**
     * Has three states: null when never set or cleared, otherwise the stored boolean.
     */
    override fun getSmartCheckoutEnabled(): Boolean? =
        getNullableBoolean(
            "dk.valviza.nda.PREFERENCE_FILE_KEY",
            "PREF_KEY_SWIPE_SMART_CHECKOUT_ENABLED"
        )

    /**
     * null removes the key through putNullableBoolean, so the getter returns null again; reset
     * uses this.
     */
    fun setSmartCheckoutEnabled(enabled: Boolean?): Unit =
        putNullableBoolean(
            "dk.valviza.nda.PREFERENCE_FILE_KEY",
            "PREF_KEY_SWIPE_SMART_CHECKOUT_ENABLED",
            enabled
        )

    fun getSwipePreferredPaymentMethod(): String? = getString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", null)

    fun setSwipePreferredPaymentMethod(paymentMethod: String?) = putString("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_SWIPE_PREFERRED_PAYMENT_METHOD", paymentMethod)

    fun getStationBoardOptIn(): Boolean = getBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "STATION_BOARD_OPT_IN", false)

    fun setStationBoardOptIn(value: Boolean) = putBoolean("dk.valviza.nda.PREFERENCE_FILE_KEY", "STATION_BOARD_OPT_IN", value)

    fun getTrafficInfoHashes(): List<Int> {
        // Splits the stored text on commas and drops any part that is not an int, so an absent
        // value ("" splits into one empty part) gives an empty list. For example, "12,-7,x" gives
        // [12, -7].
        return (getString("prefsSearch", "PREF_KEY_TRAFFIC_INFO_HASHES", null) ?: "")
            .split(",")
            .mapNotNull(String::toIntOrNull)
    }

    /**
     * Only the newest 100 hashes are kept, e.g. a list of 150 saves entries 50 to 149 joined by
     * commas.
     */
    fun saveTrafficInfoHashes(value: List<Int>) =
        putString(
            "prefsSearch",
            "PREF_KEY_TRAFFIC_INFO_HASHES",
            value
                .takeLast(100)
                .joinToString(",")
        )

    /**
     * Stores the session id and the time as ISO offset date-time text, the string
     * getSmartCheckedOutData passes to dateTimeFromJson; each key is applied separately.
     */
    fun saveSmartCheckedOutData(smartCheckedOutData: SmartCheckedOutData): Unit = run {
        putString("PREF_FILE_APP_SETTINGS", "PREF_KEY_SMART_CHECKED_OUT_SESSIONID", smartCheckedOutData.sessionId)
        putString("PREF_FILE_APP_SETTINGS", "PREF_KEY_SMART_CHECKED_OUT_TIME", smartCheckedOutData.time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    override fun getSmartCheckedOutData(): SmartCheckedOutData? {
        val sessionId = getString("PREF_FILE_APP_SETTINGS", "PREF_KEY_SMART_CHECKED_OUT_SESSIONID", null)
        val time = getString("PREF_FILE_APP_SETTINGS", "PREF_KEY_SMART_CHECKED_OUT_TIME", null)?.dateTimeFromJson()
        // Returns data only when the session id is present and the stored time converts to a
        // non-null value; otherwise it returns null.
        return if (sessionId != null && time != null) SmartCheckedOutData(sessionId, time) else null
    }

    fun clearSmartCheckedOut() {
        // Removes both keys in one editor and writes them with commit(), which runs on the calling
        // thread, unlike the apply() used elsewhere.
        getPreferences("PREF_FILE_APP_SETTINGS", context).edit()
            .remove("PREF_KEY_SMART_CHECKED_OUT_SESSIONID")
            .remove("PREF_KEY_SMART_CHECKED_OUT_TIME")
            .commit()
    }

    /**
     * Restores a fixed set of settings. It clears the beta entry, preferred payment method, smart
     * checkout flag and last sync date, saves the default passenger list, and writes a nudge count
     * of 0, station board opt-in false, orange dialog true and bike terms false. First startup,
     * transportation types, locations and the other keys are left as they are.
     */
    fun reset() {
        setBetaEntry(null)
        // Builds the same default as getDefaultPassengerTypes (quantity 1 on each ADULT option)
        // and saves it, so the stored list is not empty afterwards.
        val passengerTypes = PassengerOptions().asList()
        passengerTypes.forEachIndexed { index, option ->
            if (option.type == PassengerRequest.Type.ADULT) {
                passengerTypes[index].quantity = 1
            }
        }
        savePassengerTypes(passengerTypes)
        nudgeGuestCount = 0
        setStationBoardOptIn(false)
        setSwipePreferredPaymentMethod(null)
        setOrangeValidityDialogEnabled(true)
        setSmartCheckoutEnabled(null)
        clearLastSyncDate()
        setBikeParkingDidAcceptTerms(false)
    }

    companion object
}
