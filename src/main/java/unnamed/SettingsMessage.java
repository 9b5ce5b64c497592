/*
 * Protocol-buffer style message with two optional fields, an int count and a long timestamp.
 * dynamicMethod answers the numbered requests from ProtoMessageBase with a byte, raw schema info,
 * a new message, a builder, the default instance, or a cached parser. The static block creates
 * DEFAULT_INSTANCE and registers it.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {

    /**
     * Bit 1 marks count as set and bit 2 marks timestamp. Setters set the bit, so a field set to 0
     * still reports as present.
     */
    private int bitField0;
    private int count;
    private long timestamp;

    public boolean hasCount() {
        return (bitField0 & 1) != 0;
    }

    public int getCount() {
        return count;
    }

    public boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCount(int value) {
        bitField0 |= 1;
        count = value;
    }

    public void setTimestamp(long value) {
        bitField0 |= 2;
        timestamp = value;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes 1 and 3 to 7 map to cases 0 and 2 to 6. Code 2 and any other code reach default
        // and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, double-checked under the class lock.
                ProtoSchema parser = cachedParser;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * volatile, so a parser published in case 6 is visible to other threads that read it outside
     * the lock.
     */
    private static volatile ProtoSchema cachedParser;
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

}
