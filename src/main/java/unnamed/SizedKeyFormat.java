/*
 * Protocol buffer message on Tink's shaded protobuf runtime, carrying a key size as field 1 and a
 * nested parameters message as field 2. The runtime reaches the message through j, which supplies
 * the default instance, field layout, new instances, builders and a shared parser. The static
 * setters write fields directly, and getParams falls back to the default parameters.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class SizedKeyFormat extends com.google.crypto.tink.shaded.protobuf.e {
    private static final SizedKeyFormat DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Bit 1 records that params_ has been set; keySize_ has no presence bit.
     */
    private int bitField0_;
    private int keySize_;
    private FormatParams params_;

    static {
        SizedKeyFormat defaultInstance = new SizedKeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.e.w(SizedKeyFormat.class, defaultInstance);
    }

    public static void setParams(SizedKeyFormat format, FormatParams params) {
        // getClass() throws NullPointerException for a null format before any field is written.
        format.getClass();
        format.params_ = params;
        format.bitField0_ |= 1;
    }

    public static SizedKeyFormatBuilder newBuilder() {
        return (SizedKeyFormatBuilder) DEFAULT_INSTANCE.i();
    }

    public static SizedKeyFormat parseFrom(EncodedBytes data, ParseRegistry registry) throws InvalidProtocolBufferException {
        return (SizedKeyFormat) com.google.crypto.tink.shaded.protobuf.e.t(DEFAULT_INSTANCE, data, registry);
    }

    public static void setKeySize(SizedKeyFormat format, int keySize) {
        // Stores the size as given, with no range check and no presence bit.
        format.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final FormatParams getParams() {
        FormatParams params = this.params_;
        // An unset params_ reads as the shared default parameters, never as null.
        return params == null ? FormatParams.getDefaultInstance() : params;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.e
    public final Object j(int i) {
        switch (EnumOrdinals.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new FieldLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "keySize_", "params_"});
            case 3:
                return new SizedKeyFormat();
            case 4:
                return new SizedKeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                MessageParser result = parser;
                // Double-checked locking: the volatile PARSER is read once without a lock and read
                // again under the class lock, so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (SizedKeyFormat.class) {
                        MessageParser current = PARSER;
                        result = current;
                        if (current == null) {
                            DefaultInstanceParser created = new DefaultInstanceParser();
                            PARSER = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                Logger5.unreachable();
                return null;
        }
    }
}
