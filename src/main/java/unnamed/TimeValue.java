/*
 * Millisecond time value that also carries microsecond and second fields. It is built either
 * directly or from a presence bitmask during deserialization, and equality, hashing and text use
 * millis alone.
 */
package unnamed;

/** Time measurement (milliseconds, microseconds, seconds). */
@SerializableClass
public final class TimeValue {
    public static final TimeCompanion Companion = new TimeCompanion();
    public final long millis;
    public final long micros;
    public final long seconds;

    public TimeValue(int seen, long millis, long micros, long seconds) {
        // Bit 1 of seen marks millis and is required. Without it, the missing-field helper is
        // called, and throw null ensures the constructor never continues.
        if (1 != (seen & 1)) {
            DateFormatter.throwMissingFieldException(seen, 1, TimeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = millis;
        // When bits 2 and 4 are clear, micros and seconds are derived from millis. For example,
        // millis = 2500 gives micros = 2500000 and seconds = 2, because integer division
        // truncates.
        if ((seen & 2) == 0) {
            this.micros = millis * 1000L;
        } else {
            this.micros = micros;
        }
        if ((seen & 4) == 0) {
            this.seconds = millis / 1000L;
        } else {
            this.seconds = seconds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeValue)) {
            return false;
        }
        return millis == ((TimeValue) other).millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + millis + ")";
    }

    public TimeValue(long millis) {
        this.millis = millis;
        this.micros = millis * 1000L;
        this.seconds = millis / 1000L;
    }
}
