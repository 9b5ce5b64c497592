/*
 * Iterates a ChannelCore by claiming receive cells one at a time. receive finds an element or a
 * close and buffers the outcome in pendingValue, suspending the caller when the claimed cell is
 * still empty. next hands out that buffered element and resets the buffer to NO_RESULT, so each
 * next must follow a receive, and the next receive claims a fresh cell. To wait, the iterator
 * passes itself to the cell as waiter and forwards the cell to the parked continuation through
 * onResult. A close with a cause is thrown from receive, and next throws the channel's receive
 * exception once CLOSED is buffered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiveIterator implements ResultCallback6 {
    public final ChannelCore channel;
    /**
     * Continuation parked while this iterator waits on a cell. It is set just before the cell is
     * offered this iterator as waiter, and cleared once a value or a close has been delivered.
     */
    public PendingContinuation sendWaiter;
    /**
     * Holds a received element or one of two markers: NO_RESULT, meaning nothing is buffered, or
     * CLOSED. receive fills it and next empties it.
     */
    public Object pendingValue = ChannelSymbols.NO_RESULT;

    public ChannelReceiveIterator(ChannelCore channelCore) {
        this.channel = channelCore;
    }

    /**
     * Gets the cell where this iterator was registered as waiter and forwards it to the parked
     * continuation. It does nothing when no continuation is parked.
     */
    @Override
    public final void onResult(LinkedSegment linkedSegment, int i) {
        PendingContinuation pendingContinuation = this.sendWaiter;
        if (pendingContinuation != null) {
            pendingContinuation.onResult(linkedSegment, i);
        }
    }

    /**
     * Returns true when an element is buffered and false when the channel closed without a cause.
     * When it had to wait, it returns whatever the parked continuation reports. An element already
     * buffered by an earlier call gives true without touching the channel.
     */
    public final Object receive(ContinuationImpl continuationImpl) {
        try {
            Object pending = this.pendingValue;
            PlayCoreLogger noResult = ChannelSymbols.NO_RESULT;
            boolean hasValue = true;
            // Only an empty or closed buffer needs a new cell.
            if (pending == noResult || pending == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = ChannelCore.receiveSegmentUpdater;
                ChannelCore channel = this.channel;
                CellSegment segment = (CellSegment) segmentUpdater.get(channel);
                while (true) {
                    // Checked before each cell is claimed, so a closed channel ends the loop with
                    // CLOSED buffered instead of claiming more cells.
                    if (channel.isClosedForReceive()) {
                        this.pendingValue = ChannelSymbols.CLOSED;
                        Throwable cause = channel.closeCause();
                        if (cause != null) {
                            int recoveryMode = DebugFlags.recoverTraces;
                            throw cause;
                        }
                        hasValue = false;
                        break;
                    }
                    // The receivers counter gives each attempt a unique global cell number, and
                    // the segment and slot are derived from it. For example, with a segment size
                    // of 4, number 9 lands in segment 2, slot 1.
                    long andIncrement = ChannelCore.receiversUpdater.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    long segmentId = andIncrement / segmentSize;
                    int index = (int) (andIncrement % segmentSize);
                    CellSegment current;
                    // The cached segment is reused when its id matches. Otherwise findSegment
                    // locates it, and a null result means a new cell is claimed.
                    if (segment.id != segmentId) {
                        current = channel.findSegment(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // This first attempt passes no waiter.
                    Object result = channel.updateCellReceive(current, index, andIncrement, null);
                    PlayCoreLogger suspend = ChannelSymbols.SUSPEND;
                    if (result != suspend) {
                        PlayCoreLogger failed = ChannelSymbols.FAILED;
                        if (result == failed) {
                            // A failed cell below the send counter was already reached by a
                            // sender, so it is marked processed before a new cell is claimed.
                            if (andIncrement < channel.sendCounter()) {
                                current.markProcessed();
                            }
                            segment = current;
                            continue;
                        }
                        // The cell is empty and the caller must wait. A continuation is built from
                        // the intercepted caller, and the same cell is retried with this iterator
                        // as waiter.
                        if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                            ChannelCore owner = this.channel;
                            PendingContinuation waiter = ComposeRouteBuilder.getOrCreateContinuation(FloatRounding.getIntercepted(continuationImpl));
                            resumed:
                            {
                                try {
                                    // Set before the retry so that onResult finds the
                                    // continuation.
                                    this.sendWaiter = waiter;
                                    Object second = owner.updateCellReceive(current, index, andIncrement, this);
                                    // The cell took the waiter, so the cell is forwarded to the
                                    // parked continuation and the waiting continues there.
                                    if (second == suspend) {
                                        onResult(current, index);
                                    } else {
                                        if (second == failed) {
                                            if (andIncrement < owner.sendCounter()) {
                                                current.markProcessed();
                                            }
                                            // The cell was lost, so new cells are claimed, each
                                            // time passing this iterator as waiter. This goes on
                                            // until one yields an element, accepts the waiter, or
                                            // the channel closes.
                                            CellSegment retrySegment = (CellSegment) ChannelCore.receiveSegmentUpdater.get(owner);
                                            while (true) {
                                                if (owner.isClosedForReceive()) {
                                                    // On close the continuation is detached first, then
                                                    // resumed with false or with the close cause as a
                                                    // failure. The shared resume with true below is
                                                    // skipped.
                                                    PendingContinuation pendingWaiter = this.sendWaiter;
                                                    pendingWaiter.getClass();
                                                    this.sendWaiter = null;
                                                    this.pendingValue = ChannelSymbols.CLOSED;
                                                    Throwable cause = channel.closeCause();
                                                    if (cause == null) {
                                                        pendingWaiter.resumeWith(Boolean.FALSE);
                                                        break resumed;
                                                    }
                                                    pendingWaiter.resumeWith(new Failure(cause));
                                                    break resumed;
                                                }
                                                long retryIncrement = ChannelCore.receiversUpdater.getAndIncrement(owner);
                                                long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long retrySegmentId = retryIncrement / retrySegmentSize;
                                                int retryIndex = (int) (retryIncrement % retrySegmentSize);
                                                if (retrySegment.id != retrySegmentId) {
                                                    CellSegment found = owner.findSegment(retrySegmentId, retrySegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    retrySegment = found;
                                                }
                                                Object retryResult = owner.updateCellReceive(retrySegment, retryIndex, retryIncrement, this);
                                                if (retryResult == ChannelSymbols.SUSPEND) {
                                                    onResult(retrySegment, retryIndex);
                                                    break resumed;
                                                }
                                                if (retryResult == ChannelSymbols.FAILED) {
                                                    if (retryIncrement < owner.sendCounter()) {
                                                        retrySegment.markProcessed();
                                                    }
                                                    continue;
                                                }
                                                // Since a waiter was supplied, this marker cannot be
                                                // answered again and is treated as an error.
                                                if (retryResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element came from the retry loop. The break
                                                // falls through to resume the continuation with
                                                // true.
                                                retrySegment.markProcessed();
                                                this.pendingValue = retryResult;
                                                this.sendWaiter = null;
                                                break;
                                            }
                                        } else {
                                            // The retried cell delivered an element directly, so
                                            // it is buffered and the waiter is resumed with true
                                            // at once.
                                            current.markProcessed();
                                            this.pendingValue = second;
                                            this.sendWaiter = null;
                                        }
                                        waiter.resumeValue(Boolean.TRUE, null);
                                    }
                                } catch (Throwable th) {
                                    // Any throwable while waiting releases the continuation before
                                    // it is rethrown.
                                    waiter.release();
                                    throw th;
                                }
                            }
                            // Every path through the waiting branch that doesn't throw returns
                            // this.
                            return waiter.getResult();
                        }
                        // An element arrived without waiting, so the cell is marked processed and
                        // the loop ends with true.
                        current.markProcessed();
                        this.pendingValue = result;
                        break;
                    }
                    // SUSPEND is not expected when no waiter was passed, so this path fails.
                    Logger4.fail("unreachable");
                    return null;
                }
            }
            return hasValue;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the element buffered by receive and clears the buffer. It throws the channel's
     * receive exception when CLOSED was buffered, and fails when nothing was buffered, meaning
     * receive was not called first.
     */
    public final Object next() {
        try {
            Object pending = this.pendingValue;
            PlayCoreLogger noResult = ChannelSymbols.NO_RESULT;
            if (pending != noResult) {
                this.pendingValue = noResult;
                if (pending == ChannelSymbols.CLOSED) {
                    Throwable cause = this.channel.receiveException();
                    int recoveryMode = DebugFlags.recoverTraces;
                    throw cause;
                }
                return pending;
            }
            Logger4.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
