package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Caches the session config values kept in the config store. */
internal class SessionConfigFetcher {
    private val timeProvider: TimeProvider
    private val configStore: ConfigStore

    constructor(context: CoroutineContext, timeProvider: TimeProvider, configStore: ConfigStore) {
        this.timeProvider = timeProvider
        this.configStore = configStore

        // Loads the config values in the background
        CoroutineScope(context = context).launch {
            // Every emission from the store replaces the cache, so later reads see the stored
            // values without blocking.
            configStore.data.collect { cachedConfig.set(it) }
        }
    }

    // Cache of the config values
    private val cachedConfig = AtomicReference<SessionConfig?>()

    val config: SessionConfig
        get() {
            if (cachedConfig.get() == null) {
                // This blocks the caller until the store emits once. compareAndSet keeps a value
                // that the collector set in the meantime.
                cachedConfig.compareAndSet(null, runBlocking { configStore.data.first() })
            }

            return cachedConfig.get()!!
        }

    fun shouldFetchConfig(): Boolean {
        val updateTime = config.lastMetadataUpdateTime
        val updateInterval = config.metadataMinUpdateInterval

        // If the config has never been updated, it needs update.
        if (updateTime == null || updateInterval == null) {
            return true
        }

        val now = timeProvider.currentTime().seconds

        // Returns true once the minimum interval has passed since the last update. For example, an
        // update at 1000 s with a 3600 s interval returns true from 4600 s onward.
        return now - updateTime >= updateInterval
    }

    /** Stores the given config values in the config store. */
    suspend fun updateConfigValues(newConfig: SessionConfig) {
        try {
            // Every stored field takes its value from newConfig.
            configStore.updateConfigValue { _ ->
                newConfig
            }
        } catch (e: IOException) {
            // A failed write is logged and swallowed, so the cache keeps its previous values.
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
