/*
 * Keeps a parsed epoch second and nanosecond value and turns them into an EpochInstant after a
 * range check.
 */
package unnamed;

public final class ParsedEpochInstant implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    /**
     * Arguments come nanos first, then epochSecond, the reverse of the field order.
     */
    public ParsedEpochInstant(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final EpochInstant toInstant() {
        long min = EpochInstant.MIN.epochSeconds;
        long epochSecond = this.epochSecond;
        // Bounds are inclusive: a second equal to the MIN or MAX bound passes, and one beyond
        // either throws with the second in the message.
        if (epochSecond < min || epochSecond > EpochInstant.MAX.epochSeconds) {
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
        }
        return SequenceBuilder.instantOf(this.nanos, epochSecond);
    }
}
