/*
 * Option created with an empty name at ordinal zero; all NoneOption instances are equal to each
 * other, share one fixed hash code and print as None.
 */
package unnamed;

public final class NoneOption extends SelectionOption {
   public static final NoneOption NONE = new NoneOption("", 0);

   public NoneOption(String name, int ordinal) {
      super(name, ordinal);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NoneOption ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return 1802685845;
   }

   @Override
   public final String toString() {
      return "None";
   }
}
