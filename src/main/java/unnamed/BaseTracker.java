package unnamed;

/**
 * A tracker of one kind of events; it sends them through the tracker context and keeps the
 * reference of the last event it sent.
 */
public abstract class BaseTracker {
    public final TrackerContext context;
    public String referenceId;

    public BaseTracker(TrackerContext context) {
        this.context = context;
    }
}
