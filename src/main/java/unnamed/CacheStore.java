/*
 * Declares access to a store view, plus observation and counting of entries per cache key.
 */
package unnamed;

public interface CacheStore {
    public CacheStoreView getCacheStore();
    PlaybackError observeEntries(CacheKey cacheKey);
    long getEntryCount(CacheKey cacheKey);
}
