/*
 * Composable debug content for check-in preferences, with two variants sharing one class. Variant
 * 0 draws toggles for local opt-out, the onboarding welcome flag and smart checkout, plus a reset
 * button. Any other variant shows either an error message or the consent state with grant and
 * revoke buttons. Each render reads the current DebugUiState from stateHolder and sends user
 * actions to callbacks through remembered action objects.
 */
package unnamed;

import java.util.Objects;

public final class CheckInPreferencesContent implements SuspendFunction2 {
    public final int variant;
    public final OnboardingViewModel2 callbacks;
    public final ValueHolder stateHolder;

    public CheckInPreferencesContent(OnboardingViewModel2 callbacks, ValueHolder stateHolder, int variant) {
        this.variant = variant;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = ComposerDefaults.EMPTY;
        ValueHolder stateHolder = this.stateHolder;
        OnboardingViewModel2 callbacks = this.callbacks;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when shouldExecute allows it, judged from the low bits of
                // changed; otherwise skipToGroupEnd leaves the earlier output in place.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The toggle shows opt-out, so it is the inverse of optedIn.
                    boolean optOut = !((DebugUiState) stateHolder.getValue()).optedIn;
                    boolean optOutChanged = composer.changed(callbacks);
                    // Remembered values are read slot by slot in call order, so the number and
                    // order of these remember blocks must stay the same from one composition to
                    // the next.
                    Object optOutAction = composer.rememberedValue();
                    // A new action is built only when callbacks changed or nothing is stored yet
                    // (the EMPTY marker); otherwise the stored instance is reused, so the row
                    // keeps the same action object.
                    if (optOutChanged || optOutAction == empty) {
                        optOutAction = new DebugToggleAction(callbacks, 0);
                        composer.updateRememberedValue(optOutAction);
                    }
                    ComposeUtils.showToggleRow("Local opt-out state", optOut, (Function1) optOutAction, composer, 6);
                    boolean welcomeShown = ((DebugUiState) stateHolder.getValue()).welcomeShown;
                    boolean welcomeChanged = composer.changed(callbacks);
                    Object welcomeAction = composer.rememberedValue();
                    if (welcomeChanged || welcomeAction == empty) {
                        welcomeAction = new DebugToggleAction(callbacks, 1);
                        composer.updateRememberedValue(welcomeAction);
                    }
                    ComposeUtils.showToggleRow("Onboarding Welcome Shown", welcomeShown, (Function1) welcomeAction, composer, 6);
                    // Smart checkout is a nullable Boolean and is passed on without a default.
                    Boolean smartCheckout = ((DebugUiState) stateHolder.getValue()).smartCheckout;
                    boolean smartCheckoutChanged = composer.changed(callbacks);
                    Object smartCheckoutAction = composer.rememberedValue();
                    if (smartCheckoutChanged || smartCheckoutAction == empty) {
                        smartCheckoutAction = new DebugToggleAction(callbacks, 2);
                        composer.updateRememberedValue(smartCheckoutAction);
                    }
                    ComposeUtils.showSmartCheckoutStatus(smartCheckout, (Function1) smartCheckoutAction, composer, 6);
                    ComposableLambdaHelper.HeaderContent(2131166272, 0, composer);
                    boolean resetChanged = composer.changed(callbacks);
                    Object resetAction = composer.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new DebugButtonAction(callbacks, 1);
                        composer.updateRememberedValue(resetAction);
                    }
                    ParcelWriter.PrimaryCta(null, "Reset All Check-In Preferences", false, null, 0L, (Function0) resetAction, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // An error message replaces all consent content; the two branches use
                    // different replace-group keys, so switching between them swaps the emitted
                    // content instead of reusing it.
                    if (((DebugUiState) stateHolder.getValue()).errorMessage != null) {
                        composer.startReplaceGroup(-753840570);
                        String errorMessage = ((DebugUiState) stateHolder.getValue()).errorMessage;
                        // The message is read again from the holder, and requireNonNull fails if
                        // it was cleared after the check above.
                        Objects.requireNonNull(errorMessage);
                        ComposeUtils.showErrorText(errorMessage, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-753722615);
                        // Only an explicit TRUE shows as granted; null and FALSE both show as not
                        // granted.
                        ComposeUtils.showLabeledFlag(6, composer, "CHECK_IN Consent Granted", ObjectUtils.areEqual(((DebugUiState) stateHolder.getValue()).consentGranted, Boolean.TRUE));
                        // The grant and revoke buttons appear only once consent is both loaded and
                        // editable.
                        if (((DebugUiState) stateHolder.getValue()).consentLoaded && ((DebugUiState) stateHolder.getValue()).consentEditable) {
                            composer.startReplaceGroup(-753459983);
                            ComposableLambdaHelper.HeaderContent(2131166272, 0, composer);
                            boolean grantChanged = composer.changed(callbacks);
                            Object grantAction = composer.rememberedValue();
                            if (grantChanged || grantAction == empty) {
                                grantAction = new DebugButtonAction(callbacks, 2);
                                composer.updateRememberedValue(grantAction);
                            }
                            ParcelWriter.PrimaryCta(null, "Grant Consent", false, null, 0L, (Function0) grantAction, composer, 48, 29);
                            ComposableLambdaHelper.HeaderContent(2131166272, 0, composer);
                            boolean revokeChanged = composer.changed(callbacks);
                            Object revokeAction = composer.rememberedValue();
                            if (revokeChanged || revokeAction == empty) {
                                revokeAction = new DebugButtonAction(callbacks, 0);
                                composer.updateRememberedValue(revokeAction);
                            }
                            ParcelWriter.PrimaryCta(null, "Revoke Consent", false, null, 0L, (Function0) revokeAction, composer, 48, 29);
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps a group in this branch so it mirrors the
                            // branch with the buttons.
                            composer.startReplaceGroup(-752893954);
                            composer.endGroup(false);
                        }
                        // Closes the outer replace group opened for the consent branch.
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
