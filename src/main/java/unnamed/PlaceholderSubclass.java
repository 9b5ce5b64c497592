/*
 * Passes 0 to BaseHolder and ignores the constructor argument.
 */
package unnamed;

public final class PlaceholderSubclass extends BaseHolder {
    public PlaceholderSubclass(Object obj) {
        super(0);
    }
}
