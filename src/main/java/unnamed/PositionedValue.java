/*
 * Immutable holder of a single integer position.
 */
package unnamed;

public final class PositionedValue extends ComposeHelpersKt {
   public final int position;

   public PositionedValue(int position) {
      this.position = position;
   }
}
