/*
 * A lite message with four fields: status, header, footer and enabled. Their presence is tracked
 * in bitField0 as bits 1, 2, 4 and 8. A static block creates and registers the shared default
 * instance, which newBuilder and dynamicMethod use. dynamicMethod answers the runtime's numbered
 * requests.
 */
package unnamed;

public final class SyncConfig extends LiteMessage {
    private static volatile MessageParser parser;
    private static final SyncConfig DEFAULT_INSTANCE;

    private int bitField0;
    private int status;
    private ConfigEntry header;
    private ConfigEntry footer;
    private boolean enabled;

    static {
        SyncConfig syncConfig = new SyncConfig();
        DEFAULT_INSTANCE = syncConfig;
        LiteMessage.registerDefaultInstance(SyncConfig.class, syncConfig);
    }

    public static SyncConfigBuilder newBuilder() {
        return (SyncConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasStatus() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int value) {
        this.bitField0 |= 1;
        this.status = value;
    }

    public final ConfigEntry getHeader() {
        // An unset header reads as ConfigEntry's default instance; the footer getter does the
        // same.
        if (this.header == null) return ConfigEntry.getDefaultInstance();
        return this.header;
    }

    public final void setHeader(ConfigEntry value) {
        this.header = value;
        this.bitField0 |= 2;
    }

    public final boolean hasFooter() {
        return (this.bitField0 & 4) != 0;
    }

    public final ConfigEntry getFooter() {
        if (this.footer == null) return ConfigEntry.getDefaultInstance();
        return this.footer;
    }

    public final void setFooter(ConfigEntry value) {
        this.footer = value;
        this.bitField0 |= 4;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        this.bitField0 |= 8;
        this.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i = 1 returns byte 1, 3 the message info, 4 a new message, 5 a builder, 6 the default
        // instance and 7 the parser. Any other i, including 2, reaches throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SyncConfig();
            case 4:
                return new SyncConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once without the lock and
                // again under the class lock, so a single parser is created and shared.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SyncConfig.class) {
                        MessageParser current = parser;
                        result = current;
                        if (current == null) {
                            MessageParser created = new DefaultMessageParser(DEFAULT_INSTANCE);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
