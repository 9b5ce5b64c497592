package unnamed;

/**
 * Adds nothing to BaseNavigator; it only passes the tracker context on.
 */
public final class InteractionTracker extends BaseNavigator {

    public InteractionTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
