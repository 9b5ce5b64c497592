/*
 * Builds the check-in settings UI from four composable functions. CheckInScreen resolves a
 * CheckInViewModel unless the caller's supplied one is kept. It collects the model's check-in and
 * check-out status flows as state and passes them, with the Context, a string resource and the
 * dispatcher, to the scrollable content. ConfirmationDialog and ChoiceDialog draw dialog bodies,
 * and PassengerTypeList renders four settings categories as rows whose clicks go to the
 * dispatcher. Each function ends by storing a restart block that holds its arguments and the
 * caller's original flags.
 */
package dk.valviza.nda.core.settings;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.AnalyticsScreen;
import unnamed.ArrayHelper;
import unnamed.BookingScreenContent;
import unnamed.CheckInViewModel;
import unnamed.ChoiceDialogUpdate;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambdaFunction;
import unnamed.ComposeSwitchLambda;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerCache;
import unnamed.ComposerScope;
import unnamed.CompositionLocals;
import unnamed.ConfirmationDialogUpdate;
import unnamed.CoroutineLauncher2;
import unnamed.CreationExtrasDefaults;
import unnamed.DispatchCallback;
import unnamed.FillSize;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HasCreationExtras;
import unnamed.LanguageCategory;
import unnamed.LocationItem2;
import unnamed.Logger4;
import unnamed.MutableState2;
import unnamed.NotificationsCategory;
import unnamed.ParcelWriter;
import unnamed.PrivacyCategory;
import unnamed.SerializerHolder;
import unnamed.SettingsCategory;
import unnamed.SpeedFormatter;
import unnamed.StringResources;
import unnamed.TextCard;
import unnamed.ViewModelCreationExtras;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreLocals;
import unnamed.ViewModelStoreOwner;

