package unnamed;

public final class WaiterNode {
    /**
     * Shared sentinel node; it records no thread.
     */
    public static final WaiterNode sentinel = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    public WaiterNode() {
        // A new node captures the thread that constructs it, so it must be created on the waiting
        // thread.
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Used for the sentinel, which records no thread.
    public WaiterNode(int i) {}
}
