/*
 * A message type holding a name, a list of strings and a presence bit field; one default instance
 * is created and registered with jda when the class loads, and s(i) hands out that instance, new
 * instances and a lazily built shared parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends jda {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile qea PARSER;
    private int bitField0_;
    private String name_ = "";
    private wda items_ = tea.w;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        jda.o(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i) {
        // s shifts i down by one: s(1) returns byte 1, s(4) a new instance, s(6) the default
        // instance and s(7) the parser; s(2) and any unlisted value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
                return new uea(protoMessage2, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new y1b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                qea parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: because PARSER is volatile, the second read under
                    // the class lock stops two threads from each installing a parser.
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ida(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final List getItems() {
        return this.items_;
    }

    public final void addItem(String value) {
        wda list = this.items_;
        if (!((kca) list).s) {
            this.items_ = oo8.z(list);
        }
        this.items_.add("");
    }

    public final void setName(String value) {
        this.bitField0_ |= 1;
        this.name_ = "";
    }
}
