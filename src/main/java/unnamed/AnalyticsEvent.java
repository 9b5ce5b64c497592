/*
 * Immutable value record of an analytics event (timestamp, type, app, device, optional log and
 * rollouts) with value equality, hashing and a builder copy. The type, app and device are
 * dereferenced directly in equals and hashCode, so they must be non-null; log and rollouts may be
 * null.
 */
package unnamed;

public final class AnalyticsEvent extends EventBase {
    public final long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final LogSource log;
    public final RolloutList rollouts;

    public AnalyticsEvent(long timestamp, String type, AppInfo app, DeviceInfo device, LogSource log, RolloutList rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public String toString() {
        return "Event{" +
                "timestamp=" + timestamp +
                ", type=" + type +
                ", app=" + app +
                ", device=" + device +
                ", log=" + log +
                ", rollouts=" + rollouts +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EventBase) {
            AnalyticsEvent that = (AnalyticsEvent) (EventBase) o;
            // Null-safe comparison applies only to log and rollouts.
            return this.timestamp == that.timestamp && this.type.equals(that.type) && this.app.equals(that.app) && this.device.equals(that.device) && (this.log == null ? that.log == null : this.log.equals(that.log)) && (this.rollouts == null ? that.rollouts == null : this.rollouts.equals(that.rollouts));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long h = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as
        // Long.hashCode does.
        int h2 = (int) (h >>> 32 ^ h);
        // Each field is mixed by XOR and then multiplied by the prime 1000003; a null log or
        // rollouts counts as 0.
        h2 = (h2 ^ 1000003) * 1000003;
        h2 = (h2 ^ this.type.hashCode()) * 1000003;
        h2 = (h2 ^ this.app.hashCode()) * 1000003;
        h2 = (h2 ^ this.device.hashCode()) * 1000003;
        h2 = (h2 ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        return h2 ^ (this.rollouts == null ? 0 : this.rollouts.hashCode());
    }

    /**
     * Copies every field into a new builder so a changed event can be built without touching this
     * one.
     */
    public AnalyticsEventBuilder toBuilder() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.flags = 1;
        return builder;
    }

}
