/*
 * Position provider that places content at the anchor's top-left, shifted by a value read from a
 * clock. It also adds an adjustment computed from the last argument and the layout direction. The
 * clock value is remembered, so a sentinel reading repeats the previous value.
 */
package unnamed;

public final class TimedOffsetProvider implements PositionProvider {
    public final TimeAdjuster animation;
    public long lastValue;
    public final TimestampSource clock;

    public TimedOffsetProvider(TimeAdjuster timeAdjuster, TimestampSource timestampSource) {
        super();
        this.animation = timeAdjuster;
        this.clock = timestampSource;
        this.lastValue = 0;
    }

    @Override
    public final long calculateOffset(LayoutBounds anchorBounds, long j, LayoutDir layoutDirection, long j2) {
        long timeMillis = this.clock.getTimeMillis();
        // unspecified value: keep the last known one
        if ((0x7FFFFFFF7FFFFFFFL & timeMillis) == 9205357640488583168L) {
            timeMillis = this.lastValue;
        }
        // Stored on every call, so the next sentinel reading reuses it; before any real reading
        // the stored value is 0.
        this.lastValue = timeMillis;
        long adjusted = this.animation.adjust(j2, 0L, layoutDirection);
        // Adds three offsets: the anchor's top-left, the clock value converted to an integer
        // offset, and the adjustment.
        return DelayTimer.plus(DelayTimer.plus(anchorBounds.getTopLeft(), TextCard.toIntOffset(timeMillis)), adjusted);
    }

}
