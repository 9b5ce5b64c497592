package unnamed;

/**
 * Adds nothing to BaseTracker; it only passes the tracker context on.
 */
public final class PerformanceTracker extends BaseTracker {

    public PerformanceTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
