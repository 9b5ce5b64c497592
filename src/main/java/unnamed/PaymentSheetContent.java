/*
 * Holds the arguments for one of two composable bodies and runs the chosen one when invoked with a
 * composer and change flags. The payment body builds an outer box holding a column with the
 * payment method row and the details for the selected method, then a footer with the total and pay
 * button, and after the box a method picker shown while pickerVisible is true. Callbacks are kept
 * across recompositions through rememberedValue and updateRememberedValue, and some are recreated
 * only when their inputs change. The other body passes its stored arguments to SheetHolder.render.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse;
import dk.valviza.nda.repo.model.order.OrderDraft;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.util.List;

// Compose lambda: classId 0 draws the payment sheet, classId 1 forwards to SheetHolder.render.
public final class PaymentSheetContent implements TwoArgLambda {
    /**
     * Picks the branch of invoke: 0 or 1, set by whichever constructor is used and never changed
     * afterwards.
     */
    public final int $r8$classId;
    /**
     * The f$ slots mean different things per constructor, so each branch of invoke casts them back
     * to the types its own constructor stored; for example f$0 is a PaymentViewModel in branch 0
     * but a SheetHolder in branch 1.
     */
    public final Object f$0;
    public final Object f$10;
    public final Object f$11;
    public final Object f$12;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final boolean f$5;
    public final ClickCallback f$6;
    public final Object f$7;
    public final boolean f$8;
    public final Object f$9;

    /**
     * Branch 0 storage: paying is stored in f$11 and launcherResultCallback in f$12, the reverse
     * of their parameter order, and invoke reads them back from those same slots.
     */
    public PaymentSheetContent(PaymentViewModel viewModel, boolean priceOption, TaskScope scope, PaymentPreferences preferences, Context context, ClickCallback onAction, boolean locked, MutableLiveData2 pickerVisible, MutableLiveData2 mobilePayReady, MutableLiveData2 mobilePayActive, LauncherResultCallback launcherResultCallback, MutableLiveData2 paying) {
        this.$r8$classId = 0;
        this.f$0 = viewModel;
        this.f$5 = priceOption;
        this.f$2 = scope;
        this.f$3 = preferences;
        this.f$4 = context;
        this.f$6 = onAction;
        this.f$8 = locked;
        this.f$7 = pickerVisible;
        this.f$9 = mobilePayReady;
        this.f$10 = mobilePayActive;
        this.f$12 = launcherResultCallback;
        this.f$11 = paying;
    }

    /**
     * Branch 1 storage: onAction goes to f$6 and is later passed to render as its second argument,
     * between str and onDeleteCallback.
     */
    public PaymentSheetContent(SheetHolder sheetHolder, String str, ClickCallback onAction, ClickCallback onDeleteCallback, boolean visible, ClickCallback home, ClipboardItemText2 modifier, boolean dismissible, TwoArgLambda invoiceAmount, TwoArgLambda startDate, TwoArgLambda paymentType, CallbackHolder callbackHolder, int changed) {
        this.$r8$classId = 1;
        this.f$0 = sheetHolder;
        this.f$2 = str;
        this.f$6 = onAction;
        this.f$3 = onDeleteCallback;
        this.f$5 = visible;
        this.f$4 = home;
        this.f$7 = modifier;
        this.f$8 = dismissible;
        this.f$9 = invoiceAmount;
        this.f$10 = startDate;
        this.f$11 = paymentType;
        this.f$12 = callbackHolder;
    }

    /**
     * composerArg must be a NodeComposer and changedArg an Integer; both branches return
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                PaymentViewModel viewModel = (PaymentViewModel) this.f$0;
                TaskScope scope = (TaskScope) this.f$2;
                PaymentPreferences preferences = (PaymentPreferences) this.f$3;
                Context context = (Context) this.f$4;
                MutableLiveData2 pickerVisible = (MutableLiveData2) this.f$7;
                ReadableState mobilePayReady = (MutableLiveData2) this.f$9;
                ReadableState mobilePayActive = (MutableLiveData2) this.f$10;
                LauncherResultCallback launcherResultCallback = (LauncherResultCallback) this.f$12;
                MutableLiveData2 paying = (MutableLiveData2) this.f$11;
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) changedArg;
                // When this returns false, the whole payment body is skipped with skipToGroupEnd.
                // Its second argument is false only when the low two bits of changed are binary
                // 10, for example changed = 2 or 6.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Outer box
                    ColorSchemeKey fillMaxSize = ColorSchemeValues.fillMaxSize;
                    IconTint topStart = ButtonColorsKey.topStart;
                    BoxAlignment boxPolicy = BoxAlignmentFactory.boxPolicy(topStart, false);
                    // Key hash, locals and the materialized modifier are read before
                    // startReusableNode; the node is then created on first insertion or reused,
                    // and given its measure policy, locals, key hash, setup hook and modifier in
                    // that order. Every layout node below follows the same steps and is closed by
                    // a matching endGroup(true).
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ClipboardItemText boxLocals = composer.currentLocals();
                    ClipboardItemText2 boxModifier = ColorPickerState.materialize(composer, fillMaxSize);
                    NodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setLocals;
                    NodeUpdates.set(setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    NodeUpdates.set(setCompositeKeyHash, composer, boxKeyHashValue);
                    NodeHook setupHook = ComposeNodeSetters.setupHook;
                    NodeUpdates.apply(composer, setupHook);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, boxModifier);
                    // The selected method is read from this state several times below, and a null
                    // value means nothing is selected.
                    MutableLiveData2 selectedMethod = ViewModelState.collect(viewModel.selectedPaymentMethod, composer);
                    // Remembered once with TRUE and never read directly here; it is handed to
                    // AppSuspendWorker and PaymentPermissionTask.
                    Object initialLoadHolder = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (initialLoadHolder == empty) {
                        initialLoadHolder = ViewModelState.mutableState(Boolean.TRUE);
                        composer.updateRememberedValue(initialLoadHolder);
                    }
                    MutableLiveData2 initialLoad = (MutableLiveData2) initialLoadHolder;

                    // Main column
                    PaddingRes start = ButtonColorsKey.start;
                    VerticalArrangement top = ColorPalette.top;
                    // The main column and the padded column both use the top arrangement with
                    // start alignment.
                    ProvidedValues columnPolicy = ButtonColorsProvider.measurePolicy(top, start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ClipboardItemText columnLocals = composer.currentLocals();
                    ColumnArrangement none = ColumnArrangement.INSTANCE;
                    ClipboardItemText2 columnModifier = ColorPickerState.materialize(composer, none);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, columnLocals);
                    // Covers the key hash and setup hook steps that the outer box performed one by
                    // one.
                    KeyHashes.update(columnKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                    NodeUpdates.set(setModifier, composer, columnModifier);

                    // Padded column holding the payment method row
                    float startPadding = DimenResources.dimen(2131166255, composer);
                    float endPadding = DimenResources.dimen(2131166255, composer);
                    // The first three padding values share one dimension resource and the last
                    // uses a different one.
                    ClipboardItemText2 paddedModifier = ComposeModifierFactory.padding(none, startPadding, DimenResources.dimen(2131166255, composer), endPadding, DimenResources.dimen(2131166266, composer));
                    ProvidedValues paddedPolicy = ButtonColorsProvider.measurePolicy(top, start, composer, 0);
                    int paddedKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ClipboardItemText paddedLocals = composer.currentLocals();
                    ClipboardItemText2 paddedNodeModifier = ColorPickerState.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, paddedPolicy);
                    NodeUpdates.set(setLocals, composer, paddedLocals);
                    KeyHashes.update(paddedKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                    NodeUpdates.set(setModifier, composer, paddedNodeModifier);
                    boolean locked = this.f$8;
                    // When locked, the row shows a fixed icon and label with an empty type and a
                    // remembered NoOpAction in place of the picker opener.
                    if (locked) {
                        // Each branch of a condition opens and closes a group with its own key,
                        // even when it draws nothing.
                        composer.startReplaceableGroup(-1339157189);
                        String label = StringResources.string(2131953691, composer);
                        Object noOp = composer.rememberedValue();
                        if (noOp == empty) {
                            noOp = new NoOpAction();
                            composer.updateRememberedValue(noOp);
                        }
                        DateFormatter.paymentMethodRow(false, 2131230939, label, "", false, (Callable2) noOp, composer, 199686, 16);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1338778617);
                        PaymentMethod iconMethod = (PaymentMethod) selectedMethod.getValue();
                        // With no selected method, the row falls back to the same icon resource
                        // used by the locked row.
                        int icon = iconMethod != null ? CommonUtils.iconRes(iconMethod) : 2131230939;
                        PaymentMethod namedMethod = (PaymentMethod) selectedMethod.getValue();
                        String name;
                        // The name falls back to "-" when nothing is selected or the method has no
                        // name.
                        if (namedMethod == null || (name = namedMethod.getName()) == null) {
                            name = "-";
                        }
                        Object openPicker = composer.rememberedValue();
                        if (openPicker == empty) {
                            // Created only on first composition, with no change check, so it stays
                            // bound to the pickerVisible state it captured.
                            openPicker = new CaptureLambda(pickerVisible, 9);
                            composer.updateRememberedValue(openPicker);
                        }
                        DateFormatter.paymentMethodRow(false, icon, name, "CARD_PAYMENT_TYPE", false, (Callable2) openPicker, composer, 199680, 17);
                        composer.endGroup(false);
                    }
                    // Closes the padded column node; the method details below go directly into the
                    // main column.
                    composer.endGroup(true);

                    // Details for the selected payment method
                    PaymentMethod codeMethod = (PaymentMethod) selectedMethod.getValue();
                    String code;
                    if (codeMethod != null) {
                        code = codeMethod.getCode();
                    } else {
                        code = null;
                    }
                    boolean priceOption = this.f$5;
                    ClickCallback onAction = this.f$6;
                    if (code != null) {
                        switch (code) {
                            case "MOBILE_PAY": {
                                composer.startReplaceableGroup(-113188477);
                                boolean ready = (Boolean) mobilePayReady.getValue();
                                PaymentMethod mobilePayMethod = (PaymentMethod) selectedMethod.getValue();
                                String description;
                                if (mobilePayMethod == null || (description = mobilePayMethod.getDescription()) == null) {
                                    description = "";
                                }
                                // The open-app action is rebuilt whenever a different Context
                                // instance is passed, so it never keeps an old one.
                                boolean contextChanged = composer.changedInstance(context);
                                Object openApp = composer.rememberedValue();
                                if (contextChanged || openApp == empty) {
                                    openApp = new ContextAction(context, 20);
                                    composer.updateRememberedValue(openApp);
                                }
                                DateFormatter.mobilePaySection(ready, priceOption, description, (Callable2) openApp, (Boolean) mobilePayActive.getValue(), composer, 0);
                                // The MobilePay action appears only when the method is both active
                                // and ready; for example, active with ready false shows just the
                                // section.
                                if ((Boolean) mobilePayActive.getValue() && (Boolean) mobilePayReady.getValue()) {
                                    composer.startReplaceableGroup(-112525232);
                                    ColorResources.mobilePayAction(viewModel, onAction, composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-112380121);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                break;
                            }
                            case "INVOICE": {
                                composer.startReplaceableGroup(-113546961);
                                // Falls back to an empty text when the method or its description
                                // is null.
                                String invoiceText = "";
                                PaymentMethod invoiceMethod = (PaymentMethod) selectedMethod.getValue();
                                if (invoiceMethod != null) {
                                    String description = invoiceMethod.getDescription();
                                    if (description != null) {
                                        invoiceText = description;
                                    }
                                }
                                long textColor = ColorResources.color(2131100776, composer);
                                UiKitTextKt.bodyText(ComposeModifierFactory.paddingAll(none, DimenResources.dimen(2131166255, composer)), invoiceText, textColor, 0, 0, 0, null, composer, 0, 120);
                                composer.endGroup(false);
                                break;
                            }
                            case "SAVED_CREDIT_CARD": {
                                composer.startReplaceableGroup(-113854574);
                                PaymentMethod savedCardMethod = (PaymentMethod) selectedMethod.getValue();
                                String description;
                                if (savedCardMethod == null || (description = savedCardMethod.getDescription()) == null) {
                                    description = "";
                                }
                                // Shows the description, or an empty string, together with
                                // priceOption.
                                DateFormatter.savedCardSection(0, composer, description, priceOption);
                                composer.endGroup(false);
                                break;
                            }
                            case "CREDIT_CARD": {
                                composer.startReplaceableGroup(-116094138);
                                // Two remembered states drive this case: buyResult starts as null
                                // and is filled by the worker launched below, and success starts
                                // as FALSE and is set through the onSuccess callback.
                                Object resultHolder = composer.rememberedValue();
                                if (resultHolder == empty) {
                                    resultHolder = ViewModelState.mutableState(null);
                                    composer.updateRememberedValue(resultHolder);
                                }
                                ReadableState buyResult = (MutableLiveData2) resultHolder;
                                Object successHolder = composer.rememberedValue();
                                if (successHolder == empty) {
                                    successHolder = ViewModelState.mutableState(Boolean.FALSE);
                                    composer.updateRememberedValue(successHolder);
                                }
                                MutableLiveData2 success = (MutableLiveData2) successHolder;
                                MiddlewareResult result = (MiddlewareResult) buyResult.getValue();
                                VoidResult resultShown;
                                // Three outcomes: no result yet shows the progress indicator, a
                                // result without data shows an error text, and a result with data
                                // shows the card payment view.
                                if (result == null) {
                                    composer.startReplaceableGroup(-115825369);
                                    composer.endGroup(false);
                                    resultShown = null;
                                } else {
                                    composer.startReplaceableGroup(-115825368);
                                    InitiatePaymentResponse data = (InitiatePaymentResponse) result.getData();
                                    VoidResult dataShown;
                                    // With a result but no data, dataShown stays null, which
                                    // selects the error text further down.
                                    if (data == null) {
                                        composer.startReplaceableGroup(-1056441785);
                                        composer.endGroup(false);
                                        dataShown = null;
                                    } else {
                                        composer.startReplaceableGroup(-1056441784);
                                        // The success text and spacer are drawn above the card
                                        // view only after success has turned true.
                                        if ((Boolean) success.getValue()) {
                                            composer.startReplaceableGroup(-969362198);
                                            UiKitTextKt.bodyText(null, StringResources.string(2131951748, composer), ColorResources.color(2131100776, composer), 0, 0, 0,
                                                    null, composer, 0, 121);
                                            UiKitSpacerKt.spacer(composer, ComposeModifierFactory.paddingWithDefaults(none, 0.0F, DimenResources.dimen(2131166272, composer), 0.0F, 0.0F, 13));
                                            composer.endGroup(false);
                                        } else {
                                            composer.startReplaceableGroup(-968942241);
                                            composer.endGroup(false);
                                        }
                                        // Bitwise | runs both change checks instead of stopping at
                                        // the first true one; the handler is rebuilt when either
                                        // the view model instance or onAction changes.
                                        boolean handlerChanged = composer.changedInstance(viewModel) | composer.changed(onAction);
                                        Object resultHandler = composer.rememberedValue();
                                        if (handlerChanged || resultHandler == empty) {
                                            resultHandler = new PaymentResultHandler(viewModel, onAction, 0);
                                            composer.updateRememberedValue(resultHandler);
                                        }
                                        ClickCallback onResult = (ClickCallback) resultHandler;
                                        Object onSuccess = composer.rememberedValue();
                                        if (onSuccess == empty) {
                                            // Remembered once and bound to the success state it
                                            // captured.
                                            onSuccess = new CaptureLambda(success, 5);
                                            composer.updateRememberedValue(onSuccess);
                                        }
                                        ColorResources.cardPaymentView(data, onResult, (Callable2) onSuccess, composer, 384);
                                        composer.endGroup(false);
                                        dataShown = unit;
                                    }
                                    if (dataShown == null) {
                                        composer.startReplaceableGroup(-1055452946);
                                        UiKitTextKt.bodyText(null, StringResources.string(2131952284, composer), ColorResources.color(2131100776, composer), 0, 0, 0, null,
                                                composer, 0, 121);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(1351394460);
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(false);
                                    resultShown = unit;
                                }
                                // This path is reached only when the result read above was null;
                                // the first argument reads the same state again.
                                if (resultShown == null) {
                                    composer.startReplaceableGroup(-114461151);
                                    ComposeRowContent.progress((MiddlewareResult) buyResult.getValue() == null, ColorResources.color(2131100749, composer), composer,
                                            0, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(273358256);
                                    composer.endGroup(false);
                                }
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object startPayment = composer.rememberedValue();
                                // The worker gets the view model, initialLoad and buyResult and is
                                // rebuilt only when the view model instance changes.
                                if (viewModelChanged || startPayment == empty) {
                                    AppSuspendWorker worker = new AppSuspendWorker(viewModel, initialLoad, buyResult, null, 1);
                                    composer.updateRememberedValue(worker);
                                    startPayment = worker;
                                }
                                // The effect is keyed on the constant unit value, while the worker
                                // it runs is remembered separately above.
                                UiKitTextKt.launchEffect((TwoArgLambda) startPayment, composer, unit);
                                composer.endGroup(false);
                                break;
                            }
                            default:
                                composer.startReplaceableGroup(-112332505);
                                composer.endGroup(false);
                                break;
                        }
                    } else {
                        composer.startReplaceableGroup(-112332505);
                        composer.endGroup(false);
                    }
                    // Closes the main column; the footer below sits beside it inside the outer
                    // box.
                    composer.endGroup(true);

                    // Total and pay button, hidden for card payment and active MobilePay
                    PaymentMethod cardCheckMethod = (PaymentMethod) selectedMethod.getValue();
                    // The footer is drawn unless the code is CREDIT_CARD, or the code is
                    // MOBILE_PAY while mobilePayActive is true; MOBILE_PAY with active false still
                    // shows it. With no method selected, the code passed is null.
                    if (!CommonUtils.areEqual(cardCheckMethod != null ? cardCheckMethod.getCode() : null, "CREDIT_CARD")) {
                        PaymentMethod mobilePayCheckMethod = (PaymentMethod) selectedMethod.getValue();
                        if (!CommonUtils.areEqual(mobilePayCheckMethod != null ? mobilePayCheckMethod.getCode() : null, "MOBILE_PAY")
                                || !(Boolean) mobilePayActive.getValue()) {
                            composer.startReplaceableGroup(494845280);
                            IconTint center = ButtonColorsKey.center;
                            ClipboardItemText2 alignedModifier = PaddingModifiers.INSTANCE.padding(none, center);
                            ProvidedValues footerPolicy = ButtonColorsProvider.measurePolicy(top, start, composer, 0);
                            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ClipboardItemText footerLocals = composer.currentLocals();
                            ClipboardItemText2 footerModifier = ColorPickerState.materialize(composer, alignedModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setMeasurePolicy, composer, footerPolicy);
                            NodeUpdates.set(setLocals, composer, footerLocals);
                            KeyHashes.update(footerKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                            NodeUpdates.set(setModifier, composer, footerModifier);
                            // Divider, then a spacer built with the same padding call used after
                            // the card success text and after the total row.
                            ComposeRowContent.divider(null, 0, composer, 0, 3);
                            UiKitSpacerKt.spacer(composer, ComposeModifierFactory.paddingWithDefaults(none, 0.0F, DimenResources.dimen(2131166255, composer), 0.0F, 0.0F, 13));
                            // Horizontal padding from one dimension resource and bottom padding
                            // from another, with top padding 0.
                            ClipboardItemText2 totalPadding = ComposeModifierFactory.paddingWithDefaults(none, DimenResources.dimen(2131166261, composer), 0.0F, DimenResources.dimen(2131166261, composer),
                                    DimenResources.dimen(2131166255, composer), 2);
                            ProvidedValues totalPolicy = ButtonColorsProvider.measurePolicy(top, start, composer, 0);
                            int totalKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ClipboardItemText totalLocals = composer.currentLocals();
                            ClipboardItemText2 totalModifier = ColorPickerState.materialize(composer, totalPadding);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setMeasurePolicy, composer, totalPolicy);
                            NodeUpdates.set(setLocals, composer, totalLocals);
                            KeyHashes.update(totalKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                            NodeUpdates.set(setModifier, composer, totalModifier);

                            // Total price row
                            ColorSchemeKey fillMaxWidth = ColorSchemeValues.fillMaxWidth;
                            // A full-width row aligned to the start horizontally and centred
                            // vertically.
                            RowPolicy rowPolicy = RowPolicies.measurePolicy(ColorPalette.start, ButtonColorsKey.centerVertically, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ClipboardItemText rowLocals = composer.currentLocals();
                            ClipboardItemText2 rowModifier = ColorPickerState.materialize(composer, fillMaxWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdates.set(setLocals, composer, rowLocals);
                            KeyHashes.update(rowKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                            NodeUpdates.set(setModifier, composer, rowModifier);
                            String totalLabel = StringResources.string(2131951885, composer);
                            // The label takes weight 1, so the price text is pushed to the row's
                            // end.
                            UiKitTextKt.labelText(new WeightModifier(1.0F, true), totalLabel, 0L, 0, 0, 0, null, composer, 0, 124);
                            OrderDraft orderDraft = viewModel.orderDraft;
                            // The total is computed from the order draft and priceOption and cast
                            // to int before formatting; "-" is shown when there is no order draft.
                            UiKitTextKt.labelText(null, orderDraft != null ? PriceFormatter.format((int) ComparisonUtils.totalPrice(orderDraft, priceOption), 6, context) : "-", 0L, 0, 0, 0,
                                    null, composer, 0, 125);
                            // Closes the total row; the spacer and pay button box follow inside
                            // the total column.
                            composer.endGroup(true);
                            UiKitSpacerKt.spacer(composer, ComposeModifierFactory.paddingWithDefaults(none, 0.0F, DimenResources.dimen(2131166255, composer), 0.0F, 0.0F, 13));

                            // Pay button box
                            PaddingRes centerHorizontally = ButtonColorsKey.centerHorizontally;
                            // The button box is centred horizontally and given a width limit of
                            // 240.
                            ClipboardItemText2 buttonBoxModifier = ColorSchemeValues.widthIn(new AlignModifier(centerHorizontally), 240.0F);
                            BoxAlignment buttonBoxPolicy = BoxAlignmentFactory.boxPolicy(topStart, false);
                            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ClipboardItemText buttonLocals = composer.currentLocals();
                            ClipboardItemText2 buttonModifier = ColorPickerState.materialize(composer, buttonBoxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setMeasurePolicy, composer, buttonBoxPolicy);
                            NodeUpdates.set(setLocals, composer, buttonLocals);
                            KeyHashes.update(buttonKeyHash, composer, setCompositeKeyHash, composer, setupHook);
                            NodeUpdates.set(setModifier, composer, buttonModifier);
                            PaymentMethod readyCheckMethod = (PaymentMethod) selectedMethod.getValue();
                            boolean payEnabled;
                            // MOBILE_PAY that is not ready disables the button outright; for every
                            // other case the button is enabled only when not paying and not
                            // locked.
                            enabledCheck: {
                                if (!CommonUtils.areEqual(readyCheckMethod != null ? readyCheckMethod.getCode() : null, "MOBILE_PAY")
                                        || !(Boolean) mobilePayReady.getValue()) {
                                    PaymentMethod pendingMethod = (PaymentMethod) selectedMethod.getValue();
                                    // MobilePay cannot be paid before it is ready
                                    if (CommonUtils.areEqual(pendingMethod != null ? pendingMethod.getCode() : null, "MOBILE_PAY")) {
                                        payEnabled = false;
                                        break enabledCheck;
                                    }
                                }
                                // For example, MOBILE_PAY with ready true, paying false and locked
                                // false gives true, and any method while paying is true gives
                                // false.
                                if (!(Boolean) paying.getValue() && !locked) {
                                    payEnabled = true;
                                } else {
                                    payEnabled = false;
                                }
                            }
                            String payLabel = StringResources.string(2131951757, composer);
                            PayButtonState buttonState = viewModel.buttonState;
                            boolean isPaying = (Boolean) paying.getValue();
                            // Bitwise | runs all six checks, so any changed input rebuilds onPay.
                            boolean payChanged = composer.changed(selectedMethod) | composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedInstance(launcherResultCallback) | composer.changed(onAction);
                            Object onPay = composer.rememberedValue();
                            if (payChanged || onPay == empty) {
                                // The pay task receives the scope, view model, action callback,
                                // selected method state, context, initialLoad, paying state and
                                // launcher callback.
                                onPay = new PaymentPermissionTask(scope, viewModel, onAction, selectedMethod, context, initialLoad, paying, launcherResultCallback, 2);
                                composer.updateRememberedValue(onPay);
                            }
                            ColorUtils.payButton(null, payEnabled, buttonState, 0, payLabel, isPaying, (Callable2) onPay, composer, 0, 9);
                            // Closes, in order, the button box, the total column and the footer
                            // column, then the replaceable group opened for the footer.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Both ways of hiding the footer, card payment and active MobilePay,
                            // use this same empty group key.
                            composer.startReplaceableGroup(498501885);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(498501885);
                        composer.endGroup(false);
                    }
                    // Closes the outer box; the picker below is composed after it, not inside it.
                    composer.endGroup(true);

                    // Payment method picker
                    if ((Boolean) pickerVisible.getValue()) {
                        composer.startReplaceableGroup(-10682551);
                        OrderDraft orderDraft = viewModel.orderDraft;
                        // The picker lists the order's line items for the current priceOption, or
                        // EmptyItems.INSTANCE when there is no order draft.
                        List items = orderDraft != null ? ComparisonUtils.lineItems(orderDraft, priceOption) : EmptyItems.INSTANCE;
                        Object closePicker = composer.rememberedValue();
                        if (closePicker == empty) {
                            // Remembered once and bound to the pickerVisible state it captured.
                            closePicker = new CaptureLambda(pickerVisible, 6);
                            composer.updateRememberedValue(closePicker);
                        }
                        Callable2 onClose = (Callable2) closePicker;
                        boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changedInstance(preferences);
                        Object onSelect = composer.rememberedValue();
                        // Rebuilt when the view model, scope or preferences instance changes; it
                        // also receives pickerVisible.
                        if (selectChanged || onSelect == empty) {
                            NavigationLambda navigationLambda = new NavigationLambda(viewModel, scope, preferences, pickerVisible, 16);
                            composer.updateRememberedValue(navigationLambda);
                            onSelect = navigationLambda;
                        }
                        DateFormatter.methodPicker(48, onClose, (ClickCallback) onSelect, composer, items);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-10227037);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for classId 1, the only other value a constructor sets; every stored
                // argument is passed on to render.
                SheetHolder sheetHolder = (SheetHolder) this.f$0;
                String str = (String) this.f$2;
                ClickCallback onDeleteCallback = (ClickCallback) this.f$3;
                ClickCallback home = (ClickCallback) this.f$4;
                ClipboardItemText2 modifier = (ClipboardItemText2) this.f$7;
                TwoArgLambda invoiceAmount = (TwoArgLambda) this.f$9;
                TwoArgLambda startDate = (TwoArgLambda) this.f$10;
                TwoArgLambda paymentType = (TwoArgLambda) this.f$11;
                CallbackHolder callbackHolder = (CallbackHolder) this.f$12;
                NodeComposer composer = (NodeComposer) composerArg;
                // The flags passed to render come from a fixed constant run through
                // ComposeBits.updateChangedFlags, not from changedArg.
                int flags = ComposeBits.updateChangedFlags(196609);
                sheetHolder.render(str, this.f$6, onDeleteCallback, this.f$5, home, modifier, this.f$8, invoiceAmount, startDate, paymentType, callbackHolder, composer, flags);
                return unit;
            }
        }
    }
}
