/*
 * Defines a protobuf-lite message with two int fields, key size and version. A single registered
 * default instance backs the builder, the parser and the reflective schema. GeneratedMessageLite
 * drives the message through j, asking by method kind for the schema, new instances, builders, the
 * default instance or the parser. A static setKeySize writes the field directly, which lets
 * builder code change a message without public setters.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends GeneratedMessageLite {
    /**
     * These constants are the protobuf field numbers: keySize_ is field 1 and version_ is field 2,
     * matching the order of the field-name array in j.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;

    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int keySize_;
    private int version_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }

    public static EncodedMessage newBuilder() {
        return (EncodedMessage) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing starts from the default instance and reads fields by the schema that j returns, so
     * the field-name list there must match the declared fields.
     */
    public static KeyFormat parseFrom(CodedInput inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (KeyFormat)
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Static access to the private field lets code outside the instance, such as a builder, write
     * the key size without a public setter.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object j(int methodToInvoke) {
        Object newMessageInfo;
        switch (Unsupported.getMethodKind(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                newMessageInfo = new RawMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
                break;
            case 3:
                return new KeyFormat();
            case 4:
                newMessageInfo = new EncodedMessage(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates the parser at most once. The volatile field makes
                // the published parser visible to other threads without locking on every read.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Logger5.throwUnsupported();
                return null;
        }
        return newMessageInfo;
    }
}
