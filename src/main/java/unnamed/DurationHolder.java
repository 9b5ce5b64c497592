/*
 * Immutable timed state holding one long timestamp, fixed at construction.
 */
package unnamed;

public final class DurationHolder implements TimedState {
    public final long timestamp;

    public DurationHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
