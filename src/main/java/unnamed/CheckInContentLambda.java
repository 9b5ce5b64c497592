package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.PaymentStatus;
import dk.valviza.nda.repo.model.checkin.ProductSummary;

/**
 * kind 0 is the check-in screen content; any other kind wraps that content in the app theme.
 */
public final class CheckInContentLambda implements TwoArgFunction {
    public final int kind;
    public final MainCheckInActivity activity;

    public CheckInContentLambda(MainCheckInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableLiveData0 unit = MutableLiveData0.INSTANCE;
        MainCheckInActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skip unless forced or the change bits differ from 2, the "unchanged" value.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String secondaryText = null;
                    // Stays null when there is no current check-in
                    Object shownContent = null;
                    // The summary view replaces the status-driven content completely while this
                    // flag is set.
                    boolean summaryVisible = (Boolean) FlowStates.collectAsState(SessionFlags.summaryVisible, null, composer, 0, 7).getValue();
                    if (summaryVisible) {
                        composer.Y(478295725);
                        CheckInViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            // throwUninitialized always throws; the throw null after it only
                            // satisfies the compiler's flow checks.
                            Equality.throwUninitialized("viewModel");
                            throw null;
                        }
                        ProductSummary summary = (ProductSummary) viewModel.productSummary.getValue();
                        CheckInViewModel viewModel2 = activity.viewModel;
                        if (viewModel2 == null) {
                            Equality.throwUninitialized("viewModel");
                            throw null;
                        }
                        CheckInState checkIn = viewModel2.currentCheckIn();
                        // In the summary branch the primary text comes first and the secondary
                        // text second.
                        String primaryText = checkIn != null ? checkIn.primaryText : null;
                        CheckInViewModel viewModel3 = activity.viewModel;
                        if (viewModel3 == null) {
                            Equality.throwUninitialized("viewModel");
                            throw null;
                        }
                        CheckInState checkIn2 = viewModel3.currentCheckIn();
                        if (checkIn2 != null) {
                            secondaryText = checkIn2.secondaryText;
                            shownContent = secondaryText;
                        }
                        // The callback is remembered and rebuilt only when the activity instance
                        // changes.
                        boolean activityChanged = composer.h(activity);
                        Object onAction = composer.L();
                        if (activityChanged || onAction == ComposerCompanion.EMPTY) {
                            onAction = new CheckInActionLambda(activity, 0);
                            composer.i0(onAction);
                        }
                        SummaryScreens.render(viewModel, null, summary, null, primaryText, secondaryText, true, false, (Callable2) onAction, composer, 1572864, 138);
                        composer.p(false);
                    } else {
                        composer.Y(478865257);
                        CheckInViewModel viewModel = activity.viewModel;
                        ObservableState processing = activity.processingState;
                        if (viewModel == null) {
                            Equality.throwUninitialized("viewModel");
                            throw null;
                        }
                        CheckInState checkIn = viewModel.currentCheckIn();
                        // With no current check-in, nothing is rendered here and shownContent
                        // stays null, so the empty content is shown below.
                        if (checkIn == null) {
                            composer.Y(478881438);
                            composer.p(false);
                        } else {
                            composer.Y(478881439);
                            ScreenBrightness brightness = activity.screenBrightness;
                            if (brightness == null) {
                                Equality.throwUninitialized("screenBrightness");
                                throw null;
                            }
                            // Screen brightness is raised for every status before branching;
                            // status 2 restores it again.
                            brightness.raise();
                            AppCompanion.ensureLoaded();
                            // Monitoring starts only when check-in is supported and the user
                            // setting is on; the setting is treated as on when it is missing.
                            if (NdaApplication.isCheckInSupported() && Prefs.get(activity, "PREF_FILE_APP_SETTINGS")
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
                                            composer.Y(-786984780);
                                            composer.p(false);
                                        } else {
                                            composer.Y(-787479261);
                                            CheckInViewModel viewModel1 = activity.viewModel;
                                            if (viewModel1 == null) {
                                                Equality.throwUninitialized("viewModel");
                                                throw null;
                                            }
                                            ProductSummary summary = (ProductSummary) viewModel1.productSummary.getValue();
                                            CheckInViewModel viewModel2 = activity.viewModel;
                                            if (viewModel2 == null) {
                                                Equality.throwUninitialized("viewModel");
                                                throw null;
                                            }
                                            PaymentStatus paymentStatus = (PaymentStatus) viewModel2.paymentStatus.getValue();
                                            PaymentState state = paymentStatus != null ? paymentStatus.getState() : null;
                                            CheckInViewModel viewModel3 = activity.viewModel;
                                            if (viewModel3 == null) {
                                                Equality.throwUninitialized("viewModel");
                                                throw null;
                                            }
                                            CheckInState checkIn1 = viewModel3.currentCheckIn();
                                            String text = checkIn1 != null ? checkIn1.secondaryText : null;
                                            CheckInViewModel viewModel4 = activity.viewModel;
                                            if (viewModel4 == null) {
                                                Equality.throwUninitialized("viewModel");
                                                throw null;
                                            }
                                            CheckInState checkIn2 = viewModel4.currentCheckIn();
                                            if (checkIn2 != null) {
                                                // In this summary the primary text goes into the
                                                // first text slot and the secondary text into the
                                                // second, the reverse of the order used in the
                                                // summary-flag branch.
                                                secondaryText = checkIn2.primaryText;
                                                shownContent = secondaryText;
                                            }
                                            boolean activityChanged = composer.h(activity);
                                            Object onAction = composer.L();
                                            if (activityChanged || onAction == ComposerCompanion.EMPTY) {
                                                onAction = new CheckInActionLambda(activity, 5);
                                                composer.i0(onAction);
                                            }
                                            SummaryScreens.render(viewModel1, null, summary, state, secondaryText, text, false, false, (Callable2) onAction, composer, 0,
                                                    194);
                                            composer.p(false);
                                        }
                                    } else {
                                        composer.Y(-788571422);
                                        CheckInViewModel viewModel1 = activity.viewModel;
                                        if (viewModel1 == null) {
                                            Equality.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        // Only status 3 binds the activity to the view model
                                        // before reading the summary.
                                        CheckInViewModel.bindActivity(viewModel1, activity);
                                        CheckInViewModel viewModel2 = activity.viewModel;
                                        if (viewModel2 == null) {
                                            Equality.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        ProductSummary summary = (ProductSummary) viewModel2.productSummary.getValue();
                                        CheckInViewModel viewModel3 = activity.viewModel;
                                        if (viewModel3 == null) {
                                            Equality.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        PaymentStatus paymentStatus = (PaymentStatus) viewModel3.paymentStatus.getValue();
                                        PaymentState state = paymentStatus != null ? paymentStatus.getState() : null;
                                        CheckInViewModel viewModel4 = activity.viewModel;
                                        if (viewModel4 == null) {
                                            Equality.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        CheckInState checkIn1 = viewModel4.currentCheckIn();
                                        String text = checkIn1 != null ? checkIn1.secondaryText : null;
                                        CheckInViewModel viewModel5 = activity.viewModel;
                                        if (viewModel5 == null) {
                                            Equality.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        CheckInState checkIn2 = viewModel5.currentCheckIn();
                                        if (checkIn2 != null) {
                                            secondaryText = checkIn2.primaryText;
                                            shownContent = secondaryText;
                                        }
                                        boolean activityChanged = composer.h(activity);
                                        Object onBack = composer.L();
                                        if (activityChanged || onBack == ComposerCompanion.EMPTY) {
                                            onBack = new CheckInActionLambda(activity, 3);
                                            composer.i0(onBack);
                                        }
                                        // Status 3 is the only summary that passes a back action;
                                        // the others pass null.
                                        Callable2 backAction = (Callable2) onBack;
                                        boolean activityChanged2 = composer.h(activity);
                                        Object onAction = composer.L();
                                        if (activityChanged2 || onAction == ComposerCompanion.EMPTY) {
                                            onAction = new CheckInActionLambda(activity, 4);
                                            composer.i0(onAction);
                                        }
                                        SummaryScreens.render(viewModel2, backAction, summary, state, secondaryText, text, false, false, (Callable2) onAction, composer, 0, 192);
                                        composer.p(false);
                                    }
                                } else {
                                    composer.Y(-789305564);
                                    AppCompanion.ensureLoaded();
                                    // Status 2 stops monitoring under the same support and setting
                                    // condition that starts it.
                                    if (NdaApplication.isCheckInSupported() && Prefs.get(activity, "PREF_FILE_APP_SETTINGS")
                                            .getBoolean("PREF_KEY_APP_SETTING_CHECK_IN_ACTIVATED", true)) {
                                        activity.stopCheckInMonitoring();
                                    }
                                    ScreenBrightness brightness1 = activity.screenBrightness;
                                    if (brightness1 == null) {
                                        Equality.throwUninitialized("screenBrightness");
                                        throw null;
                                    }
                                    brightness1.restore();
                                    CheckInViewModel viewModel1 = activity.viewModel;
                                    if (viewModel1 == null) {
                                        Equality.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                    // The processing state is read each time this runs, so a
                                    // change to it triggers recomposition.
                                    boolean isProcessing = (Boolean) processing.getValue();
                                    boolean activityChanged = composer.h(activity);
                                    Object onAction = composer.L();
                                    if (activityChanged || onAction == ComposerCompanion.EMPTY) {
                                        onAction = new CheckInActionLambda(activity, 2);
                                        composer.i0(onAction);
                                    }
                                    ComposeUtils.statusContent(viewModel1, isProcessing, (Callable2) onAction, composer, 384);
                                    composer.p(false);
                                }
                            } else {
                                composer.Y(-790685219);
                                CheckInViewModel viewModel1 = activity.viewModel;
                                if (viewModel1 == null) {
                                    Equality.throwUninitialized("viewModel");
                                    throw null;
                                }
                                boolean activityChanged = composer.h(activity);
                                Object onResult = composer.L();
                                if (activityChanged || onResult == ComposerCompanion.EMPTY) {
                                    onResult = new CheckInCallbackLambda(activity, 0);
                                    composer.i0(onResult);
                                }
                                ComposableCallback resultCallback = (ComposableCallback) onResult;
                                boolean isProcessing = (Boolean) processing.getValue();
                                boolean activityChanged2 = composer.h(activity);
                                Object onAction = composer.L();
                                if (activityChanged2 || onAction == ComposerCompanion.EMPTY) {
                                    onAction = new CheckInActionLambda(activity, 1);
                                    composer.i0(onAction);
                                }
                                CheckInScreens.activeContent(0, viewModel1, (Callable2) onAction, resultCallback, composer, isProcessing);
                                composer.p(false);
                            }
                            composer.p(false);
                            // Any status marks the content as shown, so the empty fallback appears
                            // only when there is no check-in.
                            shownContent = unit;
                        }
                        // In the summary-flag branch, shownContent is null when the secondary text
                        // is null, so the fallback may also appear there.
                        if (shownContent == null) {
                            composer.Y(483086930);
                            boolean activityChanged = composer.h(activity);
                            Object onAction = composer.L();
                            if (activityChanged || onAction == ComposerCompanion.EMPTY) {
                                onAction = new CheckInActionLambda(activity, 6);
                                composer.i0(onAction);
                            }
                            ComposableLambdas.emptyContent((Callable2) onAction, composer, 0);
                            composer.p(false);
                        } else {
                            // Each branch opens a group with its own key so the composer can tell
                            // the two layouts apart.
                            composer.Y(-1370026055);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.O(1 & changed, (changed & 3) != 2)) {
                    // The lambda key must remain stable across recompositions so the remembered
                    // content lambda is reused.
                    AppTheme.wrap(ComposableLambdas.lambda(-1672932174, new CheckInContentLambda(activity, 0), composer2), composer2, 6);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
