/*
 * Shows profile screens. ProfileSettingsContent fills profileFields with four string resources and
 * two click callbacks. ProfileDetailsScreen renders a UserProfile in a scrollable column with a
 * date formatter and two actions, either of which may be left to a remembered no-op. The class
 * initializer sets INITIAL_VALUE to 0 and builds a sample UserProfile that is never stored.
 */
package dk.valviza.nda.core.settings;

import dk.valviza.nda.core.auth.UserAddress;
import dk.valviza.nda.core.auth.UserProfile;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import unnamed.AnalyticsScreen;
import unnamed.ArrayHelper;
import unnamed.ComposableBlockLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposableUpdate;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerCache;
import unnamed.ComposerScope;
import unnamed.CoroutineLauncher2;
import unnamed.EmptyMarker2;
import unnamed.Function0;
import unnamed.NoOpCallback;
import unnamed.ProfileDetailsUpdate;
import unnamed.ProfileFieldsComposables;
import unnamed.StringResources;

public abstract class ProfileSettingsKt {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Sample profile, built and discarded
        new UserProfile("username", "givenName", "familyName", "email", LocalDate.now(), "customerId", "+4512345678",
                ArrayHelper.singletonList(new UserAddress("city", "country", "floor", "number", "postalCode", "roomNumber", "street")),
                null, null, 512, null);
    }

    public static final void ProfileSettingsContent(Function0 onPrimaryClick, Function0 onSecondaryClick, Composer composer, int i) {
        composer.startRestartGroup(953784933);
        int i2 = (composer.changed(onPrimaryClick) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // (i2 << 12) & 57344 moves onPrimaryClick's change bits (mask 14) into the field of
            // the fifth argument, where it is passed; 1572864 is a fixed term added alongside.
            ProfileFieldsComposables.profileFields(false, StringResources.getString(2131953423, composer), StringResources.getString(2131953422, composer), StringResources.getString(2131953203, composer), onPrimaryClick, StringResources.getString(2131953202, composer), onSecondaryClick, composer, ((i2 << 12) & 57344) | 1572864, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(onPrimaryClick, onSecondaryClick, i, 8);
        }
    }

    public static final void ProfileDetailsScreen(UserProfile profile, Function0 onFirstAction, Function0 onSecondAction, Composer composer, int i, int defaults) {
        composer.startRestartGroup(-482452533);
        int i2 = (composer.changed(profile) ? 4 : 2) | i;
        // Bits 2 and 4 of defaults mark callbacks left out by the caller
        int firstDefault = defaults & 2;
        if (firstDefault != 0) {
            // The value 48 fills both bits of the first action's field, so a defaulted action is
            // never checked with changed.
            i2 |= 48;
        } else if ((i & 48) == 0) {
            i2 |= composer.changed(onFirstAction) ? 32 : 16;
        }
        int secondDefault = defaults & 4;
        int i3;
        if (secondDefault != 0) {
            // Likewise 384 (256 | 128) fills the second action's field when it is defaulted.
            i3 = i2 | 384;
        } else {
            i3 = i2 | (composer.changed(onSecondAction) ? 256 : 128);
        }
        Function0 firstAction;
        Function0 secondAction;
        // Example: an unchanged profile (2) with both actions defaulted gives 2 | 48 | 384, which
        // masked with 147 is 146, so the body may be skipped. A changed profile sets 4, which the
        // mask drops, leaving 144, so the body runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (firstDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                // Each defaulted action has its own slot holding a NoOpCallback, so later passes
                // reuse the same instance.
                if (rememberedValue == empty) {
                    rememberedValue = new NoOpCallback(3);
                    composer.updateRememberedValue(rememberedValue);
                }
                firstAction = (Function0) rememberedValue;
            } else {
                firstAction = onFirstAction;
            }
            if (secondDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoOpCallback(3);
                    composer.updateRememberedValue(rememberedValue);
                }
                secondAction = (Function0) rememberedValue;
            } else {
                secondAction = onSecondAction;
            }
            // The pattern uses y, which is the calendar year, and LLLL, the standalone month
            // name.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d. LLLL y");
            CoroutineLauncher2.trackScreen(AnalyticsScreen.PROFILE_DETAILS, composer, 6);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(-812201595, new ComposableBlockLambda(profile, firstAction, formatter, secondAction, 2), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
            firstAction = onFirstAction;
            secondAction = onSecondAction;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the actions used here and the defaults mask, so a re-run sees
            // the same parameters as defaulted.
            scope.block = new ProfileDetailsUpdate(profile, firstAction, secondAction, i, defaults);
        }
    }
}
