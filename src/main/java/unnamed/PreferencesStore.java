/*
 * Reads and writes app settings in Android SharedPreferences files, each opened by name in private
 * mode through getPreferences. Simple values go straight through typed get and put calls. A few
 * flags and the transportation and passenger search lists are stored as JSON strings through
 * JsonMapper, with Gson TypeTokens giving the generic target types. Each JSON list read falls back
 * to built-in defaults when the string is empty, the list is empty or its first entry lacks a name
 * or type. The passenger list also falls back when its quantities sum past the configured maximum.
 * Every write goes through an editor finished with apply, and JSON failures are logged through
 * AnalyticsEvents before being rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.dialog.TransportationType;
import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.core.utils.PersistedPreferencesStore$getBooleanValue$type$1;
import dk.valviza.nda.core.utils.PersistedPreferencesStore$getPassengerTypes$type$1;
import dk.valviza.nda.core.utils.PersistedPreferencesStore$getTransportationTypes$type$1;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PreferencesStore
implements PreferencesStoreApi {
    /**
     * Used for every preferences lookup and for string resources. getTransportationTypes is the
     * one method that reads through its own argument instead.
     */
    public final Context context;

    public PreferencesStore(Context context) {
        this.context = context;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The same name yields the same shared store, so reads here
     * see earlier applied writes to that file.
     */
    public static SharedPreferences getPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, 0);
    }

    /**
     * When the key was never written this returns true, so check-in counts as activated until
     * setCheckInActivated(false) stores otherwise.
     */
    public final boolean isCheckInActivated() {
        return PreferencesStore.getPreferences(this.context, "PREF_FILE_APP_SETTINGS").getBoolean("PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", true);
    }

    /**
     * apply updates the in-memory store at once and writes to disk in the background, so a later
     * read in this process sees the value, but no write error is reported.
     */
    public final void putBooleanValue(String fileName, String key, boolean value) {
        SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, fileName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Unlike the other put methods, this one takes the value first, then the file name and key.
     */
    public final void putIntValue(int value, String fileName, String key) {
        SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, fileName).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void putStringValue(String fileName, String key, String value) {
        SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, fileName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Stores the flag as a JSON string rather than a native boolean, so it must be read back with
     * getBooleanValue; SharedPreferences.getBoolean on this key would throw ClassCastException.
     */
    public final void putBooleanAsJson(String fileName, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, fileName).edit();
            try {
                // Makes the IOException catch below legal; the JSON writer can throw it undeclared.
                if (false) {
                    throw (IOException) null;
                }
                String json = new JsonMapper().toJson(value);
                editor.putString(key, json);
                AnalyticsEvents.logMessage(4, "STATE", "Saving " + json);
            }
            catch (IOException iOException) {
                AnalyticsEvents.logException("SERVICE", "Unable to set " + key, iOException);
                throw iOException;
            }
            // apply runs only after the JSON string was put, so a failed serialization leaves the
            // stored value as it was.
            editor.apply();
        }
        catch (Throwable thrown) {
            // The original throwable propagates unchanged even though the method declares no
            // checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    public final boolean getBooleanValue(String fileName, String key, boolean defaultValue) {
        try {
            JsonMapper jsonMapper = new JsonMapper();
            // A missing key gives the empty-string default, which falls through to defaultValue. A
            // stored JSON false is parsed and wins over any default.
            String json = PreferencesStore.getPreferences(this.context, fileName).getString(key, "");
            if (json != null && json.length() != 0) {
                Boolean value = (Boolean) jsonMapper.fromJson(json,
                        TypeToken.get(new PersistedPreferencesStore$getBooleanValue$type$1().getType()));
                AnalyticsEvents.logMessage(4, "STATE", "Loading " + json);
                return value;
            }
            return defaultValue;
        }
        catch (Exception exception) {
            // Parse failures are logged with the key and rethrown; they do not fall back to
            // defaultValue.
            AnalyticsEvents.logException("SERVICE", "Unable to get " + key, exception);
            throw exception;
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getStringValue(String fileName, String key) {
        return PreferencesStore.getPreferences(this.context, fileName).getString(key, null);
    }

    public final Integer getIntValue(String fileName, String key, Integer defaultValue) {
        Context context = this.context;
        // Checking contains first lets an absent key return defaultValue, which may be null,
        // instead of getInt's int fallback.
        if (PreferencesStore.getPreferences(context, fileName).contains(key)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
            return sharedPreferences.getInt(key, 0);
        }
        return defaultValue;
    }

    /**
     * Three states: null means no choice was stored, otherwise the method returns the stored
     * boolean.
     */
    public final Boolean getSwipeSmartCheckoutEnabled() {
        String fileName = "dk.valviza.nda.PREFERENCE_FILE_KEY";
        String key = "PREF_KEY_SWIPE_SMART_CHECKOUT_ENABLED";
        if (PreferencesStore.getPreferences(this.context, fileName).contains(key)) {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences(fileName, 0);
            return sharedPreferences.getBoolean(key, false);
        }
        return null;
    }

    public final void setSwipeSmartCheckoutEnabled(Boolean enabled) {
        // Null removes the key so that the getter returns null again, rather than storing false.
        if (enabled == null) {
            SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, "dk.valviza.nda.PREFERENCE_FILE_KEY").edit();
            editor.remove("PREF_KEY_SWIPE_SMART_CHECKOUT_ENABLED");
            editor.apply();
        } else {
            this.putBooleanValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_SWIPE_SMART_CHECKOUT_ENABLED", enabled.booleanValue());
        }
    }

    /**
     * Falls back to defaults when the string is empty, the parsed list is empty or the first entry
     * has a null name. Only the first entry is checked, and parse errors are logged and rethrown.
     */
    public final List<TransportationType> getTransportationTypes(Context context) {
        try {
            JsonMapper jsonMapper = new JsonMapper();
            SharedPreferences sharedPreferences = context.getSharedPreferences("prefsSearch", 0);
            String json = sharedPreferences.getString("SEARCH_PREFERENCE_TRANSPORTATION_TYPES_JSON", "");
            if (json == null || json.length() == 0) return this.defaultTransportationTypes();
            List<TransportationType> list = (List<TransportationType>) jsonMapper.fromJson(json,
                    TypeToken.get(new PersistedPreferencesStore$getTransportationTypes$type$1().getType()));
            if (list.isEmpty()) return this.defaultTransportationTypes();
            TransportationType transportationType = (TransportationType) CollectionUtils.firstOrNull(list);
            if ((transportationType != null ? transportationType.getName() : null) == null) return this.defaultTransportationTypes();
            AnalyticsEvents.logMessage(4, "STATE", "Loading " + json);
            return list;
        }
        catch (Exception exception) {
            AnalyticsEvents.logException("SERVICE", "Unable to get passenger types", exception);
            throw exception;
        }
    }

    public final List<TransportationType> defaultTransportationTypes() {
        AnalyticsEvents.logMessage(4, "STATE", "Loading default transportationtypes");
        // Builds both defaults from string resources; requireNonNull throws NullPointerException
        // if a lookup returns null. The first entry is flagged true and the second false.
        return ListHelpers.listOf(new TransportationType[]{
                new TransportationType(Objects.requireNonNull(this.context.getString(2131953209)), true),
                new TransportationType(Objects.requireNonNull(this.context.getString(2131953351)), false, 2, null)});
    }

    public final List<PassengerTypeOption> getPassengerTypes() {
        try {
            JsonMapper jsonMapper = new JsonMapper();
            SharedPreferences sharedPreferences = PreferencesStore.getPreferences(this.context, "prefsSearch");
            String json = sharedPreferences.getString("SEARCH_PREFERENCE_PASSENGER_TYPES_JSON", "");
            if (json == null || json.length() == 0) return defaultPassengerTypes();
            List<PassengerTypeOption> list = (List<PassengerTypeOption>) jsonMapper.fromJson(json,
                    TypeToken.get(new PersistedPreferencesStore$getPassengerTypes$type$1().getType()));
            if (list.isEmpty()) return defaultPassengerTypes();
            PassengerTypeOption passengerTypeOption = (PassengerTypeOption) CollectionUtils.firstOrNull(list);
            // As with transportation types, only the first option's type is checked before the
            // list is accepted.
            if ((passengerTypeOption != null ? passengerTypeOption.getType() : null) == null) return defaultPassengerTypes();
            Iterator<PassengerTypeOption> iterator = list.iterator();
            // Quantities are summed over all entries. For options with quantities 3 and 4 the
            // total is 7; with a configured maximum of 6, the whole stored list is replaced by the
            // defaults.
            int total = 0;
            while (iterator.hasNext()) {
                passengerTypeOption = iterator.next();
                total += passengerTypeOption.getQuantity();
            }
            NdaApplication application = NdaApplication.instance;
            if (total > AppServices.get().getConfig().getMaxPassengers()) return defaultPassengerTypes();
            int max = AppServices.get().getConfig().getMaxPassengers();
            // Every returned option has its max overwritten with the current configured limit, so
            // the stored max values are not used.
            for (PassengerTypeOption option : list) {
                option.setMax(max);
            }
            AnalyticsEvents.logMessage(4, "STATE", "Loading " + json);
            return list;
        }
        catch (Exception exception) {
            AnalyticsEvents.logException("SERVICE", "Unable to get passenger types", exception);
            throw exception;
        }
    }

    /**
     * Makes one option per PassengerRequest.Type in the order given by SortComparator(8), then
     * sets quantity 1 on each ADULT entry. Because it is static, it can be called without an
     * instance.
     */
    public static ArrayList<PassengerTypeOption> defaultPassengerTypes() {
        AnalyticsEvents.logMessage(4, "STATE", "Loading default passengertypes");
        PassengerRequest.Type[] types = PassengerRequest.Type.values();
        Iterable sortedTypes = ArrayHelpers.sortedWith(new SortComparator(8), types);
        ArrayList<PassengerTypeOption> arrayList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(sortedTypes, 10));
        for (PassengerRequest.Type type : (Iterable<PassengerRequest.Type>) sortedTypes) {
            arrayList.add(new PassengerTypeOption(type, 0, 0, 0, 14, null));
        }
        int index = 0;
        for (PassengerTypeOption passengerTypeOption : arrayList) {
            int next = index + 1;
            // index goes negative only after more than Integer.MAX_VALUE entries.
            // throwIndexOverflow handles that case, and throw null marks the path as ending.
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            if (passengerTypeOption.getType() == PassengerRequest.Type.ADULT) {
                arrayList.get(index).setQuantity(1);
            }
            index = next;
        }
        return arrayList;
    }

    /**
     * Serializes a new ArrayList built from the argument under the key that getPassengerTypes
     * reads. The editor is applied only after the put succeeds.
     */
    public final void savePassengerTypes(ArrayList<PassengerTypeOption> passengerTypeOptions) {
        try {
            SharedPreferences.Editor editor = PreferencesStore.getPreferences(this.context, "prefsSearch").edit();
            try {
                // Makes the IOException catch below legal; the JSON writer can throw it undeclared.
                if (false) {
                    throw (IOException) null;
                }
                String json = new JsonMapper().toJson(new ArrayList<>(passengerTypeOptions));
                editor.putString("SEARCH_PREFERENCE_PASSENGER_TYPES_JSON", json);
                AnalyticsEvents.logMessage(4, "STATE", "Saving " + json);
            }
            catch (IOException iOException) {
                AnalyticsEvents.logException("SERVICE", "Unable to set passenger types", iOException);
                throw iOException;
            }
            editor.apply();
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both flags are read as JSON through getBooleanValue, so they must be written with
     * putBooleanAsJson. This one defaults to true, the next to false.
     */
    public final boolean isCommuterCardExpiryReminderEnabled() {
        return this.getBooleanValue("prefsSearch", "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", true);
    }

    public final boolean isSingleJourneySubscription() {
        return this.getBooleanValue("prefsSearch", "PERMISSION_PREFERENCE_SINGLE_JOURNEY_SUBSCRIPTION", false);
    }

    public final String getSubscriptionTokens() {
        return this.getStringValue("prefsSearch", "subscriptionTokens");
    }

    /**
     * Writes a native boolean, which isCheckInActivated reads back directly.
     */
    public final void setCheckInActivated(boolean activated) {
        this.putBooleanValue("PREF_FILE_APP_SETTINGS", "PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", activated);
    }

    /**
     * Each put opens its own editor and applies separately, so a reader running between calls can
     * see a partly updated origin.
     */
    public final void saveFindTripOrigin(String originId, String originName, String latitude, String longitude) {
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_ID", originId);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_NAME", originName);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", latitude);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", longitude);
    }

    public final void saveFindTripDestination(String destinationId, String destinationName, String latitude, String longitude) {
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_ID", destinationId);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_DESTINATION_NAME", destinationName);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LATITUDE", latitude);
        this.putStringValue("dk.valviza.nda.PREFERENCE_FILE_KEY", "PREF_KEY_FIND_TRIP_ORIGIN_LONGITUDE", longitude);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException
        // return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
