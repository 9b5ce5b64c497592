/*
 * Keeps a single OpenID login session in memory and saves it either as plain JSON in
 * SharedPreferences or as `StateCipher`-encrypted JSON in a preferences DataStore.
 * `usingDataStore` decides which store `persist` writes and which store the session is loaded
 * from. Each change to the session goes through `saveState`, which first updates the two
 * observable flows and then writes in the background under a mutex. `appContext` must be set
 * before any storage call, and `migrateAuthState` is the call that picks the store and loads the
 * saved session at start.
 */
package dk.valviza.nda.core.auth

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dk.valviza.nda.logging.Logger
import net.openid.appauth.AuthState as AuthSession
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import unnamed.StateCipher

object AuthStateManager {
	private val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_datastore")
	lateinit var appContext: Context
		internal set

	private val stateKey = stringPreferencesKey("stateJson")
	var authState = AuthSession()
		private set

	private val authorizedStateFlow = MutableStateFlow(false)
	val authorizedState = authorizedStateFlow.asStateFlow()

	private var usingDataStore = false
	private val persistMutex = Mutex()
	private val authStateFlow = MutableStateFlow<AuthState>(AuthState.NotLoggedIn)
	val authStateView: StateFlow<AuthState> = authStateFlow.asStateFlow()

	/**
	 * Reports only flags, so token values never reach logs that print this object.
	 */
	override fun toString(): String {
		val isAuthorized = authState.isAuthorized
		val accessTokenIsNull = authState.accessToken == null
		val needsTokenRefresh = authState.needsTokenRefresh
		return "AuthStateManager { isAuthorized: $isAuthorized, accessTokenIsNull: $accessTokenIsNull, needsTokenRefresh: $needsTokenRefresh }"
	}

	private fun getDataStore(context: Context) =
		context.authDataStore

	/**
	 * Does nothing when the DataStore already holds state or no plain copy exists. The plain copy
	 * is removed only after the encrypted write succeeds. If that cleanup fails, both copies
	 * remain, and later calls return early because the DataStore is now filled.
	 */
	suspend fun migrateToDataStore() {
		val existing = getDataStore(appContext).data.first()[stateKey]
		if (existing != null) return

		val rawJson = readLegacyStateJson() ?: return
		Logger.log(Log.INFO, "STATE", "Migrating auth state from plain SharedPreferences to encrypted DataStore")

		try {
			val encryptedJson = StateCipher.encrypt(rawJson)
			getDataStore(appContext).edit { it[stateKey] = encryptedJson }
			Logger.logAuthMigration(true)
		} catch (e: Exception) {
			Logger.logError("STATE", "Migration encryption failed - legacy state kept: ${e.message}")
			Logger.logAuthMigration(false)
			return
		}

		try {
			appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
				.edit { remove("stateJson") }
		} catch (e: Exception) {
			Logger.log(Log.WARN, "STATE", "Legacy storage cleanup failed: ${e.message}")
		}
	}

	/**
	 * Returns null both when nothing is stored and when decrypting or parsing fails, so callers
	 * can keep their current session.
	 */
	suspend fun readDataStoreState(): AuthSession? {
		val rawJson = getDataStore(appContext).data.first()[stateKey] ?: return null
		return try {
			val plainJson = StateCipher.decrypt(rawJson)
			AuthSession.jsonDeserialize(plainJson)
		} catch (e: Exception) {
			Logger.log(Log.WARN, "STATE", "Failed to decrypt auth state: ${e.message}")
			null
		}
	}

	private fun readLegacyStateJson(): String? = try {
		appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
			.getString("stateJson", null)
	} catch (e: Exception) {
		Logger.log(Log.WARN, "STATE", "Could not read legacy plain prefs: ${e.message}")
		null
	}

	fun loadLegacyState(): AuthSession? {
		val rawJson = readLegacyStateJson() ?: return null
		return try {
			AuthSession.jsonDeserialize(rawJson)
		} catch (e: Exception) {
			Logger.log(Log.WARN, "STATE", "Failed to deserialize legacy plain prefs: ${e.message}")
			null
		}
	}

	/**
	 * Does nothing when the DataStore is empty. An existing plain copy is kept rather than
	 * overwritten. A decrypt failure leaves both stores as they were, because the clear step is
	 * never reached.
	 */
	suspend fun autoRollback() {
		val dataStoreRaw = getDataStore(appContext).data.first()[stateKey] ?: return
		try {
			val rollbackJson = StateCipher.decrypt(dataStoreRaw)

			val legacyRaw = readLegacyStateJson()
			if (legacyRaw == null) {
				appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
					.edit { putString("stateJson", rollbackJson) }
			}

			getDataStore(appContext).edit { it.clear() }
			Logger.log(Log.INFO, "STATE", "Auto-rolled back auth state from DataStore to SharedPreferences")
		} catch (e: Exception) {
			Logger.log(Log.WARN, "STATE", "Auto-rollback of DataStore data failed: ${e.message}")
		}
	}

