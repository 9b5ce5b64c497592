/*
 * Lookup table from BelongType ordinal to a case number: BT_PRAM gives 1, BT_BICYCLE gives 2,
 * every other constant 0.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.BelongType;

public abstract class BelongTypeSwitchMap {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$offer$BelongType;

    static {
        int[] map = new int[BelongType.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the constant is absent at
        // runtime, instead of failing class initialization.
        try {
            map[BelongType.BT_PRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BelongType.BT_BICYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$offer$BelongType = map;
    }
}
