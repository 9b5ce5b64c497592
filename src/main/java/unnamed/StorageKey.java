/*
 * Lists fixed storage key strings, one per constant; each constant's value field holds the string
 * it was declared with.
 */
package unnamed;

public enum StorageKey {
	CACHE_KEY("uc_cache"),
	CCPA_TIMESTAMP("uc_ccpa"),
	CMP_ID("CMP-ID"),
	CONSENTS_BUFFER("uc_consents_buffer"),
	SESSION_TIMESTAMP("uc_session_timestamp"),
	SETTINGS("uc_settings"),
	TCF("uc_tcf"),
	SESSION_BUFFER("uc_session_buffer"),
	USER_INTERACTION("uc_user_interaction");

	public final String value;

	StorageKey(String value) {
		this.value = value;
	}
}
