/*
 * Protocol-buffer-style message with six optional fields, each with a presence bit in bitField0_:
 * count 1, name 2, label 4, timestamp 8, ratio 16 and weight 32. Setters store the value and set
 * the bit, and the clear methods unset the bit and restore the default. dynamicMethod answers the
 * message runtime's requests for the default instance, a new instance or builder, schema info and
 * a shared parser.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessageBase {
    /**
     * Created on the first request in dynamicMethod and reused afterwards. It is volatile so that
     * a thread seeing it non-null also sees the fully constructed parser under the double-checked
     * locking there.
     */
    private static volatile MessageParser2 parser;
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0_;
    private long count_;
    private String name_ = "";
    private String label_ = "";
    private long timestamp_;
    private float ratio_;
    private double weight_;

    static {
        // Registers DEFAULT_INSTANCE under this class when the class loads.
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final long getCount() {
        return this.count_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final boolean hasWeight() {
        return (this.bitField0_ & 32) != 0;
    }

    public final double getWeight() {
        return this.weight_;
    }

    public final void setCount(long j) {
        this.bitField0_ |= 1;
        this.count_ = j;
    }

    public final void setName(String str) {
        // getClass() rejects a null name with NullPointerException before the presence bit is
        // touched.
        str.getClass();
        this.bitField0_ |= 2;
        this.name_ = str;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.label_ = str;
    }

    public final void clearLabel() {
        // -5 has every bit set except 4, so only label's presence bit is cleared; likewise, -9 and
        // -33 below clear bits 8 and 32.
        this.bitField0_ &= -5;
        this.label_ = DEFAULT_INSTANCE.label_;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 8;
        this.timestamp_ = j;
    }

    public final void clearTimestamp() {
        this.bitField0_ &= -9;
        this.timestamp_ = 0L;
    }

    public final void setWeight(double d) {
        this.bitField0_ |= 32;
        this.weight_ = d;
    }

    public final void clearWeight() {
        this.bitField0_ &= -33;
        this.weight_ = 0.0d;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser2 messageParser2;
        Object[] objArr;
        // The request code is shifted down by one. Code 1 returns the initialized byte 1, 3 schema
        // info, 4 a new instance, 5 a new builder, 6 the default instance and 7 the parser; any
        // other code throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", "", "", "", "", ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoRecord, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser22 = parser;
                if (messageParser22 == null) {
                    synchronized (ProtoRecord.class) {
                        messageParser2 = parser;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser2;
                        }
                    }
                    return messageParser2;
                }
                return messageParser22;
            default:
                throw null;
        }
    }
}
