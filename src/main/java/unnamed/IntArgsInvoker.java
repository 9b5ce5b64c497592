/*
 * Wraps a call to TicketComposables2.composeRange with a stored start, end and flags. invoke
 * passes the ck3 composer and flags that have bit 0 set and have gone through interleaveBits.
 */
package unnamed;

public final class IntArgsInvoker implements ph3 {
    public final int startIndex;
    public final int endIndex;
    public final int changedFlags;

    public IntArgsInvoker(int startIndex, int endIndex, int changedFlags) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and the result is always pl9.a.
        ck3 composer = (ck3) obj;
        int updatedFlags = TicketComposables2.interleaveBits(changedFlags | 1);
        TicketComposables2.composeRange(startIndex, endIndex, updatedFlags, composer);
        return pl9.a;
    }
}
