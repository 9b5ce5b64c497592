package unnamed;

/**
 * Adds nothing to BaseNavigator; it only passes the tracker context on.
 */
public final class PerformanceTracker extends BaseNavigator {

    public PerformanceTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
