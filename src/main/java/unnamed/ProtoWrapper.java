/*
 * Wraps a protobuf message from Tink's shaded copy in a builder. clone returns the base class's
 * cloneBuilder result, and getProto returns the base's defaultInstance.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder implements ProtoSource {
    @Override
    public final Object clone() {
        return super.cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getProto() {
        return super.defaultInstance;
    }

    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite m) {
        super(m);
    }
}
