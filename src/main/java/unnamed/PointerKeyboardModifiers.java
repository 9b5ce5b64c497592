/*
 * Wraps one packed int as a value object. Two instances are equal exactly when their packed ints
 * match, and hashCode and toString derive from that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }
   @Override
   public final boolean equals(Object other) {
      return other instanceof PointerKeyboardModifiers && packedValue == ((PointerKeyboardModifiers) other).packedValue;
   }

   @Override
   public final int hashCode() { return Integer.hashCode(packedValue); }

   @Override
   public final String toString() { return "PointerKeyboardModifiers(packedValue=" + packedValue + ')'; }
}
