/*
 * Marker interface that extends aq and adds no members of its own.
 */
package unnamed;

public interface y23 extends aq {
}
