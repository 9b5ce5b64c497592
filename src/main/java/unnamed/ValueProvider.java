/*
 * An abstract source that yields a WorkState on each get call; each subclass decides where the
 * value comes from.
 */
package unnamed;

public abstract class ValueProvider {
    public abstract WorkState get();
}
