/*
 * An ApiClient subclass that passes a key alias and codec settings to its parent. Loading the
 * class sets DEFAULT_FLAGS to 0.
 */
package unnamed;

public final class LazyKeyHolder extends ApiClient {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        PoolConfig config = new PoolConfig(10);
        new PoolHolder(config);
    }

    public LazyKeyHolder(String keyAlias, CodecSettings settings) {
        super(keyAlias, settings);
    }
}
