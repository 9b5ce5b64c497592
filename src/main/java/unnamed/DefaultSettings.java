/*
 * ApiClient subclass that only forwards its string and Descriptor to the superclass; loading the
 * class sets DEFAULT_FLAGS and builds a SettingsProperty over a PrimitiveSettings(12).
 */
package unnamed;

public final class DefaultSettings extends ApiClient {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        PrimitiveSettings settings = new PrimitiveSettings(12);
        new SettingsProperty(settings);
    }

    public DefaultSettings(String str, Descriptor descriptor) {
        super(str, descriptor);
    }
}
