/*
 * Lazily splits an input into the ranges that lie between matches found by source.finder, yielding
 * each piece as a CalendarConfig. hasNext and next both call calculateNext only when state is -1.
 * It sets state to 1 with a range ready, or to 0 when done, and next resets it to -1 after handing
 * out a range. lastEnd marks where the next piece starts and nextSearch where the finder looks
 * next; -1 in nextSearch means the tail has already been emitted.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, KMappedMarker {

    public final MatchInput source;
    public int state;
    public CalendarConfig nextRange;
    public int lastEnd;
    public int nextSearch;
    public int matchCount;

    public MatchIterator(MatchInput source) {
        this.source = source;
        this.state = -1;
        // coerceIn clamps 0 into the range 0 to the input length, so both positions start at 0.
        this.nextSearch = this.lastEnd = CoroutineUtils.coerceIn(0, 0, source.input.length());
    }

    public final void calculateNext() {
        MatchInput source = this.source;
        CharSequence input = source.input;
        int nextSearch = this.nextSearch;
        if (nextSearch < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        int limit = source.limit;
        // With a positive limit, the limit-th call emits the rest of the input as the last piece,
        // so at most limit ranges come out. With limit 2, the first call yields the text before
        // the first match and the second yields everything after it.
        if (limit > 0 && ++this.matchCount >= limit || nextSearch > input.length()) {
            CalendarConfig calendarConfig = CalendarConfig.EMPTY;
            int i3 = this.lastEnd;
            input.getClass();
            this.nextRange = new CalendarConfig(i3, input.length() - 1, 1);
            this.nextSearch = -1;
        } else {
            ArrowPosition match = (ArrowPosition) source.finder.invoke(input, Integer.valueOf(this.nextSearch));
            if (match == null) {
                CalendarConfig calendarConfig = CalendarConfig.EMPTY;
                int i3 = this.lastEnd;
                input.getClass();
                this.nextRange = new CalendarConfig(i3, input.length() - 1, 1);
                this.nextSearch = -1;
            } else {
                int start = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                this.nextRange = CoroutineUtils.toRange(this.lastEnd, start);
                // The next piece starts right after this match; a match at 3 of length 2 sets
                // lastEnd to 5.
                this.lastEnd = start + length;
                // An empty match advances the search by one to avoid matching at the same place again
                this.nextSearch = this.lastEnd + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            calculateNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            calculateNext();
        }
        if (this.state == 0) {
            CameraMove.throwNoSuchElement();
            return null;
        }
        CalendarConfig calendarRange = this.nextRange;
        calendarRange.getClass();
        this.nextRange = null;
        this.state = -1;
        return calendarRange;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
