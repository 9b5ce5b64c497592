/*
 * Reports progress as a count out of a total plus a done flag, with a null payload; the
 * interceptor posts 0, 0, false before each attempt.
 */
package dk.valviza.nda.eventbus;

public class NetworkProgressEvent<T> extends NetworkEvent<T> {
    private final long progress;
    private final long total;
    private final boolean done;

    public NetworkProgressEvent(long progress, long total, boolean done) {
        super(null);
        this.progress = progress;
        this.total = total;
        this.done = done;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public boolean isDone() {
        return done;
    }
}
