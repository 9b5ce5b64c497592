/*
 * Adds no members of its own; it only specializes TagViewIterator.
 */
package unnamed;

public final class AndroidViewComponent extends TagViewIterator {
}
