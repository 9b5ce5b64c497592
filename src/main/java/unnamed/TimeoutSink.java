/*
 * Sink that writes and flushes straight to the exchange carrier's buffered sink, under a
 * ForwardingTimeout built from that sink's timeout. close acts only once. It swaps Timeout.NONE
 * into the forwarder, clears the original timeout's timeout and deadline, and sets exchange.state
 * to 3. After close, flush does nothing and write calls Logger4.fail.
 */
package unnamed;

public final class TimeoutSink implements Sink {
    public boolean closed;
    public final ForwardingTimeout timeout;
    public final Exchange exchange;

    public TimeoutSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSink) exchange.carrier.sink).timeout.timeout());
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        ForwardingTimeout fw = timeout;
        Timeout del = fw.delegate;
        // Swapping first detaches the object returned by timeout() from the underlying sink's
        // timeout.
        fw.delegate = Timeout.NONE;
        del.clearTimeout();
        del.clearDeadline();
        exchange.state = 3;
    }

    @Override
    public void flush() {
        if (closed) {
            return;
        }
        ((BufferedSink) exchange.carrier.sink).flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(long limit, Buffer2 b) {
        if (closed) {
            Logger4.fail("closed");
            return;
        }
        Util.checkOffsetAndCount(b.head, 0L, limit);
        ((BufferedSink) exchange.carrier.sink).write(limit, b);
    }
}
