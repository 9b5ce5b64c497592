/*
 * Renders the app's dialogs and bottom sheets through a positional UI composer: a generic
 * two-button alert, a one-button message, a service-unavailable alert, a text bottom sheet, a
 * mapper from MiddlewareError status to one of these, and a passenger picker. Each function opens
 * a restart group and records in $dirty which parameters changed. It skips its body when nothing
 * did, and finally stores a restart lambda holding its arguments so the scope can be run again on
 * its own. The higher-level functions call showAlert and showMessage, shifting their own dirty
 * bits into the callee's parameter slots. rememberedValue takes no key, so the order of remember
 * reads inside each branch must stay fixed.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.util.ArrayList;

public abstract class ComposeDialogs {
    /** Shows standard alert dialog with custom title, message, and actions. */
    public static final void showAlert(boolean visible, String title, String message, String confirmText, Callback onConfirm, String dismissText, Callback onDismiss, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(233158941);
        // Bit 1 of changed1 means visible was omitted; its slot is then forced to the static value
        // 6, and visible is set to true inside the body.
        int defaultVisible = changed1 & 1;
        // Bit flags recording which arguments changed since the last composition.
        int $dirty;
        if (defaultVisible != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // title owns bits 4-6 of changed; when its low two bits (0x30) are zero the caller gave no
        // information, so the composer is asked and the slot receives 32 if title changed or 16 if
        // not, and the later slots follow the same scheme.
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changed(confirmText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= composer.changed(dismissText) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of each of the seven parameter slots, and 599186 is
        // that pattern with every slot unchanged, so the second argument is false only then; e.g.
        // if title changed its slot is 32, bit 4 is clear, the masked value differs and the body
        // runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            // Defaulting happens only after the skip check, so a skipped call keeps visible
            // exactly as passed.
            if (defaultVisible != 0) {
                visible = true;
            }
            if (visible) {
                composer.startReplaceGroup(1076162781);
                long background = CoroutineUtils.colorResource(R.color.checkin_warning_borderColor, composer);
                DialogConfig config = new DialogConfig(4, true);
                // 0x380000 isolates onDismiss's slot (bits 19-21) and 1048576 is its changed
                // pattern, so the wrapper is rebuilt only when onDismiss changed or nothing has
                // been remembered yet.
                boolean dismissChanged = ($dirty & 0x380000) == 1048576;
                Object dismissRequest = composer.rememberedValue();
                if (dismissChanged || dismissRequest == EmptyMarker2.INSTANCE) {
                    dismissRequest = new CallbackWrapper(5, onDismiss);
                    composer.updateRememberedValue(dismissRequest);
                }
                // The dismiss request, both action buttons, the title and the message are each
                // passed as a keyed composable lambda, with a warning colour resource as the
                // background.
                TextCard.alertDialog((Callback) dismissRequest, ComposableLambdaHelper.composableLambda(-2039895894, new ActionButtonBlock(onConfirm, confirmText, 1), composer), null,
                        ComposableLambdaHelper.composableLambda(-1949835604, new ActionButtonBlock(onDismiss, dismissText, 2), composer), ComposableLambdaHelper.composableLambda(-1859775314, new TextContentLambda(title, 7), composer),
                        ComposableLambdaHelper.composableLambda(332738479, new TextContentLambda(message, 8), composer), null, background, 0L, 0L, 0L, config, composer, 1772592, 7828);
                composer.endGroup(false);
            } else {
                // The hidden branch still opens an empty group under a different key, so the
                // visible and hidden paths never share group structure.
                composer.startReplaceGroup(1077683269);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its restart block re-invokes this function with the same
        // arguments and the caller's original changed masks, not $dirty.
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new AlertRestartLambda(visible, title, message, confirmText, onConfirm, dismissText, onDismiss, changed, changed1);
        }
    }

    /** Shows an alert with a title, a message and a confirm button. */
    public static final void showMessage(boolean visible, String title, String message, Callback onConfirm, Callback onDismiss, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(313292184);
        int defaultVisible = changed1 & 1;
        int $dirty;
        if (defaultVisible != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(message) ? 256 : 128;
        }
        // Bit 8 of changed1 means onConfirm was omitted: its slot is forced to static (0xc00), and
        // in the body it is replaced by a remembered NoOpCallback.
        int defaultConfirm = changed1 & 8;
        Callback confirmAction;
        if (defaultConfirm != 0) {
            $dirty |= 0xc00;
            confirmAction = onConfirm;
        } else if ((changed & 0xc00) == 0) {
            confirmAction = onConfirm;
            $dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        } else {
            confirmAction = onConfirm;
        }
        // Bit 0x10 of changed1 means onDismiss was omitted; its slot is forced to static and the
        // body treats it as null.
        int defaultDismiss = changed1 & 0x10;
        Callback dismissAction;
        if (defaultDismiss != 0) {
            $dirty |= 0x6000;
            dismissAction = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            dismissAction = onDismiss;
            $dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            dismissAction = onDismiss;
        }
        // 0x2493 covers bit 0 and the low bit of all five parameter slots; 9362 is the
        // all-unchanged pattern and is the only value that skips.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (defaultVisible != 0) {
                visible = true;
            }
            EmptyMarker empty = EmptyMarker2.INSTANCE;
            if (defaultConfirm != 0) {
                // The no-op is created once and remembered, so every recomposition hands the same
                // instance to the button and to the dismiss wrapper.
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpCallback();
                    composer.updateRememberedValue(noOp);
                }
                confirmAction = (Callback) noOp;
            }
            if (defaultDismiss != 0) {
                dismissAction = null;
            }
            if (visible) {
                composer.startReplaceGroup(323704842);
                long background = CoroutineUtils.colorResource(R.color.checkin_warning_borderColor, composer);
                DialogConfig config = new DialogConfig(4, true);
                // The dialog's dismiss request wraps confirmAction, so a dismiss runs the confirm
                // action; 0x1c00 is onConfirm's slot and 2048 its changed pattern.
                boolean confirmChanged = ($dirty & 0x1c00) == 2048;
                Object dismissRequest = composer.rememberedValue();
                if (confirmChanged || dismissRequest == empty) {
                    dismissRequest = new CallbackWrapper(4, confirmAction);
                    composer.updateRememberedValue(dismissRequest);
                }
                // Only a confirm-button block is passed, receiving both the dismiss and confirm
                // actions; the dismiss-button argument is null.
                TextCard.alertDialog((Callback) dismissRequest, ComposableLambdaHelper.composableLambda(1345578603, new ConfirmButtonBlock(dismissAction, confirmAction), composer), null, null,
                        ComposableLambdaHelper.composableLambda(839279079, new TextContentLambda(title, 5), composer), ComposableLambdaHelper.composableLambda(1786446022, new TextContentLambda(message, 6), composer), null, background, 0L, 0L, 0L,
                        config, composer, 1769520, 7836);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(324541098);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new DialogRestartLambda(visible, title, message, confirmAction, dismissAction, changed, changed1, 2);
        }
    }

    /** Shows a service-unavailable alert, falling back to default texts. */
    public static final void showNetworkError(boolean visible, String title, String message, Callback onConfirm, UiComposer composer, int changed, int changed1) {
        // The parameter is copied so that the restart lambda still captures the caller's original,
        // possibly null, message.
        String resolvedMessage = message;
        composer.startRestartGroup(-1709019257);
        int defaultVisible = changed1 & 1;
        int $dirty;
        if (defaultVisible != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (defaultVisible != 0) {
                visible = true;
            }
            // The platform Context comes from a composition local and is captured by the confirm
            // wrapper.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            String resolvedTitle;
            // A null title falls back to the service-unavailable title string; the non-null path
            // opens an empty group under its own key so both paths keep distinct group structure.
            if (title == null) {
                resolvedTitle = StringConcat.groupedString(composer, -1689991324, R.string.service_is_unavailable_title, composer, false);
            } else {
                composer.startReplaceGroup(-1689991603);
                composer.endGroup(false);
                resolvedTitle = title;
            }
            if (message == null) {
                resolvedMessage = StringConcat.groupedString(composer, -1689988573, R.string.service_is_unavailable_general_message, composer, false);
            } else {
                composer.startReplaceGroup(-1689988821);
                composer.endGroup(false);
            }
            String confirmText = StringResources.stringResource(R.string.service_is_unavailable_usual_action, composer);
            boolean confirmChanged = ($dirty & 0x1c00) == 2048;
            // The wrapper is rebuilt when the Context instance or onConfirm changed; the
            // non-short-circuit | makes both checks run every time.
            boolean invalid = composer.changedInstance(context) | confirmChanged;
            Object confirmAction = composer.rememberedValue();
            if (invalid || confirmAction == EmptyMarker2.INSTANCE) {
                confirmAction = new ContextCallbackLambda(onConfirm, context, 0);
                composer.updateRememberedValue(confirmAction);
            }
            // The wrapped callback becomes the confirm action and the raw onConfirm the dismiss
            // action. $dirty & 0xe keeps visible's slot, and $dirty << 9 & 0x380000 moves
            // onConfirm's slot from bits 10-12 into showAlert's onDismiss slot at bits 19-21, e.g.
            // 2048 becomes 1048576. changed1 is 0 because visible is already resolved here.
            showAlert(visible, resolvedTitle, resolvedMessage, confirmText, (Callback) confirmAction, StringResources.stringResource(R.string.service_is_unavailable_action, composer), onConfirm, composer, $dirty & 0xe | $dirty << 9 & 0x380000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ErrorDialogRestartLambda(visible, title, message, onConfirm, changed, changed1, 2);
        }
    }

    /** Shows a bottom sheet with title and message text. */
    public static final void showBottomSheet(boolean visible, String title, String message, String confirmText, Callback onConfirm, Callback onDismiss, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-175521169);
        // Unlike the other dialogs, the first three slots are always filled from the composer,
        // whatever changed already holds, and OR-ed onto it.
        int $dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128);
        // Bit 8 of changed1 marks confirmText as omitted and bit 0x10 marks onConfirm as omitted;
        // both then become null in the body.
        int defaultConfirmText = changed1 & 8;
        if (defaultConfirmText != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= composer.changed(confirmText) ? 2048 : 1024;
        }
        int defaultConfirm = changed1 & 0x10;
        Callback confirmAction = onConfirm;
        if (defaultConfirm != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        String resolvedConfirmText;
        // 0x12493 checks bit 0 and the low bit of all six slots; 74898 is the all-unchanged
        // pattern that skips.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            Callback resolvedConfirm = null;
            if (defaultConfirmText != 0) {
                resolvedConfirmText = null;
            } else {
                resolvedConfirmText = confirmText;
            }
            if (defaultConfirm == 0) {
                resolvedConfirm = confirmAction;
            }
            if (visible) {
                composer.startReplaceGroup(-1975728174);
                // $dirty >> 15 & 0xe moves onDismiss's slot (bits 16-18) into bottomSheet's
                // first-argument slot, since onDismiss is passed there; the content lambda gets
                // both texts, onDismiss and the resolved confirm pair.
                FloatRounding.bottomSheet(onDismiss, null, ComposableLambdaHelper.composableLambda(1074427041, new ComposeBlock2(title, message, onDismiss, resolvedConfirm, resolvedConfirmText, 0), composer), composer, $dirty >> 15 & 0xe | 0x180, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1974220365);
                composer.endGroup(false);
            }
            // The restart lambda gets the resolved confirm values when the body ran, and the
            // caller's originals when it was skipped.
            confirmAction = resolvedConfirm;
        } else {
            composer.skipToGroupEnd();
            resolvedConfirmText = confirmText;
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new BottomSheetRestartLambda(visible, title, message, resolvedConfirmText, confirmAction, onDismiss, changed, changed1);
        }
    }

    /** Shows an error dialog matching the MiddlewareError status. */
    public static final void showMiddlewareError(MiddlewareError error, Callback onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(402938491);
        // error fills bits 1-3 and onConfirm bits 4-6; with mask 0x13, the value 18 means both are
        // unchanged and bit 0 is clear.
        int $dirty = (composer.changedInstance(error) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // A null error message is replaced by the general error text; this value is shown in
            // every branch except status 426.
            String fallbackMessage = error.getMessage();
            if (fallbackMessage == null) {
                fallbackMessage = StringConcat.groupedString(composer, 676837851, R.string.midleware_error_general_text, composer, false);
            } else {
                composer.startReplaceGroup(676837014);
                composer.endGroup(false);
            }
            Integer status = error.getStatus();
            // Status 502 or 0 goes to the connectivity check, 426 to the service-unavailable
            // alert, and any other status, null included, to a general error message.
            if ((status == null || status.intValue() != 502) && (status == null || status.intValue() != 0)) {
                if (status == null || status.intValue() != 426) {
                    composer.startReplaceGroup(-491986789);
                    // changed1 17 sets bits 1 and 0x10, so showMessage defaults visible to true,
                    // overriding the false passed here, and onDismiss to null. $dirty << 6 &
                    // 0x1c00 moves onConfirm's slot from bits 4-6 to showMessage's bits 10-12.
                    showMessage(false, StringResources.stringResource(R.string.general_error_title, composer), fallbackMessage, onConfirm, null, composer, $dirty << 6 & 0x1c00, 17);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-492193528);
                    // The error's own title and message are passed unresolved, so nulls fall back
                    // to the service-unavailable strings; changed1 1 makes visible default to
                    // true.
                    showNetworkError(false, error.getTitle(), error.getMessage(), onConfirm, composer, $dirty << 6 & 0x1c00, 1);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-492689807);
                // While isConnected returns true the message chosen above is kept; otherwise it
                // becomes the network-connection error text.
                if (NetworkUtils.isConnected((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT))) {
                    composer.startReplaceGroup(-492575820);
                    composer.endGroup(false);
                } else {
                    fallbackMessage = StringConcat.groupedString(composer, -492517974, R.string.network_connection_error, composer, false);
                }
                showMessage(false, StringResources.stringResource(R.string.general_error_title, composer), fallbackMessage, onConfirm, null, composer, $dirty << 6 & 0x1c00, 17);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ErrorRestartLambda(error, onConfirm, changed, 0);
        }
    }

    /**
     * Shows a bottom sheet dialog for selecting passengers.
     */
    public static final void showPassengerSelection(MutableState2 visible, JourneySearchRequest request, Callback onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-139703906);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(request) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 with 146 skips only when visible, request and onSelect are all unchanged and bit 0
        // is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (((Boolean) visible.getValue()).booleanValue()) {
                composer.startReplaceGroup(-95557621);
                // Each passenger is copied into a new PassengerRequest with the same type and
                // count, so the selection list holds separate objects from request's; a null
                // passenger list gives an empty selection.
                ArrayList<PassengerRequest> initialSelections = new ArrayList<>();
                Iterable<PassengerRequest> passengers = request.getPassengers();
                if (passengers != null) {
                    for (PassengerRequest p : passengers) {
                        initialSelections.add(new PassengerRequest(p.getType(), p.getCount()));
                    }
                }
                // 0xe is visible's slot and 4 its changed pattern.
                boolean visibleChanged = ($dirty & 0xe) == 4;
                boolean invalid = composer.changedInstance(request) | visibleChanged | composer.changedInstance(initialSelections);
                Object onDoneValue = composer.rememberedValue();
                EmptyMarker empty = EmptyMarker2.INSTANCE;
                if (invalid || onDoneValue == empty) {
                    // The done callback captures the visibility state, the request and the copied
                    // selections, and is rebuilt when any of them changed or nothing is
                    // remembered.
                    onDoneValue = new StateMachineTask(visible, request, initialSelections, 13);
                    composer.updateRememberedValue(onDoneValue);
                }
                Callback onDone = (Callback) onDoneValue;
                Object animateValue = composer.rememberedValue();
                // animateDismiss starts as false and is created only on first composition, so its
                // value survives later recompositions.
                if (animateValue == empty) {
                    animateValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(animateValue);
                }
                MutableState2 animateDismiss = (MutableState2) animateValue;
                DialogConfig config = new DialogConfig(4, false);
                boolean onDoneChanged = composer.changed(onDone);
                Object dismissRequest = composer.rememberedValue();
                // The sheet's dismiss request wraps onDone, so dismissing takes the same
                // completion path; it is rebuilt only when onDone changed.
                if (onDoneChanged || dismissRequest == empty) {
                    dismissRequest = new CallbackWrapper(10, onDone);
                    composer.updateRememberedValue(dismissRequest);
                }
                FloatRounding.bottomSheet((Callback) dismissRequest, config, ComposableLambdaHelper.composableLambda(1110244304, new ComposeBlock2(visible, request, initialSelections, animateDismiss, onSelect, 1), composer), composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-93442460);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new StateRestartLambda(visible, request, onSelect, changed, 15);
        }
    }
}
