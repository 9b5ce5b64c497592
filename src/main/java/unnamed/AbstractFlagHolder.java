/*
 * Declares an abstract FlagBase subtype whose DEFAULT_FLAGS constant is zero.
 */
package unnamed;

public abstract class AbstractFlagHolder extends FlagBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
