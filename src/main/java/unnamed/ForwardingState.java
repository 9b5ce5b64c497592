/*
 * Holds one StateSource given at construction and adds no behaviour to PrimitiveDescriptor.
 */
package unnamed;

public final class ForwardingState extends PrimitiveDescriptor {
    public final StateSource source;

    public ForwardingState(StateSource source) {
        this.source = source;
    }

}
