/*
 * Builder subclass that passes its constructor argument to AbstractMessageBuilder and, as a
 * ByteStringSource, returns the inherited result field; clone goes through cloneBuilder.
 */
package unnamed;

public final class ByteStringHolder extends AbstractMessageBuilder implements ByteStringSource {
    @Override // java.lang.Object
    public final Object clone() {
        return cloneBuilder();
    }

    @Override // unnamed.ByteStringSource
    public final com.google.crypto.tink.shaded.protobuf.e toByteString() {
        return ((AbstractMessageBuilder) this).result;
    }

    public ByteStringHolder(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
