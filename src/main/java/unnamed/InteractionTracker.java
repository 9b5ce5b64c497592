package unnamed;

/**
 * Adds nothing to BaseTracker; it only passes the tracker context on.
 */
public final class InteractionTracker extends BaseTracker {

    public InteractionTracker(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
