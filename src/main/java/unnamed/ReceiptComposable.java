/*
 * One Compose lambda class serves five different bodies, picked by switchIndex, which each
 * constructor fixes. Index 0 draws a private-or-business choice with a continue button. 1 forwards
 * to ReceiptRenderer.showRow, and 2 builds a payment receipt column. 3 forwards to
 * PaymentMethods.showDates, and the default branch, reached by index 4, forwards to
 * OptionLists.showList. The untyped fields are cast differently in each case, so a case's casts
 * must match the constructor that set its index. Cases 0 and 2 emit layout nodes themselves, and
 * every node start must be matched by an end in nesting order.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.order.BusinessInfo;

import java.time.OffsetDateTime;
import java.util.List;

public final class ReceiptComposable implements ComposeFunction2 {
    /**
     * Branch selector for invoke; constructors set 0 to 4, and invoke's default branch handles 4.
     */
    public final int switchIndex;
    /**
     * primary, secondary, tertiary, quaternary and callback are untyped slots whose meaning
     * depends on switchIndex; the casts at the top of each case give their types.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object tertiary;
    public final Object quaternary;
    public final Object callback;

    /**
     * Builds case 1; flags is accepted but not stored, and enabled is later passed on to showRow.
     */
    public ReceiptComposable(ComposableLambda primary, Function0 callback, Modifier secondary, boolean enabled,
            MutableState tertiary, MutableFloatState quaternary, int flags) {
        switchIndex = 1;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        // Fallback trip-date text in case 2 when the summary has no first leg start time.
        String empty = "";
        VerticalArrangement top = Arrangement.top;
        // Marker that rememberedValue returns when nothing has been remembered at the current slot
        // yet.
        EmptyValue emptyValue = ComposerCompanion.Empty;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (switchIndex) {
            case 0:
                {
                    // Case 0: a private-or-business choice over a shared selection state, with a
                    // continue button below it.
                    BusinessInfo info = (BusinessInfo) primary;
                    ObservableState privateSelected = (ObservableState) secondary;
                    ObservableState nameState = (ObservableState) tertiary;
                    FormController controller = (FormController) quaternary;
                    Function0 onContinue = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low bits of changed tell whether inputs may have changed; when
                    // shouldExecute says no, the else branch skips the whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxWidth = SizeModifiers.fillMaxWidth;
                        Alignment topStart = Alignments.topStart;
                        // Outer Box fills the width so the button box can be aligned to its bottom
                        // centre.
                        MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifier.materializeModifier(composer, fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // Node setup order: start a reusable node, create it when inserting or
                        // reuse the existing one, then set measure policy, composition locals, key
                        // hash and modifier. Each startReusableNode needs a matching end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                        NodeUpdater.set(setHash, composer, hash);
                        NodeCheck checkNode = NodeSetters.checkNode;
                        NodeUpdater.runCheck(composer, checkNode);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, modifier);
                        // The padded Column nested in the Box holds the two option rows.
                        float padding = CommonHelpers.dimensionResource(2131166255, composer);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier paddedModifier = Paddings.paddingAll(modifierCompanion, padding);
                        ColumnMeasure columnPolicy = ColumnMeasurePolicy.create(top, Alignments.start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifier.materializeModifier(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        // The same setter sequence as for the Box, with the hash update and node
                        // check done by one helper.
                        ComposeInline.updateCompositeKeyHash(hashCode1, composer, setHash, composer, checkNode);
                        NodeUpdater.set(setModifier, composer, modifier1);
                        boolean isPrivate = (Boolean) privateSelected.getValue();
                        String privateLabel = StringResources.stringResource(2131951845, composer);
                        // The setter for the private option is created only when its slot is
                        // empty, then reused on every recomposition.
                        Object selectPrivate = composer.rememberedValue();
                        if (selectPrivate == emptyValue) {
                            selectPrivate = new StateSetterLambda(privateSelected, 16);
                            composer.updateRememberedValue(selectPrivate);
                        }
                        SharedUi.optionRow(isPrivate, privateLabel, "PRIVATE", (Function0) selectPrivate, null, composer, 3456, 16);
                        ComposableLambdas.dimensionSpacer(2131166272, 0, composer);
                        // The business row is selected whenever private is not, so exactly one row
                        // shows as selected.
                        boolean isBusiness = !(Boolean) privateSelected.getValue();
                        String debtorName;
                        // Missing business info or a null debtor name shows an empty label.
                        if (info == null || (debtorName = info.getDebtorName()) == null) {
                            debtorName = "";
                        }
                        Object selectBusiness = composer.rememberedValue();
                        if (selectBusiness == emptyValue) {
                            selectBusiness = new StateSetterLambda(privateSelected, 17);
                            composer.updateRememberedValue(selectBusiness);
                        }
                        // The business row also gets composable content built from the selection
                        // state, enabled and the name state.
                        SharedUi.optionRow(isBusiness, debtorName, "BUSINESS", (Function0) selectBusiness,
                                ComposableLambdas.rememberComposableLambda(-1972431490,
                                        new BusinessInfoLambda(privateSelected, enabled, nameState, 0), composer),
                                composer, 28032, 0);
                        // Closes the Column only; the outer Box stays open so the button can be
                        // placed in it.
                        composer.end(true);
                        Alignment buttonAlignment = Alignments.bottomCenter;
                        // The button box sits at the bottom centre of the outer Box, padded at
                        // start, end and bottom and not at the top.
                        Modifier buttonModifier = Paddings.paddingWithDefaults(
                                BoxScopeInstance.INSTANCE.align(modifierCompanion, buttonAlignment),
                                CommonHelpers.dimensionResource(2131166264, composer), 0.0F,
                                CommonHelpers.dimensionResource(2131166264, composer),
                                CommonHelpers.dimensionResource(2131166255, composer), 2);
                        MeasurePolicy boxPolicy1 = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifier.materializeModifier(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy1);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        ComposeInline.updateCompositeKeyHash(hashCode2, composer, setHash, composer, checkNode);
                        NodeUpdater.set(setModifier, composer, modifier2);
                        // True once the name field holds at least one character.
                        boolean hasName = ((TextFieldValue) nameState.getValue()).annotatedString.text.length() > 0;
                        // Enabled when private is chosen; for business it also needs a name unless
                        // enabled is false. Example: business, empty name, enabled true gives
                        // false; the same with enabled false gives true.
                        boolean buttonEnabled = (Boolean) privateSelected.getValue()
                                || !(Boolean) privateSelected.getValue() && (hasName || !enabled);
                        String buttonLabel = StringResources.stringResource(2131952213, composer);
                        Integer buttonIcon = 2131230904;
                        // Non-short-circuit | so both change checks run every time and keep their
                        // slots in step; the click lambda is rebuilt when the controller or
                        // onContinue changes.
                        boolean inputsChanged = composer.changedInstance(controller) | composer.changed(onContinue);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == emptyValue) {
                            onClick = new ActionLambda(13, nameState, privateSelected, controller, onContinue);
                            composer.updateRememberedValue(onClick);
                        }
                        SharedKt.primaryButton(null, buttonLabel, buttonEnabled, buttonIcon, 0L, (Function0) onClick, composer, 0, 17);
                        // The first end closes the button box, the second the outer Box.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Inputs unchanged: reuse the previous output for this whole group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 passes its fields and fixed changed flags to showRow; the incoming
                    // changed value is only checked for null.
                    ComposableLambda content = (ComposableLambda) primary;
                    Function0 onClick = (Function0) callback;
                    Modifier modifier = (Modifier) secondary;
                    MutableState state = (MutableState) tertiary;
                    MutableFloatState floatState = (MutableFloatState) quaternary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ChangedFlags.update(391);
                    ReceiptRenderer.showRow(content, onClick, modifier, this.enabled, state, floatState, composer, flags);
                    return unit;
                }
            case 2:
                {
                    // Case 2: a receipt column with date header, product header, divider, payment
                    // summary, business note, price breakdown, bonus points, trip details and an
                    // optional section title.
                    ProductSummary summary = (ProductSummary) primary;
                    Context context = (Context) secondary;
                    PaymentState state = (PaymentState) tertiary;
                    PaymentActions actions = (PaymentActions) quaternary;
                    String sectionTitle = (String) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip rule as case 0.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnMeasure columnPolicy = ColumnMeasurePolicy.create(top, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = ComposedModifier.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, hash);
                        NodeUpdater.runCheck(composer, NodeSetters.checkNode);
                        NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
                        // A replace group around the date header, closed by the end(false) after
                        // dateHeader.
                        composer.startReplaceGroup(-1034491039);
                        String dateText;
                        // When enabled, the date is the first leg's start time formatted, or "-"
                        // when there is none; otherwise a string resource is shown. Each branch
                        // opens its own keyed group, so toggling enabled replaces a group instead
                        // of misaligning the slots.
                        if (enabled) {
                            composer.startReplaceGroup(-2004701367);
                            composer.end(false);
                            OffsetDateTime legStart = AppUiUtils.getFirstLegStartTime(summary);
                            dateText = legStart != null ? SharedUi.formatDate(legStart, context) : "-";
                        } else {
                            dateText = ComposeInline.groupedStringResource(composer, -2004597331, 2131953783, composer, false);
                        }
                        PaymentSummaryViews.dateHeader(dateText, composer, 0);
                        composer.end(false);
                        PaymentSummaryViews.productHeader(summary, composer, 0);
                        Dividers.divider(Paddings.paddingWithDefaults(modifierCompanion, 0.0F,
                                CommonHelpers.dimensionResource(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
                        // Two remembered callbacks over actions, built with 10 and 11; each is
                        // rebuilt when the actions instance changes and otherwise reused.
                        boolean actionsChanged = composer.changedInstance(actions);
                        Object firstAction = composer.rememberedValue();
                        if (actionsChanged || firstAction == emptyValue) {
                            firstAction = new PaymentLambda(actions, 10);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirstAction = (Function0) firstAction;
                        // Each remembered slot runs its own change check, so the check is repeated
                        // for the second slot.
                        boolean actionsChanged1 = composer.changedInstance(actions);
                        Object secondAction = composer.rememberedValue();
                        if (actionsChanged1 || secondAction == emptyValue) {
                            secondAction = new PaymentLambda(actions, 11);
                            composer.updateRememberedValue(secondAction);
                        }
                        PaymentSummaryViews.paymentSummary(context, summary, state, onFirstAction, (Function0) secondAction, composer, 0);
                        PaymentSummaryViews.businessNoteRow(context, summary, composer, 0);
                        PaymentSummaryViews.priceBreakdown(context, summary, composer, 0);
                        PaymentSummaryViews.bonusPointsRow(context, summary, composer, 0);
                        // Trip details show the first leg's start as weekday, day and month, or an
                        // empty string when there is none.
                        OffsetDateTime tripStart = AppUiUtils.getFirstLegStartTime(summary);
                        PaymentSummaryViews.tripDetailsSection(context,
                                tripStart != null ? SharedUi.formatWeekdayDayMonth(tripStart, context) : empty, summary, composer, 0);
                        // Distinct group keys for a null and a non-null title keep the slot table
                        // consistent when the title appears or disappears.
                        if (sectionTitle == null) {
                            composer.startReplaceGroup(-2002779709);
                        } else {
                            composer.startReplaceGroup(-2002779708);
                            PaymentSummaryViews.sectionTitle(sectionTitle, composer, 0);
                        }
                        composer.end(false);
                        // Closes the Column node opened at the top of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 forwards enabled, three times and two callbacks to showDates with
                    // fixed changed flags.
                    OffsetDateTime firstTime = (OffsetDateTime) primary;
                    OffsetDateTime secondTime = (OffsetDateTime) secondary;
                    OffsetDateTime thirdTime = (OffsetDateTime) tertiary;
                    Function0 onClick = (Function0) callback;
                    Function1 onSelect = (Function1) quaternary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ChangedFlags.update(24577);
                    PaymentMethods.showDates(this.enabled, firstTime, secondTime, thirdTime, onClick, onSelect, composer, flags);
                    return unit;
                }
            default:
                {
                    // Index 4 and any other value: a list with a selected value, item selection
                    // and action callbacks, and a dismiss callback.
                    List items = (List) primary;
                    String selected = (String) secondary;
                    Function1 onItemSelected = (Function1) tertiary;
                    Function1 onItemAction = (Function1) quaternary;
                    Function0 onDismiss = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ChangedFlags.update(1);
                    OptionLists.showList(items, selected, this.enabled, onItemSelected, onItemAction, onDismiss, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Builds case 0; the two ObservableStates are the private selection and the name field value.
     */
    public ReceiptComposable(BusinessInfo primary, ObservableState secondary, boolean enabled, ObservableState tertiary,
            FormController quaternary, Function0 callback) {
        switchIndex = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callback = callback;
    }

    /**
     * Builds case 4, which invoke's default branch handles; flags is not stored.
     */
    public ReceiptComposable(List primary, String secondary, boolean enabled, Function1 tertiary, Function1 quaternary,
            Function0 callback, int flags) {
        switchIndex = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callback = callback;
    }

    /**
     * Builds case 2; a null callback string leaves out the section title.
     */
    public ReceiptComposable(boolean enabled, ProductSummary primary, Context secondary, PaymentState tertiary,
            PaymentActions quaternary, String callback) {
        switchIndex = 2;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callback = callback;
    }

    /**
     * Builds case 3; flags is not stored.
     */
    public ReceiptComposable(boolean enabled, OffsetDateTime primary, OffsetDateTime secondary, OffsetDateTime tertiary,
            Function0 callback, Function1 quaternary, int flags) {
        switchIndex = 3;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
        this.quaternary = quaternary;
    }
}
