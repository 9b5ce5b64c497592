/*
 * Maps each TextConditionType ordinal to a case number for switch statements: INFO to 1, FEATURE
 * to 2, TEXT to 3 and any other constant to 0.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.TextConditionType;

public abstract class TextConditionTypeMap {

   public static final int[] $SwitchMap$dk$dsb$nda$repo$model$offer$TextConditionType;

   static {
      int[] ordinals = new int[TextConditionType.values().length];
      // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
      // without affecting the others.
      try {
         ordinals[TextConditionType.INFO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TextConditionType.FEATURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TextConditionType.TEXT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dk$dsb$nda$repo$model$offer$TextConditionType = ordinals;
   }
}
