package unnamed;

/**
 * Adds nothing to BaseNavigator; it only passes the tracker context on.
 */
public final class ProxyCallback extends BaseNavigator {

    public ProxyCallback(TrackerContext trackerContext) {
        super(trackerContext);
    }
}
