/*
 * Encodes a single value into a TreeEncoder under a fixed key, in one of two modes chosen by the
 * constructor. Mode 0 keeps a SerialDescriptor and writes strings as LiteralValue elements
 * carrying it. Mode 1 keeps the owner's settings and writes byte, short, int and long values as
 * unsigned decimal strings. Calls that a mode does not handle go to IconFactory.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveStringEncoder extends IconFactory {
    public final TreeEncoder owner;
    public final String key;
    public final Object descriptor;
    /**
     * Set to 0 by the descriptor constructor and to 1 by the settings constructor; it also decides
     * what descriptor holds.
     */
    public final int kind;

    public PrimitiveStringEncoder(TreeEncoder encoder, String str) {
        super();
        this.kind = 1;
        this.owner = encoder;
        this.key = str;
        this.descriptor = encoder.json.settings;
    }

    @Override
    public final ApiSettings getSettings() {
        // Both branches return settings: mode 0 reads them from the owner, and mode 1 returns the
        // reference saved in descriptor at construction.
        switch (this.kind) {
            case 0:
                return this.owner.json.settings;
            default:
                return (ApiSettings) this.descriptor;
        }
    }

    public void emitString(String string) {
        string.getClass();
        LiteralValue stringValue = new LiteralValue(string, false, null);
        this.owner.putElement(this.key, stringValue);
    }

    @Override
    public final void encodeLong(long j) {
        switch (this.kind) {
            case 1:
                emitString(Long.toUnsignedString(j));
                return;
            default:
                super.encodeLong(j);
                return;
        }
    }

    @Override
    public final void encodeString(String str) {
        switch (this.kind) {
            case 0:
                str.getClass();
                LiteralValue stringValue = new LiteralValue(str, false, (SerialDescriptor) this.descriptor);
                this.owner.putElement(this.key, stringValue);
                return;
            default:
                super.encodeString(str);
                return;
        }
    }

    @Override
    public final void encodeShort(short s) {
        switch (this.kind) {
            case 1:
                // Masking reads the short as unsigned: -1 becomes 65535 and is emitted as the
                // string "65535".
                emitString(String.valueOf((int) (s & 65535)));
                return;
            default:
                super.encodeShort(s);
                return;
        }
    }

    @Override
    public final void encodeByte(byte b) {
        switch (this.kind) {
            case 1:
                // A byte of -1 becomes 255 after masking.
                emitString(String.valueOf((int) (b & 255)));
                return;
            default:
                super.encodeByte(b);
                return;
        }
    }

    @Override
    public final void encodeInt(int i) {
        switch (this.kind) {
            case 1:
                // Integer.toUnsignedString(-1) gives 4294967295.
                emitString(Integer.toUnsignedString(i));
                return;
            default:
                super.encodeInt(i);
                return;
        }
    }

    public PrimitiveStringEncoder(TreeEncoder encoder, String str, SerialDescriptor serialDescriptor) {
        super();
        this.kind = 0;
        this.owner = encoder;
        this.key = str;
        this.descriptor = serialDescriptor;
    }
}
