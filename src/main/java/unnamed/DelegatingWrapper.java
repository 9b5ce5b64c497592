/*
 * Concrete WrapperBase around a ProtoMessageBase; it adds no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
