/*
 * Message builder that only forwards the given proto message to its parent and adds no behaviour.
 */
package unnamed;

public final class WrapperStub extends MessageBuilder {
    public WrapperStub(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }

}
