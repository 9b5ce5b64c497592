package unnamed;

/**
 * Adds nothing to BaseTracker; it only passes the tracker context on.
 */
public final class EventTracker extends BaseTracker {

    public EventTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
