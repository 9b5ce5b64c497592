/*
 * Marker interface that adds no members of its own to Contract.
 */
package unnamed;

public interface Trackable extends Contract {}
