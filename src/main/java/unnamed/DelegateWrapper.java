/*
 * Concrete BaseDelegate that adds nothing, only passing its message to the superclass constructor.
 */
package unnamed;

public final class DelegateWrapper extends BaseDelegate {
    public DelegateWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
