/*
 * Exposes one shared factory instance, created once when the class is initialized.
 */
package unnamed;

public abstract class CacheHolder2 {
    public static final NullableValueFactory instance = new NullableValueFactory(new ProvidedValueFactory(3));
}
