/*
 * Maps each ConsentType to a dense case number from 1 to 9, indexed by the constant's ordinal, for
 * use in switch statements. Slots for constants not listed here stay 0.
 */
package unnamed;

import dk.valviza.nda.repo.model.profile.ConsentType;

public abstract class ConsentTypeMapping {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$profile$ConsentType;

    static {
        int[] ordinals = new int[ConsentType.values().length];
        // Each entry is guarded on its own, so a constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class initialisation and losing the other entries.
        try {
            ordinals[ConsentType.GENERAL_TERMS_AND_CONDITIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.TARGETED_ADVERTISING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.BONUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.CHECK_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.TRACKING_PERMISSION_IOS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.TRACKING_PERMISSION_ANDROID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentType.USER_PANEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled, so readers never see a half-built table.
        $SwitchMap$dk$dsb$nda$repo$model$profile$ConsentType = ordinals;
    }
}
