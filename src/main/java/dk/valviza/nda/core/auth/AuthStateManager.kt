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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthSession
import unnamed.Log3
import unnamed.ProfileStore
import unnamed.StateCipher

/**
 * appContext must be set before any storage method runs, or the lateinit access throws.
 */
object AuthStateManager {
	private val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_datastore")
	lateinit var appContext: Context
		internal set

	private val stateKey = stringPreferencesKey("stateJson")
	private var authState = AuthSession()

	private val authorizedStateFlow = MutableStateFlow(false)
	val authorizedState = authorizedStateFlow.asStateFlow()

	private var usingDataStore = false
	private val authStateFlow = MutableStateFlow<AuthState>(AuthState.NotLoggedIn)
	val authStateView: StateFlow<AuthState> = authStateFlow.asStateFlow()

	override fun toString(): String {
		val isAuthorized = authState.hasBearerToken()
		val accessTokenIsNull = authState.accessToken == null
		val needsTokenRefresh = authState.needsTokenRefresh()
		return "AuthStateManager { isAuthorized: $isAuthorized, accessTokenIsNull: $accessTokenIsNull, needsTokenRefresh: $needsTokenRefresh }"
	}

	private fun getDataStore(context: Context) =
		context.authDataStore

	suspend fun migrateToDataStore() {
		val existing = getDataStore(appContext).data.first()[stateKey]
		// An existing DataStore value wins, so migration runs at most once and never replaces
		// encrypted state.
		if (existing != null) return

		val rawJson = readLegacyStateJson() ?: return
		Log3.log(Log.INFO, "STATE", "Migrating auth state from plain SharedPreferences to encrypted DataStore")

		try {
			val encryptedJson = StateCipher.encrypt(rawJson)
			getDataStore(appContext).edit { it[stateKey] = encryptedJson }
			Log3.reportMigration(true)
		} catch (e: Exception) {
			Log3.error("STATE", "Migration encryption failed - data lost: ${e.message}")
			Log3.reportMigration(false)
		}

		try {
			appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
				.edit { remove("stateJson") }
		} catch (e: Exception) {
			Log3.log(Log.WARN, "STATE", "Legacy storage cleanup failed: ${e.message}")
		}
	}

	/**
	 * Returns null both when nothing is stored and when decryption or parsing fails.
	 */
	suspend fun readDataStoreState(): AuthSession? {
		val rawJson = getDataStore(appContext).data.first()[stateKey] ?: return null
		return try {
			val plainJson = StateCipher.decrypt(rawJson)
			AuthSession.fromJson(plainJson)
		} catch (e: Exception) {
			Log3.log(Log.WARN, "STATE", "Failed to decrypt auth state: ${e.message}")
			null
		}
	}

	/**
	 * Read errors are logged and turned into null, so callers treat them as no legacy state.
	 */
	private fun readLegacyStateJson(): String? = try {
		appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
			.getString("stateJson", null)
	} catch (e: Exception) {
		Log3.log(Log.WARN, "STATE", "Could not read legacy plain prefs: ${e.message}")
		null
	}

	fun loadLegacyState(): AuthSession? {
		val rawJson = readLegacyStateJson() ?: return null
		return try {
			AuthSession.fromJson(rawJson)
		} catch (e: Exception) {
			Log3.log(Log.WARN, "STATE", "Failed to deserialize legacy plain prefs: ${e.message}")
			null
		}
	}

	suspend fun autoRollback() {
		val dataStoreRaw = getDataStore(appContext).data.first()[stateKey] ?: return
		// Decrypting first means a bad ciphertext throws before either store is touched, so a
		// failed rollback leaves both unchanged.
		try {
			val rollbackJson = StateCipher.decrypt(dataStoreRaw)

			val legacyRaw = readLegacyStateJson()
			// An existing legacy value is never overwritten, yet the DataStore copy is cleared
			// either way.
			if (legacyRaw == null) {
				appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
					.edit { putString("stateJson", rollbackJson) }
			}

			getDataStore(appContext).edit { it.clear() }
			Log3.log(Log.INFO, "STATE", "Auto-rolled back auth state from DataStore to SharedPreferences")
		} catch (e: Exception) {
			Log3.log(Log.WARN, "STATE", "Auto-rollback of DataStore data failed: ${e.message}")
		}
	}

	fun saveState(state: AuthSession) {
		// Flows are updated at once, while the write runs later on the IO dispatcher and is not
		// awaited.
		refreshFlows()
		CoroutineScope(Dispatchers.IO).launch {
			state.persist(appContext)
		}
	}

	private fun refreshFlows() {
		authorizedStateFlow.value = authState.hasBearerToken()
		val profile = ProfileStore.currentProfile(this)
		val logged = authState.hasBearerToken()
		// LoggedIn needs both a bearer token and a current profile; either missing yields
		// NotLoggedIn.
		authStateFlow.value = if (logged && profile != null) AuthState.LoggedIn(profile) else AuthState.NotLoggedIn
	}

	fun resetState() {
		Log3.log(Log.VERBOSE, "STATE", "Resetting AuthStateManager to null")
		Log3.log(Log.VERBOSE, "STATE", "Updating AuthStateManager with new token")
		// Clears the session in place, carrying the refresh token over from the last token response
		val session = authState
		session.registrationResponse = null
		val tokenResponse = session.tokenResponse
		// The refresh token comes from the request of the last token response when there is one,
		// otherwise the current one is kept.
		session.refreshToken = if (tokenResponse != null) tokenResponse.request.refreshToken else session.refreshToken
		session.authResponse = null
		session.scope = null
		session.tokenResponse = null
		session.lastTokenResult = null
		session.authorizationError = null
		saveState(session)
	}

	/**
	 * DataStore is checked first, so when both stores hold state this reports DataStore.
	 */
	suspend fun describeStorage(): String = when {
		getDataStore(appContext).data.first()[stateKey] != null -> "DataStore (encrypted)"
		readLegacyStateJson() != null -> "SharedPreferences (plain, auth)"
		else -> "None (no persisted state)"
	}

	suspend fun forceMigration(): Boolean {
		return try {
			migrateToDataStore()
			usingDataStore = true
			// If nothing readable is stored, the in-memory session is kept rather than replaced
			// with an empty one.
			authState = readDataStoreState() ?: authState
			refreshFlows()
			true
		} catch (e: Exception) {
			Log3.error("STATE", "Force migration failed: ${e.message}")
			false
		}
	}

	suspend fun rollbackToSharedPreferences(): Boolean {
		return try {
			val dataStoreRaw = getDataStore(appContext).data.first()[stateKey]
			if (dataStoreRaw == null) {
				Log3.log(Log.WARN, "STATE", "Rollback: nothing in DataStore to rollback")
				return false
			}
			// A decrypt failure lands in the catch and returns false before any write.
			val rollbackJson = StateCipher.decrypt(dataStoreRaw)
			appContext.getSharedPreferences("auth", Context.MODE_PRIVATE)
				.edit { putString("stateJson", rollbackJson) }
			getDataStore(appContext).edit { it.clear() }
			// The session is re-read from SharedPreferences, falling back to an empty session if
			// parsing fails.
			authState = loadLegacyState() ?: AuthSession()
			usingDataStore = false
			refreshFlows()
			Log3.log(Log.INFO, "STATE", "Rollback: auth state moved back to plain SharedPreferences")
			true
		} catch (e: Exception) {
			Log3.error("STATE", "Rollback failed: ${e.message}")
			false
		}
	}
}
