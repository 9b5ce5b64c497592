/*
 * Callback that receives two DefaultNodeState values in a single call.
 */
package unnamed;

public interface PairConsumer {
    void accept(DefaultNodeState first, DefaultNodeState second);
}
