/*
 * Each method always throws: requireArgument an IllegalArgumentException, checkState an
 * IllegalStateException, carrying the given message.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void requireArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final void checkState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }
}
