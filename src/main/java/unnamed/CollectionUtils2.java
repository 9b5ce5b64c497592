/*
 * Joins list elements into text between a bracketed prefix and suffix, and offers helpers that
 * throw NoSuchElementException or UnsupportedOperationException. joinToString treats the mask as
 * flags that swap arguments for defaults before it builds the text, and any throwable raised while
 * joining leaves through rethrowUnchecked.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils2 {
   // Mask bit 1 resets the separator, bit 2 drops the prefix, bit 4 drops the suffix and bit 32 drops the transform.
   public static String joinToString(List list, String separator, Callback1 transform, int mask) {
      try {
         if ((mask & 1) != 0) {
            separator = ", ";
         }

         String suffix = "";
         // With mask 0, the list [a, b] and separator ";" give "[", a line break and a tab, then
         // "a;b", then a line break and "]".
         String prefix = (mask & 2) != 0 ? "" : "[\n\t";
         if ((mask & 4) == 0) {
            suffix = "\n]";
         }

         if ((mask & 0x20) != 0) {
            transform = null;
         }

         StringBuilder builder = new StringBuilder();
         ((Appendable)builder).append((CharSequence)prefix);
         int size = list.size();
         int count = 0;
         for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // count tracks how many elements have been seen, so the separator goes before every
            // element except the first.
            if (++count > 1) {
               ((Appendable)builder).append((CharSequence)separator);
            }

            if (transform != null) {
               ((Appendable)builder).append((CharSequence)transform.invoke(element));
            } else {
               // A null element keeps isText true and goes through the CharSequence path, where
               // StringBuilder writes it as the text "null".
               if (element != null) {
                  isText = element instanceof CharSequence;
               }

               // Text is appended as is, a Character by its char value and anything else by its
               // toString result.
               if (isText) {
                  ((Appendable)builder).append((CharSequence)element);
               } else if (element instanceof Character) {
                  ((Appendable)builder).append(((Character)element).charValue());
               } else {
                  ((Appendable)builder).append((CharSequence)element.toString());
               }
            }
         }

         ((Appendable)builder).append((CharSequence)suffix);
         return builder.toString();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T lets a checked throwable escape without a throws clause; the
      // RuntimeException return type lets callers write "throw" in front of the call.
      throw (T)thrown;
   }

   /**
    * The Void return type lets the call stand where a value is expected, but every call throws.
    */
   public static final Void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
