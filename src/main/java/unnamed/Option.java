/*
 * A named option whose identity is its key alone: equals and hashCode ignore the value and the
 * update callback, so two options with the same key are equal even if their values differ.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
   public static final DefaultUpdater DEFAULT_CONVERTER = new DefaultUpdater(20);
   public volatile byte[] encodedBytes;
   public final String key;
   public final Object value;
   public final DigestUpdatable updateCallback;

   public Option(String key, Object value, DigestUpdatable updateCallback) {
      // isEmpty is true for both null and "", so either one logs an error and then fails; throw
      // null raises NullPointerException.
      if (TextUtils.isEmpty(key)) {
         Logger4.error("Must not be null or empty");
         throw null;
      } else {
         this.key = key;
         this.value = value;
         this.updateCallback = updateCallback;
      }
   }

   public static Option create(Object value, String key) {
      // Note the parameter order, value then key, which is the reverse of the constructor; the
      // default converter is attached.
      return new Option(key, value, DEFAULT_CONVERTER);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Option) {
         Option option = (Option)other;
         // Only keys are compared, so using options as map keys collapses any with the same key
         // into one entry.
         return this.key.equals(option.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return Unsupported.concat(new StringBuilder("Option{key='"), this.key, "'}");
   }
}
