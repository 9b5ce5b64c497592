/*
 * Keeps one static NullableValueFactory created from Color2.DEFAULT.
 */
package unnamed;

public abstract class SharedConfig {

    public static final NullableValueFactory sharedConfig;

    static {
        Color2 defaultValue = Color2.DEFAULT;
        sharedConfig = new NullableValueFactory(defaultValue);
    }

}
