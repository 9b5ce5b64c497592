/*
 * ApiClient subclass that forwards a name and codec settings, and builds a configuration holder
 * once at class load.
 */
package unnamed;

public final class FallbackCodec extends ApiClient {
    public static final int NONE;

    static {
        NONE = 0;
        ConfigBuilder configBuilder = new ConfigBuilder(21);
        new ConfigHolder3(configBuilder);
    }

    public FallbackCodec(String str, CodecSettings codecSettings) {
        super(str, codecSettings);
    }
}
