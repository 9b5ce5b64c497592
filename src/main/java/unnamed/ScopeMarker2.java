/*
 * Extends ScopeMarker without adding any members of its own.
 */
package unnamed;

public interface ScopeMarker2 extends ScopeMarker {
}
