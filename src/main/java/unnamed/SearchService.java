/*
 * API client subclass that takes codec settings and always points at one fixed search endpoint.
 */
package unnamed;

public final class SearchService extends ApiClient {
    /**
     * Set to 0 in the static block; as a final field it cannot change afterwards.
     */
    public static final int requestType;

    static {
        requestType = 0;
        CacheConfig cacheConfig = new CacheConfig(7);
        new ConfigHolder(cacheConfig);
    }

    public SearchService(CodecSettings codecSettings) {
        super("https://api.search-service.example/search", codecSettings);
    }
}
