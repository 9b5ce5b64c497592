/*
 * collectCachedConfig stores each configStore.data value in cachedConfig while collection runs.
 */
package unnamed

internal suspend fun SessionConfigFetcher.collectCachedConfig() {
  configStore.data.collect {
    cachedConfig.set(it)
  }
}

internal suspend fun SessionConfigFetcher.awaitFirstConfig() = o0(configStore.data)
