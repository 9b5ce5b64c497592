/*
 * Immutable key-value entry that also carries next and previous links, so entries can be chained
 * in order; equality and hash depend only on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
   public final Object key;
   public LinkedMapEntry next;
   public LinkedMapEntry previous;
   public final Object value;

   public LinkedMapEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other != this) {
         if(other instanceof LinkedMapEntry) {
            LinkedMapEntry that = (LinkedMapEntry)other;
            // key and value are dereferenced here and in hashCode, so both must be non-null.
            if(this.key.equals(that.key) && this.value.equals(that.value)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // XOR of the two hashes, the formula Map.Entry defines for a non-null key and value.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object newValue) {
      // Entries never change; setValue always throws.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append("=");
      builder.append(this.value);
      return builder.toString();
   }
}
