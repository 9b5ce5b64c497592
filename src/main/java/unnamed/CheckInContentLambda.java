/*
 * Draws the check-in screen for a MainCheckInActivity as a Compose lambda that takes a Composer
 * and its change flags. With kind 0 it reads the summary-visibility state from
 * SmartCheckinStateHolder and the activity's view model. It then shows a checkout summary, a
 * screen picked by the delivery status, or an empty-state view. Any other kind wraps a remembered
 * kind-0 instance in DsbM3Theme. Each callback passed to a child view is a CheckInNavigator built
 * on the same activity and remembered in the composition, and each branch has its own replace
 * group so the composer can tell branches apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.checkin.active.CheckedInViewKt;
import dk.valviza.nda.core.checkin.components.EmptyStateViewKt;
import dk.valviza.nda.core.checkin.model.CheckInDelivery;
import dk.valviza.nda.core.checkin.start.StartCheckinViewKt;
import dk.valviza.nda.core.checkin.summary.CheckoutSummaryViewKt;
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel;
import dk.valviza.nda.core.compose.theme.ThemeKt;
import dk.valviza.nda.repo.model.order.ProductSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind field picks the body that invoke runs. Kind 0 draws the content; any other value draws
 * the themed wrapper around a new kind-0 instance.
 */
