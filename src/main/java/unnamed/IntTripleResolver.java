/*
 * Single-method interface that maps a size, a space and a HorizontalDirection to an int.
 */
package unnamed;

public interface IntTripleResolver {
    int resolve(int size, int space, HorizontalDirection direction);
}
