/*
 * Thin ApiClient subclass that forwards its string and settings to the parent; its static
 * initializer sets DEFAULT_CODE to zero.
 */
package unnamed;

public final class CodecApiClient extends ApiClient {
    public static final int DEFAULT_CODE;

    public CodecApiClient(String str, CodecSettings settings) {
        super(str, settings);
    }

    static {
        DEFAULT_CODE = 0;
        ConfigSource config = new ConfigSource(12);
        new ConfigHolder3(config);
    }
}
