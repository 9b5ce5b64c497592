/*
 * Queues a deferred call to invalidateNodes on a ComposeHostView's pending actions. A flag makes
 * repeated requests add the call only once.
 */
package unnamed;

public final class NodeInvalidator {
    public final NodeOwner owner;
    public final ComposeHostView host;

    public final ObjectSet pendingA;
    public final ObjectSet pendingB;

    /**
     * Set after the first scheduling and not cleared in this class, so later calls do nothing.
     */
    public boolean invalidated;

    public NodeInvalidator(NodeOwner owner, ComposeHostView host) {
        this.owner = owner;
        this.host = host;
        ObjectSet empty = ObjectSets.EMPTY;
        this.pendingA = new ObjectSet();
        this.pendingB = new ObjectSet();
    }

    public final void scheduleInvalidation() {
        if (!invalidated) {
            // A new bound reference to invalidateNodes is built on each call, and indexOf checks
            // whether an equal one is already queued.
            BoundFunctionRef invalidateNodes = new BoundFunctionRef(
                    0,
                    this,
                    NodeInvalidator.class,
                    "invalidateNodes",
                    "invalidateNodes()V",
                    0,
                    26);
            ObjectVector pending = host.pendingActions;
            // Queue the callback only if it is not queued yet
            if (pending.indexOf(invalidateNodes) < 0) {
                pending.add(invalidateNodes);
            }
            invalidated = true;
        }
    }

}
