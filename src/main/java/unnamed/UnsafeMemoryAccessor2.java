/*
 * Implements UnsafeAccessor's typed reads and writes on top of byte, int and long access. Booleans
 * are stored as one byte, and floats and doubles go through their raw bit patterns. Byte-level
 * calls go to the big- or little-endian helpers of UnsafeAccess, depending on its bigEndian flag.
 * Both values of kind take the same path in every method, and supportsDirectAccess reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public final int kind;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    /**
     * Reads at offset j within obj. Here the offset comes before the object, while the put methods
     * take the object first.
     */
    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return UnsafeAccess.bigEndian ? UnsafeAccess.getBooleanBigEndian(j, obj) : UnsafeAccess.getBooleanLittleEndian(j, obj);
            default:
                return UnsafeAccess.bigEndian ? UnsafeAccess.getBooleanBigEndian(j, obj) : UnsafeAccess.getBooleanLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // The double is rebuilt from the eight bytes read as a long; for example, bits
                // 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // Likewise, the float is rebuilt from the four bytes read as an int.
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    /**
     * true is stored as byte 1 and false as byte 0, which getBoolean reads back through the same
     * endian choice.
     */
    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    break;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    break;
                }
            default:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    break;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    break;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                    break;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                    break;
                }
            default:
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                    break;
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                    break;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                break;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                break;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
                // putInt takes the bits first, then the offset and the object, unlike putLong.
                putInt(Float.floatToIntBits(f), j, obj);
                break;
            default:
                putInt(Float.floatToIntBits(f), j, obj);
                break;
        }
    }

    /**
     * Returns false for every kind.
     */
    @Override
    public final boolean supportsDirectAccess() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
