/*
 * Supplies a single untyped value through a getValue method that takes no parameters.
 */
package unnamed;

public interface ValueProvider5 {
   Object getValue();
}
