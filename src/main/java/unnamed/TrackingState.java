/*
 * Iterable tracking state that exposes a route, a trip schedule and whether tracking is active.
 */
package unnamed;

public interface TrackingState extends BaseIterable {
   Route getRoute();

   TripSchedule getSchedule();

   boolean isActive();
}
