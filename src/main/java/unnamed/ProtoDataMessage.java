/*
 * Message type with a string field and a list field. Its one shared default instance is created at
 * class load and registered with ProtoMessageBase. dynamicMethod answers requests by kind number
 * and hands out the default instance, fresh instances, a builder, schema info or a parser that is
 * built lazily.
 */
package unnamed;

import java.util.List;

public final class ProtoDataMessage extends ProtoMessageBase {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String stringValue;
    private IndexedList listValue;

    public ProtoDataMessage() {
        stringValue = "";
        listValue = IndexedArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int kind) {
        // The cases are offset by one: kind 1 yields byte 1, kind 3 the MessageInfo, kind 4 a new
        // message, kind 5 a builder, kind 6 the default instance and kind 7 the parser. Kind 2 and
        // any other value reach default and throw NullPointerException.
        switch (kind - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        ProtoDescriptorSource.class
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: return new ProtoDataMessage();
            case 4: return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                MessageParser p = PARSER;
                // PARSER is volatile. It is read once without a lock, then read again under the
                // class lock, so only one InstanceParser is stored even when threads race.
                if (p == null) {
                    synchronized (ProtoDataMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default: throw null;
        }
    }

    static {
        ProtoDataMessage msg = new ProtoDataMessage();
        DEFAULT_INSTANCE = msg;
        ProtoMessageBase.registerDefault(ProtoDataMessage.class, msg);
    }

    public final String getStringValue() { return stringValue; }

    public final List getListValue() { return listValue; }

    private static volatile MessageParser PARSER;
}
