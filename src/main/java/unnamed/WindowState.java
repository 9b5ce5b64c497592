/*
 * Mutable holder of a start offset, header size, position and owner. computeTrailing uses these
 * fields on 64-bit values that pack two 32-bit halves to decide whether a trailing window fits,
 * retrying once with sizes reduced by the header and pending counts.
 */
package unnamed;

public final class WindowState {
    public int start;
    public int headerSize;
    public long position;
    public Object owner;

    public WindowState(SegmentOwner src, long position, int start, int ext) {
        this.owner = src;
        this.position = position;
        this.start = start;
        this.headerSize = ext;
    }

    public static String joinWithLengths(byte extraCapacity, int second, int first, String prefix, String separator) {
        // The capacity counts the digits of both numbers, including any minus sign, plus
        // extraCapacity. The output places first before second, so joinWithLengths(5, 7, 42, "a",
        // ":") gives "a42:7".
        return new StringBuilder(String.valueOf(first).length() + String.valueOf(second).length() + extraCapacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public TicketComposables2 prepareSlot(WindowResult windowResult, boolean flag, int first, int second, int third, int fourth) {
        if (windowResult.propagate) {
            ((SegmentOwner) this.owner).getClass();
        }
        return null;
    }

    public WindowResult computeTrailing(boolean firstFlag, int limit, long packedSize, WindowOffset windowOffset, int depth, int used, int pending, boolean retried, boolean lastFlag) {
        WindowState windowState = this;
        int start = windowState.start;
        int headerSize = windowState.headerSize;
        long position = windowState.position;
        SegmentOwner segmentOwner = (SegmentOwner) windowState.owner;
        int total = used + pending;
        if (windowOffset == null) {
            return new WindowResult(true, true);
        }
        long packedOffset = windowOffset.packed;
        segmentOwner.getClass();
        // Returns both flags true at the depth ceiling, or when the low half of packedSize is
        // smaller than the low half of the offset.
        if (depth >= Integer.MAX_VALUE || ((int) (packedSize & 4294967295L)) - ((int) (4294967295L & packedOffset)) < 0) {
            return new WindowResult(true, true);
        }
        // A zero limit always counts as a fit. Because of this, the single recursive call below,
        // which passes limit 0, returns after at most these checks.
        if (limit == 0 || (limit < Integer.MAX_VALUE && ((int) (packedSize >> 32)) - ((int) (packedOffset >> 32)) >= 0)) {
            Math.max(pending, (int) (4294967295L & packedOffset));
            return new WindowResult(false, false);
        }
        if (retried) {
            return new WindowResult(true, true);
        }
        // The retry's low half drops headerSize and pending, so a low half of 100 with headerSize
        // 10 and pending 5 becomes 85. The offset's high half drops start.
        long nextSize = WindowOffset.pack(PackedInts.upper(position), (((int) (packedSize & 4294967295L)) - headerSize) - pending);
        long nextOffset = WindowOffset.pack(((int) (packedOffset >> 32)) - start, (int) (packedOffset & 4294967295L));
        WindowResult computeTrailing = windowState.computeTrailing(firstFlag, 0, nextSize, new WindowOffset(nextOffset), depth + 1, total, 0, true, false);
        return new WindowResult(true, computeTrailing.propagate);
    }

    public WindowState(ParseOptions options) {
        options.getClass();
    }

    public WindowState() {
    }
}
