/*
 * Single-method interface that exposes one stored value through getValue.
 */
package unnamed;

public interface MapEntry {
    Object getValue();
}
