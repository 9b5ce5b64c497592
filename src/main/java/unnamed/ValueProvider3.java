/*
 * Declares one no-argument callback that returns an object on demand.
 */
package unnamed;

public interface ValueProvider3 {
    Object apply();
}
