/*
 * Declares count(), the single method implementers provide to report an int count.
 */
package unnamed;

public interface Countable {
  int count();
}
