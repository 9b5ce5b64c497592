/*
 * Abstract base holding a two-argument function fixed at construction.
 */
package unnamed;

public abstract class Property {
    public final SuspendFunction2 dispatcher;

    public Property(SuspendFunction2 suspendFunction2) {
        this.dispatcher = suspendFunction2;
    }
}
