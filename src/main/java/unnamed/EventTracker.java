package unnamed;

/**
 * Adds nothing to BaseNavigator; it only passes the tracker context on.
 */
public final class EventTracker extends BaseNavigator {

    public EventTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
