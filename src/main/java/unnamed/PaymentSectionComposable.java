/*
 * Renders the checkout payment section for one composition pass: a full-size box with a padded
 * header row for the chosen payment method, a details area picked by the method's code, and a
 * bottom-aligned footer with the total and pay button, then at most one overlay after the box.
 * Inputs come from the captured fields and from remembered state holders; each click handler is
 * kept in the composer and rebuilt only when the instances it captures change. Every branch opens
 * and closes its own replaceable group and every layout node ends with a matching endGroup(true),
 * so these calls must stay paired and in order.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse;
import dk.valviza.nda.repo.model.order.OrderDraft;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.util.ArrayList;

/**
 * Holds everything the section reads, set once by the constructor; invoke takes the Composer and
 * an Integer of change flags as its two arguments.
 */
public final class PaymentSectionComposable implements SuspendFunction2 {
    public final CheckoutState state;
    public final CoroutineScope scope;
    /**
     * Handed only to PaymentSelectAction while the method picker is open; a different instance
     * makes that select callback rebuild.
     */
    public final PaymentPreferences onAction;
    public final boolean showDetails;
    public final Context context;
    /**
     * The same function goes to MobilePayHandler, PaymentConfirmAction and SubmitPaymentAction, so
     * the MOBILE_PAY, card-view and pay-button paths all report through it.
     */
    public final Function1 onPaymentSelected;
    /**
     * When true it outranks both the loading flag and the selected method in the header, and it
     * forces canSubmit to false whatever method is selected.
     */
    public final boolean cardPaymentUnavailable;
    /**
     * Must read true together with isWalletReady before MobilePayHandler is composed; when
     * MOBILE_PAY is selected and this reads false, the pay button is disabled.
     */
    public final MutableState2 isMobilePayAvailable;
    /**
     * With MOBILE_PAY selected, a true value hides the footer even when isMobilePayAvailable is
     * false, so that combination composes neither the handler nor the pay button.
     */
    public final MutableState2 isWalletReady;
    /**
     * Read only in the footer condition: while no method is selected, a true value hides the
     * footer, so no total or pay button is composed.
     */
    public final MutableState2 isPaymentMethodLoading;
    /**
     * Passed only to SubmitPaymentAction; a new instance rebuilds the submit callback.
     */
    public final LauncherResultCallback paymentController;
    /**
     * Read as an in-progress flag: its value goes to the pay button as the submitting argument, a
     * true value makes canSubmit false, and the same holder is given to SubmitPaymentAction.
     */
    public final MutableState2 isSubmitEnabled;
    /**
     * showSavedCards, showError and showDialog are checked in that order after the box closes; the
     * first that reads true decides the only overlay composed, e.g. picker and error both true
     * shows just the picker.
     */
    public final MutableState2 showSavedCards;
    public final MutableState2 showError;
    /**
     * Captured only by the composable lambda passed to the error dialog.
     */
    public final Function1 onRetry;
    public final MutableState2 showDialog;

    /**
     * Stores each argument as given; the three StateHolder arguments back the picker, error and
     * failure-dialog flags.
     */
    public PaymentSectionComposable(CheckoutState checkoutState, CoroutineScope coroutineScope, PaymentPreferences paymentPreferences, boolean showDetails, Context context, Function1 function1, boolean cardPaymentUnavailable, MutableState2 mobilePayAvailable, MutableState2 walletReady, MutableState2 paymentMethodLoading, LauncherResultCallback launcherResultCallback, MutableState2 submitEnabled, StateHolder savedCardsState, StateHolder errorState, Function1 function12, StateHolder dialogState) {
        this.state = checkoutState;
        this.scope = coroutineScope;
        this.onAction = paymentPreferences;
        this.showDetails = showDetails;
        this.context = context;
        this.onPaymentSelected = function1;
        this.cardPaymentUnavailable = cardPaymentUnavailable;
        this.isMobilePayAvailable = mobilePayAvailable;
        this.isWalletReady = walletReady;
        this.isPaymentMethodLoading = paymentMethodLoading;
        this.paymentController = launcherResultCallback;
        this.isSubmitEnabled = submitEnabled;
        this.showSavedCards = savedCardsState;
        this.showError = errorState;
        this.onRetry = function12;
        this.showDialog = dialogState;
    }

