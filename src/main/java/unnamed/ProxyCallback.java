package unnamed;

/**
 * Adds nothing to BaseTracker; it only passes the tracker context on.
 */
public final class ProxyCallback extends BaseTracker {

    public ProxyCallback(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
