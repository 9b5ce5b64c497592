/*
 * Wraps a byte array as a ByteSequence whose offset is always 0: single bytes are read straight
 * from the array, a leading run can be copied out, iteration goes through ByteSequenceIterator,
 * and equality checks size first, then the cached hashes, and only then compares byte by byte.
 */
package unnamed;

import java.util.Iterator;

public class ByteArrayByteString extends ByteSequence {
   public final byte[] bytes;

   public ByteArrayByteString(byte[] bytes) {
      this.hash = 0;
      // Calling getClass on a null array throws NullPointerException, so a null array is rejected
      // before any field holds it.
      bytes.getClass();
      this.bytes = bytes;
   }

   @Override
   public byte internalByteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ByteSequence) {
         if (this.size() != ((ByteSequence)other).size()) {
            return false;
         } else if (this.size() == 0) {
            return true;
         } else if (other instanceof ByteArrayByteString) {
            ByteArrayByteString otherBytes = (ByteArrayByteString)other;
            // Two hashes that are both computed and differ prove the contents differ, so the byte
            // loop is skipped and false is returned.
            int hash = this.hash;
            int otherHash = otherBytes.hash;
            // A zero hash means it has not been computed yet
            if (hash == 0 || otherHash == 0 || hash == otherHash) {
               int size = this.size();
               if (size <= otherBytes.size()) {
                  if (size > otherBytes.size()) {
                     throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + otherBytes.size());
                  }

                  byte[] otherArray = otherBytes.bytes;
                  // Each array is walked from its own offset() for size bytes; equal sizes were
                  // already confirmed above, so both indexes stay in range.
                  int end = this.offset() + size;
                  int index = this.offset();
                  int otherIndex = otherBytes.offset();
                  while (index < end) {
                     if (this.bytes[index] != otherArray[otherIndex]) {
                        return false;
                     }

                     index++;
                     otherIndex++;
                  }

                  return true;
               }

               IndexChecks.checkRange(size, this.size());
               return false;
            }

            return false;
         } else {
            // For any other ByteSequence type, the comparison is handed to that type's equals with
            // this as the argument, so that type's own logic decides.
            return other.equals(this);
         }
      } else {
         return false;
      }
   }

   @Override
   public void copyTo(int length, byte[] target) {
      // Copies the first length bytes into the start of target; System.arraycopy throws
      // IndexOutOfBoundsException if length is larger than either array.
      System.arraycopy(this.bytes, 0, target, 0, length);
   }

   public int offset() {
      return 0;
   }

   @Override
   public final Iterator iterator() {
      return new ByteSequenceIterator(this);
   }

   public byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public int size() {
      return this.bytes.length;
   }
}
