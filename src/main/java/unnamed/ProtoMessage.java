/*
 * Lite protobuf message with three enum-like fields, each stored as a zero-based code. Every
 * setter records presence in bitFlags: 0b1 for type, 0b10 for value and 0b100 for kind.
 * dynamicMethod is the generated dispatch point, which supplies the schema info, new instances,
 * builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    /**
     * Volatile so the double-checked initialization in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile ProtoParser PARSER;

    private final static ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    private int bitFlags;
    private int typeCode;
    private int valueCode;
    private int kindCode;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default instance with the base class when the class loads.
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public final void setKind(int i) {
        // Stores the value shifted down by one, so kind 1 is kept as code 0, and getKindMode adds
        // the one back.
        kindCode = i - 1;
        bitFlags |= 0b100;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Operations are one-based. Operation 1 returns byte 1, and operations 3 to 7 fall through
        // to the cases below. Operation 2 and anything else reach default, and throw null throws
        // NullPointerException.
        int index = operation - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", FieldNames.KIND_FIELD, "", FieldNames.VALUE_FIELD, "", FieldNames.TYPE_FIELD
                });
            case 3:
                return new ProtoMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the fast path skips the lock once PARSER is set, and the
                // second read under the lock stops two threads from both creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getValueMode() {
        int of = ValueModes.decode(this.valueCode);
        // A decoded 0 is reported as 1, so an unset or unknown value reads as the first mode.
        if (of == 0) {
            of = 1;
        }
        return of;
    }

    public final void setValueMode(int i) {
        this.valueCode = ValueModes.encode(i);
        bitFlags |= 0b10;
    }

    public final int getTypeMode() {
        int of;
        // Codes 0 to 4 map to modes 1 to 5. Any other code becomes 0 and then 1; for example, code
        // 7 reads as mode 1.
        switch (this.typeCode) {
            case 0:
                of = 1;
                break;
            case 1:
                of = 2;
                break;
            case 2:
                of = 3;
                break;
            case 3:
                of = 4;
                break;
            case 4:
                of = 5;
                break;
            default:
                of = 0;
                break;
        }
        if (of == 0) {
            of = 1;
        }
        return of;
    }

    public final int getKindMode() {
        int of;
        // Codes 0 to 5 map to modes 1 to 6, and unknown codes fall back to 1, as in getTypeMode.
        switch (this.kindCode) {
            case 0:
                of = 1;
                break;
            case 1:
                of = 2;
                break;
            case 2:
                of = 3;
                break;
            case 3:
                of = 4;
                break;
            case 4:
                of = 5;
                break;
            case 5:
                of = 6;
                break;
            default:
                of = 0;
                break;
        }
        if (of == 0) {
            of = 1;
        }
        return of;
    }

    public final void setTypeMode(int i) {
        // Stored as i - 1, matching the offset that getTypeMode reverses.
        this.typeCode = i - 1;
        bitFlags |= 0b1;
    }
}
