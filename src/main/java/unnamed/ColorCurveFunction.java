/*
 * Maps an int through the curve's evaluator and turns one half of the packed result into an
 * offset. The int is copied into both 32-bit halves of a long, then evaluated against a packed
 * size with left-to-right layout. The action id picks the half and the formula. Cases 0 to 3 take
 * the size from ColorCurve.packedSize; the other cases take it from the curve's cache, keyed by
 * its owner.
 */
package unnamed;

public final class ColorCurveFunction extends LambdaBase implements OneArgFunction {
   /**
    * Chooses the branch in apply; any id above 6 falls to the default branch.
    */
   public final int actionId;
   public final ColorCurve curve;

   public ColorCurveFunction(ColorCurve curve, int actionId) {
      super(1);
      this.actionId = actionId;
      this.curve = curve;
   }

   /**
    * Unboxes param as a Number's int and returns a boxed Integer. For value 10, a high half of 100
    * and an evaluated high half of 30, case 0 returns 100 - 30 = 70 and case 1 returns -30 - 10 =
    * -40.
    */
   @Override
   public final Object apply(Object param) {
      int action = this.actionId;
      long fallback = 0L;
      ColorCurve curve = this.curve;
      switch (action) {
         case 0: {
            int value = ((Number) param).intValue();
            int width = (int) (ColorCurve.packedSize(curve) >> 32);
            long widened = value;
            long size = ColorCurve.packedSize(curve);
            // The packed argument holds value in both halves: 10 becomes 0x0000000A0000000A.
            // Masking the low half stops a negative value's sign bits from spilling into the high
            // half.
            return width - (int) (curve.evaluator.evaluate(widened << 32 | widened & 4294967295L, size, LayoutDir.Ltr) >> 32);
         }
         case 1: {
            int value = ((Number) param).intValue();
            long widened = value;
            long size = ColorCurve.packedSize(curve);
            return -(int) (curve.evaluator.evaluate(widened << 32 | widened & 4294967295L, size, LayoutDir.Ltr) >> 32) - value;
         }
         case 2: {
            int value = ((Number) param).intValue();
            // Cases 2 and 3 mirror cases 0 and 1 but read the low 32 bits instead of the high
            // ones.
            int height = (int) (ColorCurve.packedSize(curve) & 4294967295L);
            long widened = value;
            long size = ColorCurve.packedSize(curve);
            return height - (int) (curve.evaluator.evaluate(widened << 32 | widened & 4294967295L, size, LayoutDir.Ltr) & 4294967295L);
         }
         case 3: {
            int value = ((Number) param).intValue();
            long widened = value;
            long size = ColorCurve.packedSize(curve);
            return -(int) (curve.evaluator.evaluate(widened << 32 | widened & 4294967295L, size, LayoutDir.Ltr) & 4294967295L) - value;
         }
         case 4: {
            int value = ((Number) param).intValue();
            // A missing cache entry leaves size at the fallback of 0, so the evaluator gets a zero
            // size and cases 5 and 7 add 0.
            ValueHolder holder = (ValueHolder) curve.cache.lookup(curve.owner.key.getValue());
            long size = holder != null ? ((LongValue) holder.getValue()).value : fallback;
            long widened = value;
            long packed = widened << 32 | widened & 4294967295L;
            return -(int) (curve.evaluator.evaluate(packed, size, LayoutDir.Ltr) >> 32) - value;
         }
         case 5: {
            int value = ((Number) param).intValue();
            ValueHolder holder = (ValueHolder) curve.cache.lookup(curve.owner.key.getValue());
            long size = holder != null ? ((LongValue) holder.getValue()).value : fallback;
            long widened = value;
            long packed = widened << 32 | widened & 4294967295L;
            // Subtracts the evaluated high half from the cached size's high half rather than
            // subtracting value.
            return -(int) (curve.evaluator.evaluate(packed, size, LayoutDir.Ltr) >> 32) + (int) (size >> 32);
         }
         case 6: {
            int value = ((Number) param).intValue();
            ValueHolder holder = (ValueHolder) curve.cache.lookup(curve.owner.key.getValue());
            long size = holder != null ? ((LongValue) holder.getValue()).value : fallback;
            long widened = value;
            long packed = widened << 32 | widened & 4294967295L;
            return -(int) (curve.evaluator.evaluate(packed, size, LayoutDir.Ltr) & 4294967295L) - value;
         }
         default: {
            int value = ((Number) param).intValue();
            ValueHolder holder = (ValueHolder) curve.cache.lookup(curve.owner.key.getValue());
            long size = holder != null ? ((LongValue) holder.getValue()).value : fallback;
            long widened = value;
            long packed = widened << 32 | widened & 4294967295L;
            return -(int) (curve.evaluator.evaluate(packed, size, LayoutDir.Ltr) & 4294967295L) + (int) (size & 4294967295L);
         }
      }
   }
}
