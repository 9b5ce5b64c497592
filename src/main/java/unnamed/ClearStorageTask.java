/*
 * Storage maintenance task whose taskId selects one action in execute. Id 0 does nothing, 1 and 2
 * each remove one preference key, and 3 moves stored settings and TCF data to keys suffixed with
 * the settings id. Any other id resets the advertiser consent-mode flag in the consent preferences
 * to 1. Data is read from the context's preference stores, decoded and re-encoded through the
 * shared JSON codec, and written back.
 */
package unnamed;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ClearStorageTask extends StorageTask {

    public final int taskId;

    public ClearStorageTask(StorageContext storageContext, int dispatcher, int taskId) {
        super(storageContext, dispatcher);
        this.taskId = taskId;
    }

    private void reset() {
    }

    @Override
    public final void execute() {
        switch (taskId) {
            case 0:
                // Task id 0 makes no storage change.
                break;

            case 1:
                context.preferences.remove("cache");
                return;

            case 2:
                context.preferences.remove("locationTimeStamp");
                return;

            case 3: {
                // moves the stored settings and TCF data to keys suffixed with the settings id
                PreferenceStore store = context.preferences;
                // Migration starts only when a non-blank settings JSON is stored; otherwise
                // idValue ends null and the TCF step below is skipped.
                String value = store.prefs.getString("settings", null);
                String idValue;

                if (value != null && !StringUtils.isBlank(value)) {
                    JsonCodec json = JsonHolder.json;
                    JsonElement idElement = (JsonElement) ((JsonObject) json.decodeFromString(value,
                            (KSerializer) Coroutines.serializerOf(json.serializersModule, SerializerHolder.adapterOrNull(JsonObject.class)))).get("id");
                    if (idElement != null) {
                        // A missing id field leaves idValue null; otherwise the id element is
                        // turned into a primitive and its b() result is taken as the id.
                        idValue = JsonElements.asPrimitive(idElement).b();
                    } else {
                        idValue = null;
                    }
                    // Example: settings {"id":"abc"} is copied to key settings-abc and the old
                    // settings key is removed; a blank id leaves the settings key untouched.
                    if (idValue != null && !StringUtils.isBlank(idValue)) {
                        String consentId = "settings-".concat(idValue);
                        store.put(consentId, value);
                        store.remove("settings");
                    }
                    else {
                        idValue = null;
                    }
                } else {
                    idValue = null;
                }
                // TCF data is moved only after the settings move succeeded, so both end up keyed
                // by the same id.
                if (idValue != null) {

                    value = store.prefs.getString("tcf", null);
                    if (value != null && !StringUtils.isBlank(value)) {
                        JsonCodec json = JsonHolder.json;
                        StorageTCF storageTCF = (StorageTCF) json.decodeFromString(value,
                                (KSerializer) Coroutines.serializerOf(json.serializersModule, SerializerHolder.adapterOrNull(StorageTCF.class)));
                        PreferenceStore consentStore = context.consentPreferences;
                        // The additional-consent value from the consent preferences, or "" when
                        // absent, replaces the second field of the stored TCF object; the first
                        // and third fields are kept.
                        String encoded = consentStore.prefs.getString("IABTCF_AddtlConsent", "");
                        String tcfString = storageTCF.a;
                        Map vendors = storageTCF.b;
                        StorageTCF remapped = new StorageTCF(tcfString, encoded, vendors);
                        String encodedTcf = json.encodeToString((KSerializer) Coroutines.serializerOf(json.serializersModule, SerializerHolder.adapterOrNull(StorageTCF.class)), remapped);
                        StringBuilder tcfKeyBuilder = new StringBuilder("tcf-");
                        tcfKeyBuilder.append(idValue);
                        String tcfKey = tcfKeyBuilder.toString();
                        // Example: for id abc the re-encoded TCF is written under tcf-abc, abc is
                        // recorded under actual_tcf, and the plain tcf key is deleted.
                        store.put(tcfKey, encodedTcf);
                        store.put("actual_tcf", idValue);
                        store.remove("tcf");
                    }
                }
                return;
            }

            default:
                PreferenceStore prefs = context.consentPreferences;
                // The key is removed first and then written as the int 1 through the underlying
                // editor's putInt and apply.
                prefs.remove("IABTCF_EnableAdvertiserConsentMode");
                prefs.prefs.edit().putInt("IABTCF_EnableAdvertiserConsentMode", 1).apply();
        }
    }
}
