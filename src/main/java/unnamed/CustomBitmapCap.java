/*
 * A line cap that draws a bitmap; the descriptor and reference width are checked here and then
 * also handed to the LineCap superclass.
 */
package unnamed;

public final class CustomBitmapCap extends LineCap {
   public final BitmapDescriptor bitmapDescriptor;
   public final float refWidth;

   public CustomBitmapCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
      ComposeUtils.requireNonNullMessage(bitmapDescriptor, "bitmapDescriptor must not be null");
      // Zero and negative widths are both rejected, so any constructed cap has refWidth > 0.
      if (refWidth <= 0.0F) {
         Logger2.illegalArgument("refWidth must be positive");
         throw null;
      }
      super(3, bitmapDescriptor, refWidth);
      this.bitmapDescriptor = bitmapDescriptor;
      this.refWidth = refWidth;
   }

   /**
    * Produces text such as "[CustomCap: bitmapDescriptor=<descriptor> refWidth=2.0]".
    */
   public final String toString() {
      StringBuilder builder = ModifierHelper.builderOf("[CustomCap: bitmapDescriptor=", String.valueOf(this.bitmapDescriptor), " refWidth=");
      builder.append(this.refWidth);
      builder.append("]");
      return builder.toString();
   }
}
