/*
 * Returns the millis field of a snapshot from the shared clock. The id picks the flags: 0 uses
 * snapshot(true), 1 uses snapshotWith(true, true), and any other id uses snapshotWith(false,
 * true).
 */
package unnamed;

public final class ElapsedMillisProvider implements TimestampSource {
    public final int id;
    public final ClockWithOffset clock;

    public ElapsedMillisProvider(ClockWithOffset clockWithOffset, int i) {
        this.id = i;
        this.clock = clockWithOffset;
    }

    @Override
    public final long getTimeMillis() {
        switch (this.id) {
            case 0:
                return this.clock.snapshot(true).millis;
            case 1:
                return this.clock.snapshotWith(true, true).millis;
            default:
                return this.clock.snapshotWith(false, true).millis;
        }
    }
}
