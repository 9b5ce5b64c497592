/*
 * ApiClient subclass that forwards a name and settings to its parent and defines DEFAULT_INDEX as
 * 0.
 */
package unnamed;

public final class ResourceDescriptor extends ApiClient {

    static {
        ConfigBuilder builder = new ConfigBuilder(7);
        new ConfigHolder3(builder);
    }

    public static final int DEFAULT_INDEX = 0;

    public ResourceDescriptor(String name, CodecSettings settings) {
        super(name, settings);
    }
}
