package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.PaymentStatus;
import dk.valviza.nda.core.compose.theme.ThemeKt;
import dk.valviza.nda.repo.model.checkin.ProductSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 is the check-in screen content; any other kind wraps that content in the app theme.
 */
public final class CheckInContentLambda implements Function2 {
    public final int kind;
    public final MainCheckInActivity activity;

    public CheckInContentLambda(MainCheckInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainCheckInActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skip unless forced or the change bits differ from 2, the "unchanged" value.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String secondaryText = null;
                    // Stays null when there is no current check-in
                    Object shownContent = null;
                    // The summary view replaces the status-driven content completely while this
                    // flag is set.
                    boolean summaryVisible = (Boolean) SnapshotStateKt.collectAsState(SmartCheckinStateHolder.INSTANCE.getSummaryVisible(), null, composer, 0, 7).getValue();
                    if (summaryVisible) {
                        composer.startReplaceGroup(478295725);
                        CheckInPaymentViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            // throwUninitialized always throws; the throw null after it only
                            // satisfies the compiler's flow checks.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ProductSummary summary = (ProductSummary) viewModel.productSummary.getValue();
                        CheckInPaymentViewModel viewModel2 = activity.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        PriceInfo checkIn = viewModel2.getSession();
                        // In the summary branch the primary text comes first and the secondary
                        // text second.
                        String primaryText = checkIn != null ? checkIn.primaryText : null;
                        CheckInPaymentViewModel viewModel3 = activity.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        PriceInfo checkIn2 = viewModel3.getSession();
                        if (checkIn2 != null) {
                            secondaryText = checkIn2.secondaryText;
                            shownContent = secondaryText;
                        }
                        // The callback is remembered and rebuilt only when the activity instance
                        // changes.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onAction = composer.rememberedValue();
                        if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                            onAction = new CheckInNavigator(activity, 0);
                            composer.updateRememberedValue(onAction);
                        }
                        ResponseChecks.checkoutSummaryScreen(viewModel, null, summary, null, primaryText, secondaryText, true, false, (Function0) onAction, composer, 1572864, 138);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(478865257);
                        CheckInPaymentViewModel viewModel = activity.viewModel;
                        MutableState processing = activity.bluetoothEnabled;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        PriceInfo checkIn = viewModel.getSession();
                        // With no current check-in, nothing is rendered here and shownContent
                        // stays null, so the empty content is shown below.
                        if (checkIn == null) {
                            composer.startReplaceGroup(478881438);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(478881439);
                            BrightnessController brightness = activity.brightnessController;
                            if (brightness == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("brightnessController");
                                throw null;
                            }
                            // Screen brightness is raised for every status before branching;
                            // status 2 restores it again.
                            brightness.setMaxBrightness();
                            NdaApplication.getInstance();
                            // Monitoring starts only when check-in is supported and the user
                            // setting is on; the setting is treated as on when it is missing.
                            if (NdaApplication.isCheckInSupported() && activity.getSharedPreferences("PREF_FILE_APP_SETTINGS", 0)
                                    .getBoolean("PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", true)) {
                                activity.startCheckInMonitoring("MainCheckinActivity.setupUI");
                            }
                            // The status ordinal selects the screen: 0 or 1 is active, 2 is
                            // stopped, 3 and 5 are summaries, and any other value shows nothing.
                            int ordinal = checkIn.status.ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 5) {
                                            // An unhandled status still opens and closes its own
                                            // group, which keeps the composer's group structure
                                            // consistent.
                                            composer.startReplaceGroup(-786984780);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(-787479261);
                                            CheckInPaymentViewModel viewModel1 = activity.viewModel;
                                            if (viewModel1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            ProductSummary summary = (ProductSummary) viewModel1.productSummary.getValue();
                                            CheckInPaymentViewModel viewModel2 = activity.viewModel;
                                            if (viewModel2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            PaymentStatus paymentStatus = (PaymentStatus) viewModel2.paymentStatus.getValue();
                                            PaymentState state = paymentStatus != null ? paymentStatus.getState() : null;
                                            CheckInPaymentViewModel viewModel3 = activity.viewModel;
                                            if (viewModel3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            PriceInfo checkIn1 = viewModel3.getSession();
                                            String text = checkIn1 != null ? checkIn1.secondaryText : null;
                                            CheckInPaymentViewModel viewModel4 = activity.viewModel;
                                            if (viewModel4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            PriceInfo checkIn2 = viewModel4.getSession();
                                            if (checkIn2 != null) {
                                                // In this summary the primary text goes into the
                                                // first text slot and the secondary text into the
                                                // second, the reverse of the order used in the
                                                // summary-flag branch.
                                                secondaryText = checkIn2.primaryText;
                                                shownContent = secondaryText;
                                            }
                                            boolean activityChanged = composer.changedInstance(activity);
                                            Object onAction = composer.rememberedValue();
                                            if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                                onAction = new CheckInNavigator(activity, 5);
                                                composer.updateRememberedValue(onAction);
                                            }
                                            ResponseChecks.checkoutSummaryScreen(viewModel1, null, summary, state, secondaryText, text, false, false, (Function0) onAction, composer, 0,
                                                    194);
                                            composer.endReplaceGroup();
                                        }
                                    } else {
                                        composer.startReplaceGroup(-788571422);
                                        CheckInPaymentViewModel viewModel1 = activity.viewModel;
                                        if (viewModel1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        // Only status 3 binds the activity to the view model
                                        // before reading the summary.
                                        CheckInPaymentViewModel.launchCheckIn(viewModel1, activity);
                                        CheckInPaymentViewModel viewModel2 = activity.viewModel;
                                        if (viewModel2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        ProductSummary summary = (ProductSummary) viewModel2.productSummary.getValue();
                                        CheckInPaymentViewModel viewModel3 = activity.viewModel;
                                        if (viewModel3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        PaymentStatus paymentStatus = (PaymentStatus) viewModel3.paymentStatus.getValue();
                                        PaymentState state = paymentStatus != null ? paymentStatus.getState() : null;
                                        CheckInPaymentViewModel viewModel4 = activity.viewModel;
                                        if (viewModel4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        PriceInfo checkIn1 = viewModel4.getSession();
                                        String text = checkIn1 != null ? checkIn1.secondaryText : null;
                                        CheckInPaymentViewModel viewModel5 = activity.viewModel;
                                        if (viewModel5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        PriceInfo checkIn2 = viewModel5.getSession();
                                        if (checkIn2 != null) {
                                            secondaryText = checkIn2.primaryText;
                                            shownContent = secondaryText;
                                        }
                                        boolean activityChanged = composer.changedInstance(activity);
                                        Object onBack = composer.rememberedValue();
                                        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                                            onBack = new CheckInNavigator(activity, 3);
                                            composer.updateRememberedValue(onBack);
                                        }
                                        // Status 3 is the only summary that passes a back action;
                                        // the others pass null.
                                        Function0 backAction = (Function0) onBack;
                                        boolean activityChanged2 = composer.changedInstance(activity);
                                        Object onAction = composer.rememberedValue();
                                        if (activityChanged2 || onAction == Composer.Companion.getEmpty()) {
                                            onAction = new CheckInNavigator(activity, 4);
                                            composer.updateRememberedValue(onAction);
                                        }
                                        ResponseChecks.checkoutSummaryScreen(viewModel2, backAction, summary, state, secondaryText, text, false, false, (Function0) onAction, composer, 0, 192);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    composer.startReplaceGroup(-789305564);
                                    NdaApplication.getInstance();
                                    // Status 2 stops monitoring under the same support and setting
                                    // condition that starts it.
                                    if (NdaApplication.isCheckInSupported() && activity.getSharedPreferences("PREF_FILE_APP_SETTINGS", 0)
                                            .getBoolean("PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", true)) {
                                        activity.stopCheckInMonitoring();
                                    }
                                    BrightnessController brightness1 = activity.brightnessController;
                                    if (brightness1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("brightnessController");
                                        throw null;
                                    }
                                    brightness1.restoreBrightness();
                                    CheckInPaymentViewModel viewModel1 = activity.viewModel;
                                    if (viewModel1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // The processing state is read each time this runs, so a
                                    // change to it triggers recomposition.
                                    boolean isProcessing = (Boolean) processing.getValue();
                                    boolean activityChanged = composer.changedInstance(activity);
                                    Object onAction = composer.rememberedValue();
                                    if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                        onAction = new CheckInNavigator(activity, 2);
                                        composer.updateRememberedValue(onAction);
                                    }
                                    ComposeRememberer.CheckInDialogSection(viewModel1, isProcessing, (Function0) onAction, composer, 384);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-790685219);
                                CheckInPaymentViewModel viewModel1 = activity.viewModel;
                                if (viewModel1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                boolean activityChanged = composer.changedInstance(activity);
                                Object onResult = composer.rememberedValue();
                                if (activityChanged || onResult == Composer.Companion.getEmpty()) {
                                    onResult = new CheckInCallback(activity, 0);
                                    composer.updateRememberedValue(onResult);
                                }
                                Function1 resultCallback = (Function1) onResult;
                                boolean isProcessing = (Boolean) processing.getValue();
                                boolean activityChanged2 = composer.changedInstance(activity);
                                Object onAction = composer.rememberedValue();
                                if (activityChanged2 || onAction == Composer.Companion.getEmpty()) {
                                    onAction = new CheckInNavigator(activity, 1);
                                    composer.updateRememberedValue(onAction);
                                }
                                ComposeHelpers.SwipeCheckInSection(0, viewModel1, (Function0) onAction, resultCallback, composer, isProcessing);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // Any status marks the content as shown, so the empty fallback appears
                            // only when there is no check-in.
                            shownContent = unit;
                        }
                        // In the summary-flag branch, shownContent is null when the secondary text
                        // is null, so the fallback may also appear there.
                        if (shownContent == null) {
                            composer.startReplaceGroup(483086930);
                            boolean activityChanged = composer.changedInstance(activity);
                            Object onAction = composer.rememberedValue();
                            if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                onAction = new CheckInNavigator(activity, 6);
                                composer.updateRememberedValue(onAction);
                            }
                            TicketCards.emptyStateView((Function0) onAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Each branch opens a group with its own key so the composer can tell
                            // the two layouts apart.
                            composer.startReplaceGroup(-1370026055);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The lambda key must remain stable across recompositions so the remembered
                    // content lambda is reused.
                    ThemeKt.DsbM3Theme(ComposableLambdaKt.rememberComposableLambda(-1672932174, true, new CheckInContentLambda(activity, 0), composer2, 54), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