public final class CheckInContentLambda implements Function2 {
    public final int kind;
    /**
     * Supplies the view model, the Bluetooth state, the brightness controller and the
     * isFromOtherDevice flag read during composition. Its viewModel and brightnessController must
     * be set before the first composition, or the lateinit checks below throw.
     */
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
                // A value of 2 in the low two bits means the caller saw no change, so the composer
                // may skip the body. Any other value, such as 0 or 1, forces it to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String secondaryText = null;
                    // Stays null when there is no current check-in
                    Object shownContent = null;
                    // Collected as Compose state, so a change to the flag recomposes this lambda.
                    // While the flag is true the summary is shown whatever the delivery status is,
                    // and the status switch below is never reached.
                    boolean summaryVisible = SnapshotStateKt.collectAsState(SmartCheckinStateHolder.INSTANCE.getSummaryVisible(), null, composer, 0, 7).getValue();
                    if (summaryVisible) {
                        composer.startReplaceGroup(478295725);
                        CheckInViewModel viewModel = activity.viewModel;
                        // viewModel is a lateinit property read straight from the activity.
                        // Reading it before it is set throws UninitializedPropertyAccessException,
                        // so each of the many reads below is guarded in the same way.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ProductSummary summary = viewModel.getProductSummary();
                        CheckInViewModel viewModel2 = activity.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        CheckInDelivery checkIn = viewModel2.getDelivery();
                        // The order id is null when there is no delivery, so this summary can also
                        // be shown without a current delivery.
                        String primaryText = checkIn != null ? checkIn.getOrderId() : null;
                        CheckInViewModel viewModel3 = activity.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        CheckInDelivery checkIn2 = viewModel3.getDelivery();
                        if (checkIn2 != null) {
                            secondaryText = checkIn2.getOrderId();
                            shownContent = secondaryText;
                        }
                        // Remember pattern: the callback is rebuilt only when the activity
                        // instance differs from the last composition or the slot is still empty.
                        // Recompositions therefore reuse one CheckInNavigator, and the child view
                        // sees a stable lambda.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onAction = composer.rememberedValue();
                        if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                            onAction = new CheckInNavigator(activity, 0);
                            composer.updateRememberedValue(onAction);
                        }
                        // This summary's action is navigator kind 0. The status-driven summaries
                        // below use kind 4 for status 3 and kind 5 for status 5.
                        CheckoutSummaryViewKt.CheckoutSummaryView(summary, primaryText, (Function0) onAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(478865257);
                        CheckInViewModel viewModel = activity.viewModel;
                        // Read once here and used by both the start branch and the checked-in
                        // branch below.
                        MutableState bluetoothEnabled = activity.bluetoothEnabled;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        CheckInDelivery checkIn = viewModel.getDelivery();
                        // No delivery: an empty group with its own key is opened and closed so the
                        // slot table keeps the same shape on each pass, and nothing is drawn
                        // inside it.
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
                            // Brightness is raised on each composition that has a delivery, before
                            // the status is checked. Only the status-2 branch below restores it,
                            // so every other status, even one that draws nothing, leaves the
                            // screen at full brightness.
                            brightness.setMaxBrightness();
                            // The status ordinal selects the screen: 0 or 1 (ready, waiting) is
                            // the start screen, 2 (initialized) the checked-in screen, 3 and 5
                            // (pending, finalized) the summary, and any other value shows nothing.
                            int ordinal = checkIn.getStatus().ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 5) {
                                            // Status values not handled here get an empty group
                                            // under a separate key. Nothing is drawn, but the
                                            // starts and ends stay matched.
                                            composer.startReplaceGroup(-786984780);
                                            composer.endReplaceGroup();
                                        } else {
                                            // Status 5 shows the product summary with the current
                                            // order id as its label and navigator kind 5 as its
                                            // action.
                                            composer.startReplaceGroup(-787479261);
                                            CheckInViewModel viewModel1 = activity.viewModel;
                                            if (viewModel1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            ProductSummary summary = viewModel1.getProductSummary();
                                            CheckInViewModel viewModel2 = activity.viewModel;
                                            if (viewModel2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                                                                                                                    CheckInViewModel viewModel3 = activity.viewModel;
                                            if (viewModel3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            CheckInDelivery checkIn1 = viewModel3.getDelivery();
                                            String text = checkIn1 != null ? checkIn1.getOrderId() : null;
                                            CheckInViewModel viewModel4 = activity.viewModel;
                                            if (viewModel4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            CheckInDelivery checkIn2 = viewModel4.getDelivery();
                                            // Each getDelivery call reads the view model again, so
                                            // the label is whatever delivery the view model holds
                                            // at this read.
                                            if (checkIn2 != null) {
                                                secondaryText = checkIn2.getOrderId();
                                                shownContent = secondaryText;
                                            }
                                            boolean activityChanged = composer.changedInstance(activity);
                                            Object onAction = composer.rememberedValue();
                                            if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                                onAction = new CheckInNavigator(activity, 5);
                                                composer.updateRememberedValue(onAction);
                                            }
                                            CheckoutSummaryViewKt.CheckoutSummaryView(summary, secondaryText, (Function0) onAction, composer, 0);
                                            composer.endReplaceGroup();
                                        }
                                    } else {
                                        // Status 3 builds the same summary but passes navigator
                                        // kind 4 to the view. Each rememberedValue call here takes
                                        // the next slot in order, so the two remember blocks must
                                        // keep their order and count, or later remembered values
                                        // read the wrong slot.
                                        composer.startReplaceGroup(-788571422);
                                        CheckInViewModel viewModel1 = activity.viewModel;
                                        if (viewModel1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        CheckInViewModel viewModel2 = activity.viewModel;
                                        if (viewModel2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        ProductSummary summary = viewModel2.getProductSummary();
                                        CheckInViewModel viewModel3 = activity.viewModel;
                                        if (viewModel3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                                                                                                        CheckInViewModel viewModel4 = activity.viewModel;
                                        if (viewModel4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        CheckInDelivery checkIn1 = viewModel4.getDelivery();
                                        String text = checkIn1 != null ? checkIn1.getOrderId() : null;
                                        CheckInViewModel viewModel5 = activity.viewModel;
                                        if (viewModel5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        CheckInDelivery checkIn2 = viewModel5.getDelivery();
                                        if (checkIn2 != null) {
                                            secondaryText = checkIn2.getOrderId();
                                            shownContent = secondaryText;
                                        }
                                        boolean activityChanged = composer.changedInstance(activity);
                                        Object onBack = composer.rememberedValue();
                                        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                                            onBack = new CheckInNavigator(activity, 3);
                                            composer.updateRememberedValue(onBack);
                                        }
                                        // The summary's close button finishes the screen (kind 4),
                                        // as in the other summaries; this remembered action is unused.
                                        Function0 backAction = (Function0) onBack;
                                        boolean activityChanged2 = composer.changedInstance(activity);
                                        Object onAction = composer.rememberedValue();
                                        if (activityChanged2 || onAction == Composer.Companion.getEmpty()) {
                                            onAction = new CheckInNavigator(activity, 4);
                                            composer.updateRememberedValue(onAction);
                                        }
                                        CheckoutSummaryViewKt.CheckoutSummaryView(summary, secondaryText, (Function0) onAction, composer, 0);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    // Status 2 restores the brightness that was raised just above.
                                    // It then shows the checked-in view with the view model, the
                                    // activity's isFromOtherDevice flag and navigator kind 2.
                                    composer.startReplaceGroup(-789305564);
                                    BrightnessController brightness1 = activity.brightnessController;
                                    if (brightness1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("brightnessController");
                                        throw null;
                                    }
                                    brightness1.restoreBrightness();
                                    CheckInViewModel viewModel1 = activity.viewModel;
                                    if (viewModel1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // The Bluetooth state is read each time this runs, so a
                                    // change to it triggers recomposition.
                                    boolean isBluetoothEnabled = (Boolean) bluetoothEnabled.getValue();
                                    boolean activityChanged = composer.changedInstance(activity);
                                    Object onAction = composer.rememberedValue();
                                    if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                        onAction = new CheckInNavigator(activity, 2);
                                        composer.updateRememberedValue(onAction);
                                    }
                                    CheckedInViewKt.CheckedInView(viewModel1, activity.isFromOtherDevice, (Function0) onAction, composer, 0, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                // Statuses 0 and 1 show the start view. It gets two remembered
                                // navigators, kind 3 as its result callback and kind 1 as its
                                // action, each in its own slot in this order.
                                composer.startReplaceGroup(-790685219);
                                CheckInViewModel viewModel1 = activity.viewModel;
                                if (viewModel1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                boolean activityChanged = composer.changedInstance(activity);
                                Object onResult = composer.rememberedValue();
                                if (activityChanged || onResult == Composer.Companion.getEmpty()) {
                                    onResult = new CheckInNavigator(activity, 3);
                                    composer.updateRememberedValue(onResult);
                                }
                                Function0 resultCallback = (Function0) onResult;
                                boolean isBluetoothEnabled = (Boolean) bluetoothEnabled.getValue();
                                boolean activityChanged2 = composer.changedInstance(activity);
                                Object onAction = composer.rememberedValue();
                                if (activityChanged2 || onAction == Composer.Companion.getEmpty()) {
                                    onAction = new CheckInNavigator(activity, 1);
                                    composer.updateRememberedValue(onAction);
                                }
                                StartCheckinViewKt.StartCheckInView(viewModel1, resultCallback, (Function0) onAction, composer, 0, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // Marks that a status branch ran, even one that drew nothing. For
                            // example, a delivery with status 4 opens only the empty group above,
                            // yet it still stops the empty-state view from appearing.
                            shownContent = unit;
                        }
                        // Reached only outside the summary branch. shownContent is null here only
                        // when getDelivery returned null, and in that case the empty-state view is
                        // drawn with navigator kind 6 as its action.
                        if (shownContent == null) {
                            composer.startReplaceGroup(483086930);
                            boolean activityChanged = composer.changedInstance(activity);
                            Object onAction = composer.rememberedValue();
                            if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                                onAction = new CheckInNavigator(activity, 6);
                                composer.updateRememberedValue(onAction);
                            }
                            EmptyStateViewKt.EmptyStateView((Function0) onAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // A matching empty group, so both outcomes of the check leave the same
                            // group nesting.
                            composer.startReplaceGroup(-1370026055);
                            composer.endReplaceGroup();
                        }
                        // Closes the group opened with key 478865257 at the start of the
                        // non-summary branch.
                        composer.endReplaceGroup();
                    }
                } else {
                    // No change was reported and skipping is allowed, so the composer keeps what
                    // was drawn last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // rememberComposableLambda stores the kind-0 lambda under a fixed key. The
                    // same wrapper instance is reused across recompositions, so DsbM3Theme
                    // receives a stable content parameter.
                    ThemeKt.DsbM3Theme((Function2) ComposableLambdaKt.rememberComposableLambda(-1672932174, true, new CheckInContentLambda(activity, 0), composer2, 54), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
