/*
 * Groups a channel connection and its listener with a dedicated lock object, a pending-item vector
 * that starts with a 16-slot array, and a mutable flushed flag.
 */
package unnamed;

public final class ChannelState {
    public final ChannelConnection connection;
    public final ChannelListener listener;
    public final Object lock;
    public final ItemVector pending;
    public boolean flushed;

    public ChannelState(ChannelConnection connection, ChannelListener listener) {
        this.connection = connection;
        this.listener = listener;
        this.lock = new Object();
        this.pending = new ItemVector(0, new PendingItem[16]);
    }
}
