/*
 * Marker interface that extends FilterEvent and adds no members.
 */
package unnamed;

public interface PassengerMarker extends FilterEvent {
}
