/*
 * Interface whose four default methods all return zero: two return 0L, and the two taking a
 * Continuation immediately return a PackedValue of 0L.
 */
package unnamed;

public interface PositionalSource {
    default long getOffsetMillis(int i, long j) {
        return 0L;
    }

    default long getOffsetRange(int i, long j, long j2) {
        return 0L;
    }

    default Object delayRange(long j, long j2, Continuation continuation) {
        return new PackedValue(0L);
    }

    default Object delayUntil(long j, Continuation continuation) {
        return new PackedValue(0L);
    }
}
