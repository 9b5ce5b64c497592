/*
 * Message builder around a shaded Tink protobuf instance; getKeyBytes returns the wrapped instance
 * and clone delegates to copy.
 */
package unnamed;

public final class KeyProtoWrapper extends MessageBuilder implements MessageSource {
    public KeyProtoWrapper(com.google.crypto.tink.shaded.protobuf.e instance) {
        super(instance);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getKeyBytes() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
