/*
 * Keeps the current Usercentrics location in memory and persists it in shared preferences as JSON.
 * restoreLocation prefers a location stored under "injected_location" and falls back to the one
 * under "location". On success it hands the result to saveLocation, which sets the in-memory field
 * and rewrites "location". saveLocation ignores empty locations.
 */
package unnamed;

import android.content.SharedPreferences;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.LocationDataResponse;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

import java.util.Objects;

import kotlinx.serialization.KSerializer;

public final class UsercentricsLocationCache
{
    /**
     * Starts as a fresh UsercentricsLocation and is replaced only by saveLocation with a non-empty
     * value.
     */
    public UsercentricsLocation location;
    public final SourceProvider storage;

    /**
     * Only a SourceHolder can be passed in, and both methods cast storage back to that type.
     */
    public UsercentricsLocationCache(final SourceHolder storage) {
        Objects.requireNonNull(storage);
        this.storage = storage;
        this.location = new UsercentricsLocation();
    }

    public final boolean restoreLocation() {
        final SourceHolder holder = (SourceHolder)this.storage;
        final PreferencesStore store = holder.locationStorage.preferencesStore;
        final SharedPreferences preferences = store.preferences;
        final UsercentricsLocation usercentricsLocation = null;
        // A missing key yields null and skips decoding, and any exception from decodeFromString on
        // stored text propagates to the caller.
        final String injected = preferences.getString("injected_location", null);
        LocationData data;
        if (injected == null) {
            data = null;
        }
        else {
            final KSerializer serializer = (KSerializer) LocationDataResponse.Companion.serializer();
            data = ((LocationDataResponse) JsonProvider.json.decodeFromString(injected, serializer)).data;
        }
        UsercentricsLocation restored;
        if (data != null) {
            restored = data.location;
        }
        else {
            restored = null;
        }
        // Falls back to the cached location when no usable injected one exists
        if (restored == null || restored.isEmpty()) {
            final PreferencesStore cachedStore = holder.locationStorage.preferencesStore;
            final String cached = cachedStore.preferences.getString("location", null);
            LocationData cachedData;
            if (cached == null) {
                cachedData = null;
            }
            else {
                final KSerializer serializer = (KSerializer) LocationDataResponse.Companion.serializer();
                cachedData = ((LocationDataResponse) JsonProvider.json.decodeFromString(cached, serializer)).data;
            }
            restored = cachedData != null ? cachedData.location : usercentricsLocation;
        }
        // For example, an empty injected location with a non-empty cached one restores the cached
        // location and writes it back under "location". When neither key yields a non-empty
        // location, the method returns false and leaves the field unchanged.
        if (restored != null && !restored.isEmpty()) {
            this.saveLocation(restored);
            return true;
        }
        return false;
    }

    public final void saveLocation(final UsercentricsLocation usercentricsLocation) {
        Objects.requireNonNull(usercentricsLocation);
        // Empty locations are dropped silently, leaving both the field and the stored JSON as they
        // were.
        if (usercentricsLocation.isEmpty()) {
            return;
        }
        this.location = usercentricsLocation;
        final SourceHolder holder = (SourceHolder)this.storage;
        final LocationStorage locationStorage = holder.locationStorage;
        final LocationDataResponse response = new LocationDataResponse(new LocationData(usercentricsLocation));
        final JsonCodec json = JsonProvider.json;
        // The serializer is looked up in the module for LocationDataResponse, the same wrapper
        // type that restoreLocation decodes.
        final String encoded = json.encodeToString((KSerializer) Coroutines.serializerFor(json.serializersModule, TypeTokens.typeOf(LocationDataResponse.class)), response);
        locationStorage.preferencesStore.putString("location", encoded);
    }
}