    /**
     * Emits the section and always returns Unit.INSTANCE. When shouldExecute returns false nothing
     * is emitted and skipToGroupEnd is called instead, so the composer keeps the content it
     * already has.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Passes bit 0 of the flags and whether the low two bits differ from 2; e.g. flags 2 gives
        // (0, false) and flags 3 gives (1, true).
        boolean shouldRun = composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // Outer box filling the screen
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = Alignments.topStart;
            BoxMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeOps.constructor;
            // Each layout node repeats one sequence: start a reusable node, create it while the
            // composer is inserting or reuse the existing one otherwise, then set measure policy,
            // locals and composite key hash, run initializeNode and set the modifier last. A
            // matching endGroup(true) later closes the node, so adding or removing a node means
            // moving its closing call too.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, keyHashValue);
            NodeInitializer initializeNode = UiNodeOps.initializeNode;
            Updater.initialize(composer, initializeNode);
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set(setModifier, composer, boxModifier);
            CheckoutState state = this.state;
            // Every later test of the selected method, in header, details, footer and submit
            // action, reads this remembered holder rather than state.selectedMethod directly.
            MutableState2 selectedMethod = ComposeUiUtils.rememberValueState(state.selectedMethod, composer);
            StateHolder isLoading = state.isLoading;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            // Created with TRUE only while the slot is still EMPTY, on the first pass; later
            // passes get the same holder back, so MultiStateCoroutine and SubmitPaymentAction are
            // both handed this one holder.
            if (remembered == empty) {
                remembered = ComposeUiUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 firstLaunch = (MutableState2) remembered;
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasure outerColumn = ColumnMeasurePolicy.rememberColumnMeasure(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier outerModifier = ComposedModifiers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, outerColumn);
            Updater.set(setLocals, composer, locals1);
            NodeUpdates.updateCompositeKeyHash(keyHash1, composer, setCompositeKeyHash, composer, initializeNode);
            Updater.set(setModifier, composer, outerModifier);
            // Payment method selector header
            float startPadding = Dimensions.dimensionResource(2131166255, composer);
            float endPadding = Dimensions.dimensionResource(2131166255, composer);
            // The first three paddings use one dimension resource and the fourth uses another;
            // this modifier is applied only to the header column.
            Modifier paddedModifier = Paddings.paddingEach(modifier, startPadding, Dimensions.dimensionResource(2131166255, composer), endPadding, Dimensions.dimensionResource(2131166266, composer));
            ColumnMeasure headerColumn = ColumnMeasurePolicy.rememberColumnMeasure(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals2 = composer.currentLocalMap();
            Modifier headerModifier = ComposedModifiers.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerColumn);
            Updater.set(setLocals, composer, locals2);
            NodeUpdates.updateCompositeKeyHash(keyHash2, composer, setCompositeKeyHash, composer, initializeNode);
            Updater.set(setModifier, composer, headerModifier);
            boolean cardPaymentUnavailable = this.cardPaymentUnavailable;
            // Three cases, tested in this order: card payment unavailable, then state.isLoading,
            // then the selected method; e.g. unavailable and loading both true shows only the
            // unavailable row. Each case passes its own identifier string such as
            // CARD_PAYMENT_TYPE_LOADING.
            if (cardPaymentUnavailable) {
                composer.startReplaceableGroup(685355401);
                String unavailableText = StringResources.stringResource(2131953691, composer);
                // EmptyCallback captures nothing, so it is created once while the slot is EMPTY
                // and reused on later passes.
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new EmptyCallback();
                    composer.updateRememberedValue(callback);
                }
                AnimatedVisibility2.paymentTypeRow(false, 2131230986, unavailableText, "CARD_PAYMENT_TYPE_NOT_AVAILABLE", false, (Function0) callback, composer, 199686, 16);
                composer.endGroup(false);
            } else if ((Boolean) isLoading.getValue()) {
                composer.startReplaceableGroup(685788006);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new EmptyCallback();
                    composer.updateRememberedValue(callback);
                }
                // The loading row has empty text and is the only header case that passes true as
                // the fifth argument.
                AnimatedVisibility2.paymentTypeRow(false, 2131230986, "", "CARD_PAYMENT_TYPE_LOADING", true, (Function0) callback, composer, 224640, 1);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(686227369);
                PaymentMethod method = (PaymentMethod) selectedMethod.getValue();
                // shown stays null only when no method is selected; the check below uses it to
                // compose the choose row as a fallback, and both outcomes still open a group under
                // their own key so the structure matches either way.
                Unit shown;
                if (method == null) {
                    composer.startReplaceableGroup(686237164);
                    composer.endGroup(false);
                    shown = null;
                } else {
                    composer.startReplaceableGroup(686237165);
                    int icon = ObjectUtils.iconFor(method);
                    String name = method.getName();
                    // StateToggleAction captures state, so it is rebuilt whenever the state
                    // instance changes and otherwise reused from the slot.
                    boolean stateChanged = composer.changedInstance(state);
                    Object callback = composer.rememberedValue();
                    if (stateChanged || callback == empty) {
                        callback = new StateToggleAction(state, 3);
                        composer.updateRememberedValue(callback);
                    }
                    AnimatedVisibility2.paymentTypeRow(false, icon, name, "CARD_PAYMENT_TYPE", false, (Function0) callback, composer, 3072, 17);
                    composer.endGroup(false);
                    shown = unit;
                }
                if (shown == null) {
                    composer.startReplaceableGroup(-1778965559);
                    String chooseText = StringResources.stringResource(2131952247, composer);
                    boolean stateChanged = composer.changedInstance(state);
                    Object callback = composer.rememberedValue();
                    if (stateChanged || callback == empty) {
                        callback = new StateToggleAction(state, 4);
                        composer.updateRememberedValue(callback);
                    }
                    AnimatedVisibility2.paymentTypeRow(false, 2131230986, chooseText, "CARD_PAYMENT_TYPE_CHOOSE", false, (Function0) callback, composer, 3072, 17);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1778978951);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the header column node.
            composer.endGroup(true);
            // Details for the selected payment method
            PaymentMethod current = (PaymentMethod) selectedMethod.getValue();
            // A null method gives a null code, which composes only the empty group in the else
            // branch below.
            String code;
            if (current != null) {
                code = current.getCode();
            } else {
                code = null;
            }
            boolean showDetails = this.showDetails;
            Context context = this.context;
            Function1 onPaymentSelected = this.onPaymentSelected;
            ReadableState isMobilePayAvailable = this.isMobilePayAvailable;
            ReadableState isWalletReady = this.isWalletReady;
            if (code != null) {
                String invoiceText = "";
                // Matches on hashCode first and then on equals, so a string that shares one of
                // these hashes but differs in text still falls to the empty group -604177716, the
                // same key used by default and by a null code.
                switch (code.hashCode()) {
                    case -1634547861:
                        {
                            if (!code.equals("MOBILE_PAY")) {
                                composer.startReplaceableGroup(-604177716);
                                composer.endGroup(false);
                                break;
                            }
                            composer.startReplaceableGroup(-605014344);
                            boolean mobilePayAvailable = (Boolean) isMobilePayAvailable.getValue();
                            // A missing method or description becomes the empty string, so
                            // mobilePaySection receives non-null text.
                            PaymentMethod mobilePayMethod = (PaymentMethod) selectedMethod.getValue();
                            String description;
                            if (mobilePayMethod == null || (description = mobilePayMethod.getDescription()) == null) {
                                description = "";
                            }
                            // ContextAction captures only the context, so it is rebuilt only when
                            // the context instance changes.
                            boolean contextChanged = composer.changedInstance(context);
                            Object callback = composer.rememberedValue();
                            if (contextChanged || callback == empty) {
                                callback = new ContextAction(context, 18);
                                composer.updateRememberedValue(callback);
                            }
                            AnimatedVisibility2.mobilePaySection(mobilePayAvailable, showDetails, description, (Function0) callback, (Boolean) isWalletReady.getValue(), composer, 0);
                            // The handler needs both flags; e.g. wallet ready but MOBILE_PAY not
                            // available composes the section alone, and the footer condition below
                            // hides the footer in that case too.
                            if ((Boolean) isWalletReady.getValue() && (Boolean) isMobilePayAvailable.getValue()) {
                                composer.startReplaceableGroup(-604354819);
                                MobilePayHandler.handle(state, onPaymentSelected, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-604217396);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            break;
                        }
                    case -1616785651:
                        {
                            if (!code.equals("INVOICE")) {
                                composer.startReplaceableGroup(-604177716);
                                composer.endGroup(false);
                                break;
                            }
                            composer.startReplaceableGroup(-605372332);
                            // invoiceText starts as the empty string set before the switch and is
                            // replaced only by a non-null description.
                            PaymentMethod invoiceMethod = (PaymentMethod) selectedMethod.getValue();
                            if (invoiceMethod != null) {
                                String description = invoiceMethod.getDescription();
                                if (description != null) {
                                    invoiceText = description;
                                }
                            }
                            long textColor = ColorResources.colorResource(2131100776, composer);
                            TextCard.text(Paddings.paddingAll(modifier, Dimensions.dimensionResource(2131166255, composer)), invoiceText, textColor, 0, 0, 0, null, composer, 0, 120);
                            composer.endGroup(false);
                            break;
                        }
                    case 592343742:
                        {
                            if (!code.equals("SAVED_CREDIT_CARD")) {
                                composer.startReplaceableGroup(-604177716);
                                composer.endGroup(false);
                                break;
                            }
                            composer.startReplaceableGroup(-605679945);
                            PaymentMethod savedMethod = (PaymentMethod) selectedMethod.getValue();
                            String description;
                            if (savedMethod == null || (description = savedMethod.getDescription()) == null) {
                                description = "";
                            }
                            AnimatedVisibility2.savedCardDescription(0, composer, description, showDetails);
                            composer.endGroup(false);
                            break;
                        }
                    case 1878720662:
                        if (code.equals("CREDIT_CARD")) {
                            composer.startReplaceableGroup(-607919509);
                            // Both holders are remembered inside the CREDIT_CARD group, so they
                            // live only while this branch is composed; selecting another method
                            // and coming back starts again with a null result and FALSE.
                            Object resultHolder = composer.rememberedValue();
                            if (resultHolder == empty) {
                                resultHolder = ComposeUiUtils.mutableStateOf(null);
                                composer.updateRememberedValue(resultHolder);
                            }
                            ReadableState paymentResult = (MutableState2) resultHolder;
                            Object completedHolder = composer.rememberedValue();
                            if (completedHolder == empty) {
                                completedHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                                composer.updateRememberedValue(completedHolder);
                            }
                            MutableState2 paymentCompleted = (MutableState2) completedHolder;
                            // Three outcomes follow: a null result shows the loading label, a
                            // result whose data is null shows a text resource, and non-null data
                            // shows the card payment view.
                            MiddlewareResult result = (MiddlewareResult) paymentResult.getValue();
                            Unit resultShown;
                            if (result == null) {
                                composer.startReplaceableGroup(-607650740);
                                composer.endGroup(false);
                                resultShown = null;
                            } else {
                                composer.startReplaceableGroup(-607650739);
                                InitiatePaymentResponse data = (InitiatePaymentResponse) result.getData();
                                Unit dataShown;
                                if (data == null) {
                                    composer.startReplaceableGroup(1690242172);
                                    composer.endGroup(false);
                                    dataShown = null;
                                } else {
                                    composer.startReplaceableGroup(1690242173);
                                    // Once the completion callback has set the flag, a text and a
                                    // spacer are composed above the card payment view, which
                                    // itself stays composed.
                                    if ((Boolean) paymentCompleted.getValue()) {
                                        composer.startReplaceableGroup(-1705265057);
                                        TextCard.text(null, StringResources.stringResource(2131951748, composer), ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0,
                                                121);
                                        Spacer.add(composer, Paddings.paddingDefault(modifier, 0.0F, Dimensions.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1704845100);
                                        composer.endGroup(false);
                                    }
                                    // Uses the non-short-circuit | so that changedInstance and
                                    // changed both run on every pass and each records its input in
                                    // the composer.
                                    boolean inputsChanged = composer.changedInstance(state) | composer.changed(onPaymentSelected);
                                    Object onResult = composer.rememberedValue();
                                    if (inputsChanged || onResult == empty) {
                                        onResult = new PaymentConfirmAction(state, onPaymentSelected, 0);
                                        composer.updateRememberedValue(onResult);
                                    }
                                    Function1 onPaymentResult = (Function1) onResult;
                                    Object onComplete = composer.rememberedValue();
                                    if (onComplete == empty) {
                                        // paymentCompleted is itself remembered and never
                                        // replaced, so SetFlagAction is created once and reused.
                                        onComplete = new SetFlagAction(paymentCompleted, 2);
                                        composer.updateRememberedValue(onComplete);
                                    }
                                    // cardPaymentView receives the response data, the confirm
                                    // callback for its result and the callback that sets
                                    // paymentCompleted.
                                    ColorResources.cardPaymentView(data, onPaymentResult, (Function0) onComplete, composer, 384);
                                    composer.endGroup(false);
                                    dataShown = unit;
                                }
                                if (dataShown == null) {
                                    composer.startReplaceableGroup(1691231011);
                                    TextCard.text(null, StringResources.stringResource(2131952284, composer), ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(54523847);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                resultShown = unit;
                            }
                            if (resultShown == null) {
                                composer.startReplaceableGroup(-606286522);
                                // This branch runs only when the result was null, so the first
                                // argument evaluates to true here.
                                AppHelpers.loadingLabel((MiddlewareResult) paymentResult.getValue() == null, ColorResources.colorResource(2131100749, composer), composer, 0, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(1920060907);
                                composer.endGroup(false);
                            }
                            // MultiStateCoroutine receives state, firstLaunch and the
                            // paymentResult holder; this method never writes paymentResult itself,
                            // so any result shown above arrives through that holder. The effect is
                            // keyed by the constant Unit, so its key never changes between passes,
                            // and only a new state instance rebuilds the stored coroutine object.
                            boolean stateChanged = composer.changedInstance(state);
                            Object effect = composer.rememberedValue();
                            if (stateChanged || effect == empty) {
                                effect = new MultiStateCoroutine(state, firstLaunch, paymentResult, null, 28);
                                composer.updateRememberedValue(effect);
                            }
                            TextCard.launchedEffect((SuspendFunction2) effect, composer, unit);
                            composer.endGroup(false);
                            break;
                        }
                        // The hash matched CREDIT_CARD but the text did not.
                        composer.startReplaceableGroup(-604177716);
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startReplaceableGroup(-604177716);
                        composer.endGroup(false);
                        break;
                }
            } else {
                composer.startReplaceableGroup(-604177716);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Total and pay button, not shown while a card payment is in progress
            PaymentMethod method1 = (PaymentMethod) selectedMethod.getValue();
            // equalsSafe gets a null code when nothing is selected, so an empty selection does not
            // count as CREDIT_CARD.
            boolean creditCardSelected = ObjectUtils.equalsSafe(method1 != null ? method1.getCode() : null, "CREDIT_CARD");
            CoroutineScope scope = this.scope;
            if (!creditCardSelected) {
                PaymentMethod method2 = (PaymentMethod) selectedMethod.getValue();
                // The footer shows when CREDIT_CARD is not selected, the method is not MOBILE_PAY
                // with a ready wallet, and either a method is selected or methods are not loading;
                // e.g. INVOICE shows it, while no method with isPaymentMethodLoading true hides
                // it.
                if ((!ObjectUtils.equalsSafe(method2 != null ? method2.getCode() : null, "MOBILE_PAY") || !(Boolean) isWalletReady.getValue())
                        && ((PaymentMethod) selectedMethod.getValue() != null || !(Boolean) isPaymentMethodLoading.getValue())) {
                    composer.startReplaceableGroup(1048090265);
                    BoxAlignment bottomCenter = Alignments.bottomCenter;
                    // Aligned to the bottom centre of the outer box, which also holds the
                    // top-aligned column with header and details.
                    Modifier footerAligned = BoxScopeInstance.INSTANCE.align(modifier, bottomCenter);
                    ColumnMeasure footerColumn = ColumnMeasurePolicy.rememberColumnMeasure(top, start, composer, 0);
                    int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals3 = composer.currentLocalMap();
                    Modifier footerModifier = ComposedModifiers.materializeModifier(composer, footerAligned);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, footerColumn);
                    Updater.set(setLocals, composer, locals3);
                    NodeUpdates.updateCompositeKeyHash(keyHash3, composer, setCompositeKeyHash, composer, initializeNode);
                    Updater.set(setModifier, composer, footerModifier);
                    AppHelpers.dividerLine(null, 0, composer, 0, 3);
                    Spacer.add(composer, Paddings.paddingDefault(modifier, 0.0F, Dimensions.dimensionResource(2131166255, composer), 0.0F, 0.0F, 13));
                    Modifier totalPadding = Paddings.paddingDefault(modifier, Dimensions.dimensionResource(2131166261, composer), 0.0F, Dimensions.dimensionResource(2131166261, composer), Dimensions.dimensionResource(2131166255, composer), 2);
                    ColumnMeasure totalColumn = ColumnMeasurePolicy.rememberColumnMeasure(top, start, composer, 0);
                    int keyHash4 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals4 = composer.currentLocalMap();
                    Modifier totalModifier = ComposedModifiers.materializeModifier(composer, totalPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, totalColumn);
                    Updater.set(setLocals, composer, locals4);
                    NodeUpdates.updateCompositeKeyHash(keyHash4, composer, setCompositeKeyHash, composer, initializeNode);
                    Updater.set(setModifier, composer, totalModifier);
                    FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                    RowMeasure totalRow = RowMeasurePolicy.rememberRowMeasure(Arrangements.start, Alignments.centerVertically, composer, 0);
                    int keyHash5 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals5 = composer.currentLocalMap();
                    Modifier rowModifier = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, totalRow);
                    Updater.set(setLocals, composer, locals5);
                    NodeUpdates.updateCompositeKeyHash(keyHash5, composer, setCompositeKeyHash, composer, initializeNode);
                    Updater.set(setModifier, composer, rowModifier);
                    String totalLabel = StringResources.stringResource(2131951885, composer);
                    // Weight 1 with fill true makes the label take the free width, which pushes
                    // the amount text to the row's end.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    TextCard.textLine(weight, totalLabel, 0L, 0, 0, 0, null, composer, 0, 124);
                    OrderDraft orderDraft = state.orderDraft;
                    // A null orderDraft shows "-". Otherwise totalAmount(orderDraft, showDetails)
                    // is cast to int before PriceFormatter.format, dropping any fraction: a total
                    // of 149.9 is formatted as 149.
                    TextCard.textLine(null, orderDraft != null ? PriceFormatter.format((int) PaymentMethods.totalAmount(orderDraft, showDetails), 6, context) : "-", 0L, 0, 0, 0, null, composer, 0, 125);
                    composer.endGroup(true);
                    Spacer.add(composer, Paddings.paddingDefault(modifier, 0.0F, Dimensions.dimensionResource(2131166255, composer), 0.0F, 0.0F, 13));
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    // Centres the button box horizontally and gives it a fixed size of 240.
                    Modifier buttonArea = SizeModifiers.withSize(new HorizontalAlignModifier(centerHorizontally), 240.0F);
                    BoxMeasurePolicy buttonBox = BoxLayout.rememberBoxMeasurePolicy(topStart, false);
                    int keyHash6 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals6 = composer.currentLocalMap();
                    Modifier buttonModifier = ComposedModifiers.materializeModifier(composer, buttonArea);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, buttonBox);
                    Updater.set(setLocals, composer, locals6);
                    NodeUpdates.updateCompositeKeyHash(keyHash6, composer, setCompositeKeyHash, composer, initializeNode);
                    Updater.set(setModifier, composer, buttonModifier);
                    PaymentMethod method3 = (PaymentMethod) selectedMethod.getValue();
                    boolean isMobilePay = ObjectUtils.equalsSafe(method3 != null ? method3.getCode() : null, "MOBILE_PAY");
                    MutableState2 isSubmitEnabled = this.isSubmitEnabled;
                    boolean canSubmit;
                    // MobilePay can only be submitted once it is available
                    submitCheck: {
                        if (!isMobilePay || !(Boolean) isMobilePayAvailable.getValue()) {
                            PaymentMethod method4 = (PaymentMethod) selectedMethod.getValue();
                            if (ObjectUtils.equalsSafe(method4 != null ? method4.getCode() : null, "MOBILE_PAY")) {
                                canSubmit = false;
                                break submitCheck;
                            }
                        }
                        if (!(Boolean) isSubmitEnabled.getValue() && !cardPaymentUnavailable) {
                            canSubmit = true;
                        } else {
                            canSubmit = false;
                        }
                    }
                    String payLabel = StringResources.stringResource(2131951757, composer);
                    StateHolder errorState = state.errorState;
                    boolean submitting = (Boolean) isSubmitEnabled.getValue();
                    // Six inputs decide whether SubmitPaymentAction is rebuilt; the
                    // non-short-circuit | keeps every changed call running on each pass.
                    boolean inputsChanged = composer.changed(selectedMethod) | composer.changedInstance(scope) | composer.changedInstance(state) | composer.changedInstance(context);
                    LauncherResultCallback paymentController = this.paymentController;
                    boolean allChanged = inputsChanged | composer.changedInstance(paymentController) | composer.changed(onPaymentSelected);
                    Object submit = composer.rememberedValue();
                    if (allChanged || submit == empty) {
                        submit = new SubmitPaymentAction(scope, state, onPaymentSelected, selectedMethod, context, firstLaunch, isSubmitEnabled, paymentController, 1);
                        composer.updateRememberedValue(submit);
                    }
                    NotesBottomSheet.showLoadingSwitch(null, canSubmit, errorState, 0, payLabel, submitting, (Function0) submit, composer, 0, 9);
                    // Closes the button box, the total column and the footer column, then the
                    // replaceable footer group.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1051746870);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1051746870);
                composer.endGroup(false);
            }
            // Closes the outer box; the overlays below are composed after it, outside the box.
            composer.endGroup(true);
            // Overlays: payment method picker, error dialog and payment failure dialog
            if ((Boolean) showSavedCards.getValue()) {
                composer.startReplaceableGroup(422767331);
                // The list is built again on every pass while the picker is shown.
                ArrayList list = state.buildPaymentList();
                String title = StringResources.stringResource(2131952246, composer);
                boolean stateChanged = composer.changedInstance(state);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new StateToggleAction(state, 5);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismiss = (Function0) onDismiss;
                boolean selectInputsChanged = composer.changedInstance(state) | composer.changedInstance(scope);
                PaymentPreferences onAction = this.onAction;
                boolean selectChanged = selectInputsChanged | composer.changedInstance(onAction);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    // Rebuilt when state, scope or onAction changes instance.
                    onSelect = new PaymentSelectAction(state, scope, onAction, 23);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 select = (Function1) onSelect;
                boolean closeChanged = composer.changedInstance(state);
                Object onClose = composer.rememberedValue();
                if (closeChanged || onClose == empty) {
                    onClose = new StateToggleAction(state, 9);
                    composer.updateRememberedValue(onClose);
                }
                AnimatedVisibility2.paymentOptionsPopup(list, title, dismiss, select, (Function0) onClose, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            if ((Boolean) showError.getValue()) {
                composer.startReplaceableGroup(423591497);
                String message = StringResources.stringResource(2131952334, composer);
                boolean stateChanged = composer.changedInstance(state);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new StateToggleAction(state, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The third argument is a composable lambda built from state and onRetry under a
                // fixed key.
                ErrorDialogs.errorDialog(message, (Function0) onDismiss, ComposableLambdaHelper.composableLambda(2125414615, new ComposeBookingLambda(12, state, onRetry), composer), composer, 384);
                composer.endGroup(false);
                return unit;
            }
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceableGroup(424785524);
                String title = StringResources.stringResource(2131952263, composer);
                String message = StringResources.stringResource(2131953924, composer);
                boolean stateChanged = composer.changedInstance(state);
                Object onConfirm = composer.rememberedValue();
                if (stateChanged || onConfirm == empty) {
                    onConfirm = new StateToggleAction(state, 1);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirm = (Function0) onConfirm;
                boolean dismissChanged = composer.changedInstance(state);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new StateToggleAction(state, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                AnimatedVisibility2.paymentErrorDialog(title, message, confirm, (Function0) onDismiss, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // No overlay: an empty group keeps the group sequence parallel to the overlay
            // branches.
            composer.startReplaceableGroup(425396720);
            composer.endGroup(false);
            return unit;
        }
        // The pass was skippable, so the composer jumps past this group's content.
        composer.skipToGroupEnd();
        return unit;
    }
}
