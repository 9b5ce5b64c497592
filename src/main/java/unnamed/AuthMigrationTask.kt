/*
 * Checks that the auth encryption key can round-trip a fixed test string, deletes the keystore
 * entry and retries once if it cannot, then chooses between the data store and the legacy store
 * and loads auth state. When migration is enabled, the remote flag decides between migrating and
 * rolling back. When it is disabled, the flag alone sets usingDataStore. Every exit ends with
 * AuthStateManager.refreshFlows().
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import java.security.KeyStore

class AuthMigrationTask(
    private val migrationEnabled: Boolean,
    private val remoteFlag: Boolean,
) {
    suspend operator fun invoke() {
        // Stays false if encrypt or decrypt throws, so an exception counts the same as a
        // mismatched round trip.
        var keyIsValid = false
        try {
            val testBlob = CoreUtils.encrypt("We need a core team setup!")
            val decrypted = CoreUtils.decrypt(testBlob)
            keyIsValid = (decrypted == "We need a core team setup!")
        } catch (_: Exception) {}

        if (!keyIsValid) {
            Log3.log(5, "STATE", "KeyStore key unusable - attempting reset")
            var recovered = false
            try {
                val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                // Deleting the entry discards the old key, so data encrypted with it can no longer
                // be read; the retry below tests whether encryption works afterwards.
                ks.deleteEntry("_dsb_auth_aes_key_")
                val testBlob2 = CoreUtils.encrypt("We need a core team setup!")
                val decrypted2 = CoreUtils.decrypt(testBlob2)
                recovered = (decrypted2 == "We need a core team setup!")
            } catch (_: Exception) {}

            if (!recovered) {
                Log3.error("STATE", "KeyStore irrecoverably broken - tokens are lost. User will need to re-authenticate.")
                // Returns before authState is loaded, so it keeps whatever value it already had.
                AuthStateManager.refreshFlows()
                return
            }
        }

        if (migrationEnabled) {
            if (remoteFlag) {
                AuthStateManager.migrateToDataStore()
                // Set only after migrateToDataStore returns; an exception there propagates out of
                // invoke and leaves the flag unchanged.
                AuthStateManager.usingDataStore = true
            } else {
                Log3.log(4, "STATE", "Encrypted auth migration is disabled by remote config")
                AuthStateManager.autoRollback()
                AuthStateManager.usingDataStore = false
                // An empty AuthSession is the fallback when no legacy state exists; the data store
                // is not read on this path.
                AuthStateManager.authState = AuthStateManager.loadLegacyState() ?: AuthSession()
                AuthStateManager.refreshFlows()
                return
            }
        } else {
            // No migration or rollback runs here; the remote flag is copied straight into
            // usingDataStore.
            AuthStateManager.usingDataStore = remoteFlag
        }

        // Load initial auth state
        AuthStateManager.authState = AuthStateManager.loadState() ?: AuthStateManager.loadLegacyState() ?: AuthSession()
        // Runs after authState is resolved from loadState, then loadLegacyState, then an empty
        // AuthSession, so authState is never null here.
        AuthStateManager.refreshFlows()
    }
}
