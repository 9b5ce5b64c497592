package unnamed;

/**
 * Adds nothing to BaseTracker; it only passes the tracker context on.
 */
public final class ErrorTracker extends BaseTracker {

    public ErrorTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
