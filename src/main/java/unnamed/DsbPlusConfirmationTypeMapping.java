/*
 * Maps the three DsbPlusConfirmationType constants to case numbers 1 to 3 by ordinal. Each entry
 * is guarded separately, so a missing constant leaves its slot 0.
 */
package unnamed;

import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType;

public abstract class DsbPlusConfirmationTypeMapping {
    public static final int[] $SwitchMap$dk$dsb$nda$core$settings$dsbplus$DsbPlusConfirmationType;

    static {
        int[] ordinals = new int[DsbPlusConfirmationType.values().length];
        try {
            ordinals[DsbPlusConfirmationType.EnableMarketing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DsbPlusConfirmationType.DisableMarketing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DsbPlusConfirmationType.DisableBonus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$core$settings$dsbplus$DsbPlusConfirmationType = ordinals;
    }
}
