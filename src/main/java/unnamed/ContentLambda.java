/*
 * Shows a count in one of two ways picked by mode: mode 0 draws a CountBadge, and any other mode
 * draws a TextBlock with the number as text. Each branch draws only when handle.shouldRender
 * allows it, and otherwise calls skipRemaining.
 */
package unnamed;

public final class ContentLambda implements ComposeFunction3 {
   public final int mode;
   public final Integer count;

   public ContentLambda(int mode, Integer count) {
      this.mode = mode;
      this.count = count;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      ComposerHandle handle = (ComposerHandle) composer;
      int flags = (Integer) changed;
      switch (this.mode) {
         case 0:
            // (flags & 0x11) equals 16 only when bit 4 is set and bit 0 is clear, as for flags 16
            // or 18.
            if (handle.shouldRender(flags & 1, (flags & 0x11) != 16)) {
               ComposeScreens2.CountBadge(this.count, handle, 0);
            } else {
               handle.skipRemaining();
            }
            return UnitResult.VALUE;
         default:
            if (handle.shouldRender(flags & 1, (flags & 0x11) != 16)) {
               // count is unboxed here, so this mode needs a non-null count.
               TextBlocks.TextBlock(null, String.valueOf(this.count.intValue()), ColorLookup.resolve(2131100861, handle), 0, 0, 0, null, handle, 0, 121);
            } else {
               handle.skipRemaining();
            }
            return UnitResult.VALUE;
      }
   }
}
