/*
 * Reads and writes primitive fields of an object at raw offsets, using the Unsafe instance held by
 * MemoryAccessor. Floats and doubles are stored as their int and long bit patterns, and booleans
 * as a single byte set to 1 or 0. Byte and boolean access chooses between MemoryUtil's fast and
 * safe routines according to its usesFastPath flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class MemoryAccessorUnsafe extends MemoryAccessor {
   public MemoryAccessorUnsafe(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public boolean getBoolean(long offset, Object target) {
      return MemoryUtil.usesFastPath ? MemoryUtil.getBoolean(offset, target) : MemoryUtil.getBooleanSafe(offset, target);
   }

   @Override
   public float getFloat(long offset, Object target) {
      // These methods take the offset before the target, while Unsafe takes the target first.
      return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
   }

   @Override
   public double getDouble(long offset, Object target) {
      return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
   }

   @Override
   public void putByte(Object target, long offset, byte value) {
      if (MemoryUtil.usesFastPath) {
         MemoryUtil.putByte(target, offset, value);
      } else {
         MemoryUtil.putByteSafe(target, offset, value);
      }
   }

   @Override
   public void putBoolean(Object target, long offset, boolean value) {
      if (MemoryUtil.usesFastPath) {
         MemoryUtil.putByte(target, offset, value ? (byte)1 : (byte)0);
      } else {
         MemoryUtil.putByteSafe(target, offset, value ? (byte)1 : (byte)0);
      }
   }

   @Override
   public void putFloat(Object target, long offset, float value) {
      this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
   }

   @Override
   public void putDouble(Object target, long offset, double value) {
      this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
   }
}
