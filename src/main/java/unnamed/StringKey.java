/*
 * ApiClient subtype built from a name and a KeyScope. DEFAULT_FLAGS is always 0, and the static
 * initializer also builds a ConfigHolder3.
 */
package unnamed;

public final class StringKey extends ApiClient {
    public static final int DEFAULT_FLAGS;

    static {
        int i = 0;
        DEFAULT_FLAGS = i;
        new ConfigHolder3(new ValueConverter(6));
    }

    public StringKey(String name, KeyScope scope) {
        super(name, scope);
    }
}
