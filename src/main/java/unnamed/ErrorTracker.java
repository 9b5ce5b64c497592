package unnamed;

/**
 * Adds nothing to BaseNavigator; it only passes the tracker context on.
 */
public final class ErrorTracker extends BaseNavigator {

    public ErrorTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