public abstract class CheckInSettingsKt {
    public static final void CheckInScreen(CheckInViewModel checkInViewModel, ActionDispatcher actionDispatcher, Composer composer, int i) {
        composer.startRestartGroup(-1995082188);
        // The constant 2 always marks the view model's field as unchanged. Example with i = 0: an
        // unchanged dispatcher gives 2 | 16 = 18, so the body may be skipped. A changed one gives
        // 2 | 32, which masks to 2, so the body runs.
        int i2 = i | 2 | (composer.changed(actionDispatcher) ? 32 : 16);
        CheckInViewModel viewModel;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            // When bit 1 of the caller's flags is set and the defaults are still valid, the passed
            // view model is kept. Otherwise the argument is ignored and a model is resolved from
            // the current store owner.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = checkInViewModel;
            } else {
                // Default argument: resolve the view model from the current store owner
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreLocals.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner == null) {
                    Logger4.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // Without a store owner no view model can be built, so composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelCreationExtras defaultViewModelCreationExtras = currentViewModelStoreOwner instanceof HasCreationExtras ? ((HasCreationExtras) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                // The model is created by the SerializerHolder factory and resolved against the
                // owner with a null key and the extras chosen above.
                viewModel = (CheckInViewModel) ViewModelResolver.resolve(SerializerHolder.factory.createViewModel(CheckInViewModel.class), currentViewModelStoreOwner, null, defaultViewModelCreationExtras, composer);
            }
            composer.endDefaults();
            CoroutineLauncher2.trackScreen(AnalyticsScreen.SETTINGS_CHECK_IN, composer, 6);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            String string = StringResources.getString(2131953916, composer);
            // Both flows are collected here, outside the content lambda, so BookingScreenContent
            // receives state holders rather than the flows.
            MutableState2 collectAsState = ArrayHelper.collectAsState(viewModel.checkInStatus, null, composer, 0, 7);
            MutableState2 collectAsState2 = ArrayHelper.collectAsState(viewModel.checkOutStatus, null, composer, 0, 7);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(-911569990, new BookingScreenContent(viewModel, context, string, actionDispatcher, collectAsState, collectAsState2, 2), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
            viewModel = checkInViewModel;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the view model actually used in this pass, not the original
            // argument.
            scope.block = new ComposeSwitchLambda(viewModel, actionDispatcher, i, 12);
        }
    }

    public static final void ConfirmationDialog(boolean value, Function1 onValueChange, Composer composer, int i) {
        composer.startRestartGroup(1491803568);
        int i2 = (composer.changed(value) ? 4 : 2) | i | (composer.changed(onValueChange) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The shifted terms move each change field into the field of its position in the
            // alertDialog call. value's bits (mask 14) shifted by 9 give 7168, the fourth
            // argument. onValueChange's bits (mask 112) shifted by 12 give 458752, the sixth.
            ParcelWriter.alertDialog(null, StringResources.getString(2131953514, composer), StringResources.getString(2131953511, composer), value, false, onValueChange, composer, ((i2 << 9) & 7168) | ((i2 << 12) & 458752), 17);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmationDialogUpdate(value, onValueChange, i, 0);
        }
    }

    public static final void ChoiceDialog(boolean showFirstOption, Function0 onFirstOption, Function0 onSecondOption, Composer composer, int i) {
        Integer iconRes = 2131230951;
        composer.startRestartGroup(960795039);
        // Each parameter takes a 3-bit field (masks 14, 112 and 896). The value 146 is 2 | 16 |
        // 128, which is what results when all three are reported unchanged.
        int i2 = i | (composer.changed(showFirstOption) ? 4 : 2) | (composer.changed(onFirstOption) ? 32 : 16) | (composer.changed(onSecondOption) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            TextCard.titleText(SpeedFormatter.iconPainter(FillSize.FILL_MAX), StringResources.getString(2131953920, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            ComposableLambdas.spacer(2131166272, 0, composer);
            TextCard.bodyText(null, StringResources.getString(2131953919, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdas.spacer(2131166255, 0, composer);
            // Both branches open and close a replace group under distinct keys, so one group sits
            // here whichever branch runs; the else group stays empty.
            if (showFirstOption) {
                composer.startReplaceGroup(1383403588);
                // (i2 << 6) & 7168 moves onFirstOption's bits (mask 112) into the second flags
                // value at the field for argument 14 of the call, which is where onFirstOption is
                // passed.
                ComposeUiUtils.LabeledRow(null, StringResources.getString(2131953917, composer), null, 0, 0, 0, 0, null, iconRes, null, null, false, null, onFirstOption, composer, 0, (i2 << 6) & 7168, 7933);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1383617891);
                composer.endGroup(false);
            }
            // The second row always appears. Here (i2 << 3) & 7168 moves onSecondOption's bits
            // (mask 896) into that same field.
            ComposeUiUtils.LabeledRow(null, StringResources.getString(2131953918, composer), null, 0, 0, 0, 0, null, iconRes, null, null, false, null, onSecondOption, composer, 0, (i2 << 3) & 7168, 7933);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceDialogUpdate(showFirstOption, onFirstOption, onSecondOption, i, 1);
        }
    }

    public static final void PassengerTypeList(ActionDispatcher actionDispatcher, Composer composer, int i) {
        composer.startRestartGroup(2086498199);
        int i2 = i | (composer.changed(actionDispatcher) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            TextCard.titleText(SpeedFormatter.iconPainter(FillSize.FILL_MAX), StringResources.getString(2131953518, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            ComposableLambdas.spacer(2131166272, 0, composer);
            TextCard.bodyText(null, StringResources.getString(2131953516, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdas.spacer(2131166255, 0, composer);
            // The category list is fixed, so every pass creates four rows and four remembered
            // slots in the same order.
            Iterator it = ((List<SettingsCategory>) ArrayHelper.listOf(new SettingsCategory[]{LocationItem2.LOCATION, NotificationsCategory.NOTIFICATIONS, PrivacyCategory.PRIVACY, LanguageCategory.LANGUAGE})).iterator();
            while (it.hasNext()) {
                SettingsCategory settingsCategory = (SettingsCategory) it.next();
                String string = StringResources.getString(settingsCategory.labelRes, composer);
                Integer iconRes = 2131230932;
                // The non-short-circuit | ensures changedInstance runs on every pass, so each row
                // makes the same composer calls.
                boolean z = (i2 & 14) == 4 | composer.changedInstance(settingsCategory);
                Object rememberedValue = composer.rememberedValue();
                // The click callback is rebuilt only when the dispatcher's field reads 4 or the
                // category instance changed. Otherwise the remembered one is reused.
                if (z || rememberedValue == ComposerCache.EMPTY) {
                    rememberedValue = new DispatchCallback(18, actionDispatcher, settingsCategory);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposeUiUtils.LabeledRow(null, string, null, 0, 0, 0, 0, null, iconRes, null, null, false, null, (Function0) rememberedValue, composer, 0, 0, 7933);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaFunction(i, 7, actionDispatcher);
        }
    }
}
