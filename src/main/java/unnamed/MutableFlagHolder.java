/*
 * A mutable box whose enabled flag starts false and can be changed through any reference to it.
 */
package unnamed;

public final class MutableFlagHolder {
    public boolean enabled;
}
