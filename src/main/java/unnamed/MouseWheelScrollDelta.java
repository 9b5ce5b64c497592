/*
 * Immutable scroll delta carrying a packed value, a timestamp and an apply-now flag; merge folds
 * two deltas into one, and equality compares the packed value through OffsetMath.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Sums the values with OffsetMath.plus and keeps the later time, e.g. 100 and 140 give 140;
     * the flag comes from this receiver only, so the other delta's flag is dropped.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(
                OffsetMath.plus(value, other.value),
                Math.max(timeMillis, other.timeMillis),
                shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta that = (MouseWheelScrollDelta) object;
                // The packed value goes through OffsetMath.areEqual, while time and flag must
                // match exactly.
                if (OffsetMath.areEqual(value, that.value) && timeMillis == that.timeMillis
                        && shouldApplyImmediately == that.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields that equals compares, so equal deltas hash alike.
        int result = HashCodes.combine(Long.hashCode(value) * 31, 31, timeMillis);
        return Boolean.hashCode(shouldApplyImmediately) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("MouseWheelScrollDelta(value=")
                .append((Object) OffsetMath.format(value)).append(", timeMillis=")
                .append(timeMillis).append(", shouldApplyImmediately="), shouldApplyImmediately, ')');
    }
}
