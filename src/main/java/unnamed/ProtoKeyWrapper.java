/*
 * Message builder over a shaded protobuf message. It reports DEFAULT_INSTANCE as its default and
 * clones through cloneBuilder.
 */
package unnamed;

public final class ProtoKeyWrapper extends AbstractMessageBuilder implements DefaultInstanceProvider {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.e defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ProtoKeyWrapper(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
