/*
 * An ApiClient that passes authority and path straight to its parent. Loading the class builds a
 * ConfigHolder3 around a ConfigInitializer(27).
 */
package unnamed;

public final class DefaultApiClient extends ApiClient {
    public static final int DEFAULT_FLAGS;

    public DefaultApiClient(String authority, CodecSettings path) {
        super(authority, path);
    }

    static {
        DEFAULT_FLAGS = 0;
        ConfigInitializer config = new ConfigInitializer(27);
        new ConfigHolder3(config);
    }
}
