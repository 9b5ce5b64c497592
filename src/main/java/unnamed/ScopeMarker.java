/*
 * Marker interface adding nothing to vc8.
 */
package unnamed;

public interface ScopeMarker extends vc8 {
}
