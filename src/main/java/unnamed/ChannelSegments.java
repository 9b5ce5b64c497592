/*
 * Walks the segment chain from the given segment until it reaches one that is not removed and
 * whose id is at least the target, returning CLOSED if that sentinel appears as a next link. Gaps
 * are filled on the way: starting at id 3 and seeking id 5, createSegment makes segment 4 and then
 * 5.
 */
package unnamed;

public abstract class ChannelSegments {
    public static final NamedSymbol closed = new NamedSymbol("CLOSED", 4);

    public static final Object findSegment(ChainSegment segment, long id, TwoArgFunction createSegment) {
        while (segment.id < id || segment.isRemoved()) {
            Object next = segment.getNext();
            if (next == closed) {
                return closed;
            }
            ChainSegment nextSegment = (ChainSegment) next;
            if (nextSegment == null) {
                nextSegment = (ChainSegment) createSegment.invoke(Long.valueOf(segment.id + 1), segment);
                // If the append fails, another segment got linked first, so the loop retries and
                // reads that one as next.
                if (!segment.tryAppend(nextSegment)) {
                    continue;
                }
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }
}
