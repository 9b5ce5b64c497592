/*
 * Protobuf builder over the shaded Tink message type; clone returns copyBuilder's result and the
 * default instance comes from the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoWrapper3 extends MessageBuilder implements MessageOrBuilder {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtoWrapper3(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