	/**
	 * Starts undispatched, so the lock is requested on the calling thread and saves queue on the
	 * mutex in call order. The store is chosen from `usingDataStore` only when `persist` runs.
	 */
	fun saveState(state: AuthSession) {
		refreshFlows()
		CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
			persistMutex.withLock { withContext(Dispatchers.IO) { persist(state) } }
		}
	}

	/**
	 * Reads `authState`, not the state passed to `saveState`, so callers assign `authState` first.
	 * A session counts as logged in only when it is authorized and a user profile is available.
	 */
	private fun refreshFlows() {
		authorizedStateFlow.value = authState.isAuthorized
		val profile = userProfile
		val logged = authState.isAuthorized
		authStateFlow.value = if (logged && profile != null) AuthState.LoggedIn(profile) else AuthState.NotLoggedIn
	}

	fun resetState() {
		Logger.log(Log.VERBOSE, "STATE", "Resetting AuthStateManager to null")
		Logger.log(Log.VERBOSE, "STATE", "Updating AuthStateManager with new token")
		// A new, empty session replaces the old one, whose tokens are discarded
		val session = AuthSession()
		authState = session
		saveState(session)
	}

	/**
	 * The DataStore is checked first, so if both stores hold state the encrypted one is reported.
	 */
	suspend fun describeStorage(): String = when {
		getDataStore(appContext).data.first()[stateKey] != null -> "DataStore (encrypted)"
		readLegacyStateJson() != null -> "SharedPreferences (plain, auth)"
		else -> "None (no persisted state)"
	}

	/**
	 * Switches writes to the DataStore even when nothing could be migrated. The current session is
	 * kept when the stored one is missing or unreadable.
	 */
	suspend fun forceMigration(): Boolean {
		return try {
			migrateToDataStore()
			usingDataStore = true
			authState = readDataStoreState() ?: authState
			refreshFlows()
			true
		} catch (e: Exception) {
			Logger.logError("STATE", "Force migration failed: ${e.message}")
			false
		}
	}

	/**
	 * Unlike `autoRollback`, this overwrites any existing plain copy. It then reloads from that
	 * copy, falling back to an empty session.
	 */
	suspend fun rollbackToSharedPreferences(): Boolean {
		return try {
			val dataStoreRaw = getDataStore(appContext).data.first()[stateKey]
			if (dataStoreRaw == null) {
				Logger.log(Log.WARN, "STATE", "Rollback: nothing in DataStore to rollback")
				return false
			}
			val rollbackJson = StateCipher.decrypt(dataStoreRaw)
			appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
				.edit { putString("stateJson", rollbackJson) }
			getDataStore(appContext).edit { it.clear() }
			authState = loadLegacyState() ?: AuthSession()
			usingDataStore = false
			refreshFlows()
			Logger.log(Log.INFO, "STATE", "Rollback: auth state moved back to plain SharedPreferences")
			true
		} catch (e: Exception) {
			Logger.logError("STATE", "Rollback failed: ${e.message}")
			false
		}
	}

	val idToken: String?
		get() = authState.idToken

	val isAuthorized: Boolean
		get() = authState.isAuthorized

	val accessToken: String?
		get() = authState.accessToken

	/**
	 * Reads the stored session: from the encrypted DataStore when the migration is enabled, else
	 * from the plain SharedPreferences. Only the main process moves the stored state between them.
	 */
	suspend fun migrateAuthState(shouldPerformMigration: Boolean, enableMigrationToEncrypted: Boolean) {
		if (shouldPerformMigration) {
			if (enableMigrationToEncrypted) migrateToDataStore() else autoRollback()
		}
		usingDataStore = enableMigrationToEncrypted
		// For example, if migration is enabled but decryption fails, the in-memory session stays
		// as it was, and the flows are still refreshed from it.
		authState = (if (usingDataStore) readDataStoreState() else loadLegacyState()) ?: authState
		refreshFlows()
	}

	private suspend fun persist(state: AuthSession) {
		val json = state.jsonSerializeString()
		// The same serialized JSON is written to either store; only the DataStore copy is
		// encrypted.
		if (usingDataStore) {
			getDataStore(appContext).edit { it[stateKey] = StateCipher.encrypt(json) }
		} else {
			appContext.getSharedPreferences("auth", Context.MODE_PRIVATE).edit { putString("stateJson", json) }
		}
	}

	fun update(response: AuthorizationResponse?, error: AuthorizationException?) {
		Logger.log(Log.VERBOSE, "STATE", "Updating AuthStateManager with new authorization response")
		// Mutates the shared session in place, so `authState` already holds the change when it is
		// saved.
		authState.update(response, error)
		saveState(authState)
	}

	fun update(response: TokenResponse?, error: AuthorizationException?) {
		Logger.log(Log.VERBOSE, "STATE", "Updating AuthStateManager with new token")
		authState.update(response, error)
		saveState(authState)
	}

	/**
	 * Refreshes the tokens first when they are about to expire; the callback gets the refresh
	 * error, or null when the tokens are fresh.
	 */
	fun ensureFreshTokens(context: Context, callback: (AuthorizationException?) -> Unit) {
		val service = AuthorizationService(context)
		authState.performActionWithFreshTokens(service) { _, _, ex ->
			service.dispose()
			if (ex == null) saveState(authState)
			callback(ex)
		}
	}
}
