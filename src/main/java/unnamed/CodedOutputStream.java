/*
 * Abstract encoder for varint-based wire output: subclasses write fields with or without a tag
 * (booleans, varints, fixed-width numbers, strings, bytes, nested and lazy messages), and the two
 * static helpers work out how many bytes a varint takes, so output can be sized before it is
 * written.
 */
package unnamed;

import java.io.IOException;

public abstract class CodedOutputStream {
    /**
     * Copied once from UnsafeAccess.AVAILABLE when the class loads, so later changes there are not
     * seen here.
     */
    public static final boolean ENABLED = UnsafeAccess.AVAILABLE;
    public TypedHolder output;

    /**
     * Varint byte count at 7 payload bits per byte, derived from the leading zeros: 0 gives
     * (352-32*9)>>>6 = 64>>>6 = 1, 127 gives (352-225)>>>6 = 1, 128 gives (352-216)>>>6 = 2, and
     * any negative int has no leading zeros, so 352>>>6 = 5.
     */
    public static int computeVarint32Size(int i) {
        return (352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6;
    }

    /**
     * The same rule for longs: 0 gives (640-576)>>>6 = 1, 128 gives (640-504)>>>6 = 2, and any
     * negative long gives 640>>>6 = 10 bytes.
     */
    public static int computeVarint64Size(long j) {
        return (640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6;
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void writeEnumNoTag(int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeLazy(LazyField value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage value) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;
}
