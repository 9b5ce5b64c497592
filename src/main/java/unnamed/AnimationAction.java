/*
 * Applies one of several actions to its argument, chosen by the integer given at construction,
 * using the current value of a shared holder. The actions set a layer's alpha, scale it evenly
 * about its center, rotate it, draw a line in a color, or turn a float into whole pixels. The
 * holder is read again on each call, so the result always reflects the value at the moment of
 * invocation.
 */
package unnamed;

public final class AnimationAction implements Function1 {
   public final int actionType;
   public final ValueHolder valueState;

   public AnimationAction(ValueHolder valueState, int actionType) {
      this.actionType = actionType;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke(Object argument) {
      int actionType = this.actionType;
      Unit unit = Unit.INSTANCE;
      ValueHolder valueState = this.valueState;
      switch(actionType) {
      case 0: {
         LayerScope scope = (LayerScope)argument;
         scope.setAlpha(((Number)valueState.getValue()).floatValue());
         return unit;
      }
      case 1: {
         LayerScope scope = (LayerScope)argument;
         scope.setScaleX(((Number)valueState.getValue()).floatValue());
         // Both axes read the same value, so the scale is always uniform; e.g. a value of 0.5
         // halves width and height alike.
         scope.setScaleY(((Number)valueState.getValue()).floatValue());
         // The center origin makes the layer shrink or grow around its middle rather than around a
         // corner.
         scope.setTransformOrigin(TransformOrigins.CENTER);
         return unit;
      }
      case 2: {
         LayerScope scope = (LayerScope)argument;
         scope.setAlpha(((Number)valueState.getValue()).floatValue());
         return unit;
      }
      case 3: {
         DrawScope2 scope = (DrawScope2)argument;
         long color = ((PackedColor)valueState.getValue()).value;
         // A color equal to UNSPECIFIED means nothing is drawn at all, and the call still returns
         // Unit.
         if (!PackedColor.areEqual(color, PackedColor.UNSPECIFIED)) {
            DrawScope2.drawLineDefaults(scope, color, 0L, 0L, 0.0F, null, 126);
         }

         return unit;
      }
      case 4:
         ((LayerScope)argument).setRotation(((Number)valueState.getValue()).floatValue());
         return unit;
      case 5: {
         // Density rounds the float to whole pixels, and the shift places that count in the high
         // 32 bits of the long with the low 32 bits at zero; e.g. 3 px becomes 3L << 32.
         long packed = (long)((DensityScope)argument).roundToPx(((FloatValue)valueState.getValue()).value) << 32;
         return new DelayTimer(packed);
      }
      // Any actionType not matched above, including negative ones, rotates the layer exactly as
      // case 4 does.
      default:
         ((LayerScope)argument).setRotation(((Number)valueState.getValue()).floatValue());
         return unit;
      }
   }
}
