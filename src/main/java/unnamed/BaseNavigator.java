package unnamed;

/**
 * A tracker of one kind of events; it sends them through the tracker context and keeps the
 * reference of the last event it sent.
 */
public abstract class BaseNavigator {
    public final TrackerContext context;
    public String referenceId;

    public BaseNavigator(TrackerContext context) {
        this.context = context;
    }
}
