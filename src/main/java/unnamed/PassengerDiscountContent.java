/*
 * Draws one passenger-group card through the composer API. The card has a header with a title, an
 * optional subtitle, remove and add icons and a passenger count. When the group is selected, it
 * then shows either one row that opens the discount area or one expandable entry per passenger,
 * and it ends with an optional info message. The constructor stores every input in a field, and
 * invoke reads them each time the composer calls it with itself and a change mask. Each node is
 * emitted by the same sequence: start a reusable node, create or reuse it, set its properties,
 * then close it with end(true), while each conditional branch sits in its own replace group closed
 * by end(false). Remembered values are read from the composer's slots in call order, so these
 * steps must run in the same order on every recomposition.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every field is final, so changing any displayed value means building a new instance, except for
 * what lives in the isDiscountExpanded state object.
 */
public final class PassengerDiscountContent implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    /**
     * Raw list whose elements invoke casts to AnonymousPassengerSpecification; its size drives
     * both the count text and the number of passenger entries.
     */
    public final ArrayList passengers;
    public final Function0 onRemoveClick;
    public final boolean isAddEnabled;
    /**
     * Runs when the add icon is clicked, which only reacts while isAddEnabled is true.
     */
    public final ActionRunner2 onAddClick;
    /**
     * Not invoked here directly; it is bound together with a passenger into the callback handed to
     * the discount selector.
     */
    public final SuspendFunction2 discountContent;
    /**
     * Appended to the test tags REMOVE_, ADD_, SHOW_DISCOUNT_ and INIT_DISCOUNT_, so each card
     * instance gets distinct tags.
     */
    public final String keyPrefix;
    /**
     * Shared state that chooses between the collapsed discount row and the per-passenger list; the
     * collapsed row's click handler is built on it.
     */
    public final MutableState2 isDiscountExpanded;
    public final String dialogMessage;
    public final Function0 onInfoClick;
    /**
     * Used to build each passenger's label and, through the remembered labeler, the reduction
     * names.
     */
    public final Context context;
    public final List discountOptions;

    public PassengerDiscountContent(
        boolean isSelected,
        ArrayList passengers,
        String dialogMessage,
        String title,
        String subtitle,
        Function0 onRemoveClick,
        String keyPrefix,
        boolean isAddEnabled,
        ActionRunner2 onAddClick,
        MutableState2 isDiscountExpanded,
        List discountOptions,
        SuspendFunction2 discountContent,
        Context context,
        Function0 onInfoClick
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.passengers = passengers;
        this.onRemoveClick = onRemoveClick;
        this.dialogMessage = dialogMessage;
        this.isAddEnabled = isAddEnabled;
        this.onAddClick = onAddClick;
        this.isDiscountExpanded = isDiscountExpanded;
        this.discountOptions = discountOptions;
        this.discountContent = discountContent;
        this.context = context;
        this.onInfoClick = onInfoClick;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        HorizontalAlignment start = Alignments.start;
        // The low bits of the change mask decide whether this content has to run again; when
        // shouldExecute says no, the else branch skips to the group end and the previous output is
        // kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float horizontalPadding = Dimensions.dimensionResource(2131166281, composer);
            float verticalPadding = Dimensions.dimensionResource(2131166283, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 paddedModifier = Widgets.padding(modifier, horizontalPadding, verticalPadding);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasure columnMeasure = Columns.columnMeasurePolicy(top, start, composer, 0);
            // Position-based hash of the current composer group, stored on the node emitted below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocals();
            // Composed modifiers must be resolved against this composer before they are set on the
            // node.
            Modifier2 materialized = ComposedModifiers.materializeModifier(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            // inserting is true on first composition, when a new node must be created; on later
            // passes the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are pushed in the same order for every
            // node below, through the shared helpers from ComposeShortcuts and NodeUpdates.
            NodeUpdates.set(setMeasurePolicy, composer, columnMeasure);
            NodeUpdater setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            NodeApplier keyHashApplier = UiNodeOps.keyHashApplier;
            NodeUpdates.apply(composer, keyHashApplier);
            NodeUpdater setModifier = UiNodeOps.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);

            // Header row: title column followed by the remove button, passenger count and add button
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasure headerRowMeasure = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerRowLocalMap = composer.currentCompositionLocals();
            Modifier2 headerRowModifier = ComposedModifiers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, headerRowMeasure);
            NodeUpdates.set(setLocalMap, composer, headerRowLocalMap);
            ComposeShortcuts.setKeyHash(headerRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            // Sets the header row's modifier and returns a weight-1 modifier with fill on, which
            // the text column then uses so it takes the row's spare width ahead of the buttons.
            WeightModifier weight = ComposeShortcuts.setModifierWithWeight(composer, headerRowModifier, setModifier, 1.0F, true);
            // Takes no inputs, so it is built only when the slot is still empty and is reused
            // afterwards.
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigurer(14);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 textColumnModifier = Semantics.semantics(weight, true, (Function1) semanticsBlock);
            ColumnMeasure textColumnMeasure = Columns.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals textColumnLocalMap = composer.currentCompositionLocals();
            Modifier2 textColumnMaterialized = ComposedModifiers.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, textColumnMeasure);
            NodeUpdates.set(setLocalMap, composer, textColumnLocalMap);
            ComposeShortcuts.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdates.set(setModifier, composer, textColumnMaterialized);
            Texts.titleText(null, title, 0L, 0, 0, 0, null, composer, 0, 125);
            String subtitle = this.subtitle;
            // A null subtitle still opens and closes a group, with its own key, so the slot layout
            // matches whichever branch ran before.
            if (subtitle == null) {
                composer.startReplaceGroup(1464566610);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1464566611);
                Spacers.verticalSpacer(2131166287, 0, composer);
                Texts.bodyText(null, subtitle, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.end(false);
            }
            // Closes the text column opened above; the button row that follows becomes the next
            // child of the header row.
            composer.end(true);

            RowMeasure buttonRowMeasure = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals buttonRowLocalMap = composer.currentCompositionLocals();
            Modifier2 buttonRowModifier = ComposedModifiers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, buttonRowMeasure);
            NodeUpdates.set(setLocalMap, composer, buttonRowLocalMap);
            ComposeShortcuts.setKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdates.set(setModifier, composer, buttonRowModifier);
            Painter removeIcon = PainterResources.painterResource(2131230972, 0, composer);
            String removeDescription = StringResources.stringResource(2131953973, composer);
            boolean isSelected = this.isSelected;
            // The remove icon's tint and clickability both follow isSelected, so an unselected
            // group shows a disabled-looking, inert remove icon.
            long removeColor = ColorResources.colorResource(isSelected ? 2131100715 : 2131100718, composer);
            ColorFill removeTint = new ColorFill(5, removeColor);
            Modifier2 removeModifier = Clickables.clickable(Sizes.size(modifier, Dimensions.dimensionResource(2131165363, composer)), isSelected, null, null, onRemoveClick, 14);
            String keyPrefix = this.keyPrefix;
            Widgets.icon(removeIcon, removeDescription, Texts.testTag(removeModifier, "REMOVE_" + keyPrefix), null, null, 0.0F, removeTint, composer, 8, 56);
            Object[] formatArgs = new Object[1];
            ArrayList passengers = this.passengers;
            // The count is boxed into the format arguments; for example, three passengers give the
            // argument 3 and the visible text "3".
            formatArgs[0] = passengers.size();
            String countDescription = StringResources.formattedStringResource(2131952276, formatArgs, composer);
            String countText = String.valueOf(passengers.size());
            Modifier2 countModifier = Widgets.paddingWithDefaults(modifier, Dimensions.dimensionResource(2131166253, composer), 0.0F, 2);
            // The semantics block holding the description is rebuilt only when the formatted
            // description string differs from the last composition.
            boolean descriptionChanged = composer.changed(countDescription);
            Object descriptionBlock = composer.rememberedValue();
            if (descriptionChanged || descriptionBlock == empty) {
                descriptionBlock = new StringSemantics(countDescription, 3);
                composer.updateRememberedValue(descriptionBlock);
            }
            Texts.countText(Semantics.semantics(countModifier, false, (Function1) descriptionBlock), countText, 0L, 0, 0, 0, null, composer, 0, 124);
            Painter addIcon = PainterResources.painterResource(2131231001, 0, composer);
            String addDescription = StringResources.stringResource(2131954213, composer);
            boolean isAddEnabled = this.isAddEnabled;
            long addColor = ColorResources.colorResource(isAddEnabled ? 2131100715 : 2131100718, composer);
            ColorFill addTint = new ColorFill(5, addColor);
            // Mirrors the remove icon, but both tint and clickability follow isAddEnabled instead
            // of isSelected.
            Widgets.icon(addIcon, addDescription, Texts.testTag(Clickables.clickable(Sizes.size(modifier, Dimensions.dimensionResource(2131165363, composer)), isAddEnabled, null, null, onAddClick, 14), "ADD_" + keyPrefix), null, null,
                    0.0F, addTint, composer, 8, 56);
            // The first end(true) closes the button row and the second closes the header row.
            composer.end(true);
            composer.end(true);

            if (isSelected) {
                composer.startReplaceGroup(289541359);
                MutableState2 isDiscountExpanded = this.isDiscountExpanded;
                // When expanded, every passenger is listed; otherwise a single row offers to open
                // the discount area.
                if ((Boolean) isDiscountExpanded.getValue()) {
                    composer.startReplaceGroup(289548706);
                    int index = 0;
                    // Each iteration consumes the same sequence of remembered slots, so a
                    // passenger's own expanded flag is tied to its position in the list rather
                    // than to the passenger object.
                    for (Object item : passengers) {
                        int number = index + 1;
                        String reductionText = null;
                        // index starts at 0 and only grows, so it can only be negative after an
                        // int overflow, which throwIndexOverflow reports.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        AnonymousPassengerSpecification specification = (AnonymousPassengerSpecification) item;
                        Collection passengerReductionTypes = specification.getPassengerReductionTypes();
                        int hasReductions;
                        // hasReductions becomes 0 both for a null list and for an empty one.
                        if (passengerReductionTypes != null && !passengerReductionTypes.isEmpty()) {
                            hasReductions = 1;
                        } else {
                            hasReductions = 0;
                        }
                        Object expandedState = composer.rememberedValue();
                        if (expandedState == empty) {
                            // Each passenger starts collapsed; this state decides further down
                            // whether the discount selector is shown for that passenger.
                            expandedState = SnapshotStates.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedState);
                        }
                        MutableState2 isPassengerExpanded = (MutableState2) expandedState;
                        // Uses the same vertical padding resource as the outer column, with one
                        // divider placed before each passenger.
                        Dividers.divider(Widgets.paddingWithDefaults(modifier, 0.0F, Dimensions.dimensionResource(2131166283, composer), 1), 0, composer, 0, 2);
                        Object toggleBlock = composer.rememberedValue();
                        if (toggleBlock == empty) {
                            toggleBlock = new StateToggle(isPassengerExpanded, 13);
                            composer.updateRememberedValue(toggleBlock);
                        }
                        // The tag uses the zero-based index: the second passenger gets
                        // SHOW_DISCOUNT_ plus keyPrefix plus _1, while its visible label ends in
                        // 2.
                        Modifier2 passengerModifier = Texts.testTag(Clickables.clickable(modifier, false, null, null, (Function0) toggleBlock, 15), "SHOW_DISCOUNT_" + keyPrefix + "_" + index);
                        ColumnMeasure passengerColumnMeasure = Columns.columnMeasurePolicy(top, start, composer, 0);
                        int passengerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals passengerLocalMap = composer.currentCompositionLocals();
                        Modifier2 passengerMaterialized = ComposedModifiers.materializeModifier(composer, passengerModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory passengerConstructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(passengerConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater passengerSetMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        NodeUpdates.set(passengerSetMeasurePolicy, composer, passengerColumnMeasure);
                        NodeUpdater passengerSetLocalMap = UiNodeOps.setLocalMap;
                        NodeUpdates.set(passengerSetLocalMap, composer, passengerLocalMap);
                        Integer passengerKeyHashValue = passengerKeyHash;
                        NodeUpdater passengerSetKeyHash = UiNodeOps.setKeyHash;
                        NodeUpdates.set(passengerSetKeyHash, composer, passengerKeyHashValue);
                        NodeApplier passengerKeyHashApplier = UiNodeOps.keyHashApplier;
                        NodeUpdates.apply(composer, passengerKeyHashApplier);
                        NodeUpdater passengerSetModifier = UiNodeOps.setModifier;
                        NodeUpdates.set(passengerSetModifier, composer, passengerMaterialized);
                        // The label row is nested inside the passenger column, and the discount
                        // row opened further down is nested inside this label row.
                        RowMeasure labelRowMeasure = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int labelRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals labelRowLocalMap = composer.currentCompositionLocals();
                        Modifier2 labelRowModifier = ComposedModifiers.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(passengerConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(passengerSetMeasurePolicy, composer, labelRowMeasure);
                        NodeUpdates.set(passengerSetLocalMap, composer, labelRowLocalMap);
                        ComposeShortcuts.setKeyHash(labelRowKeyHash, composer, passengerSetKeyHash, composer, passengerKeyHashApplier);
                        NodeUpdates.set(passengerSetModifier, composer, labelRowModifier);
                        Context context = this.context;
                        // First word of the passenger description followed by the passenger's number
                        String label = StringUtils.split(PassengerTexts.passengerLabel(specification, context, 1), new String[]{" "}, 0, 6).get(0) + " " + number;
                        // The label carries a fill weight, so the discount text and icon that
                        // follow are pushed to the row's end.
                        Texts.labelText(new WeightModifier(1.0F, true), label, 0L, 0, 0, 0, null, composer, 0, 124);
                        RowMeasure discountRowMeasure = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int discountRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals discountRowLocalMap = composer.currentCompositionLocals();
                        Modifier2 discountRowModifier = ComposedModifiers.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(passengerConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(passengerSetMeasurePolicy, composer, discountRowMeasure);
                        NodeUpdates.set(passengerSetLocalMap, composer, discountRowLocalMap);
                        ComposeShortcuts.setKeyHash(discountRowKeyHash, composer, passengerSetKeyHash, composer, passengerKeyHashApplier);
                        NodeUpdates.set(passengerSetModifier, composer, discountRowModifier);
                        // Each text choice is read inside its own group key, so switching between
                        // the two resources does not disturb the slot layout; the no-reduction
                        // text uses the same resource as the collapsed row's text.
                        Texts.bodyText(null,
                                hasReductions != 0 ? ComposeShortcuts.groupedStringResource(composer, -1047875264, 2131951747, composer, false)
                                : ComposeShortcuts.groupedStringResource(composer, -1047872019, 2131952243, composer, false), 0L, 0, 0, 0, null, composer, 0, 125);
                        Spacers.horizontalSpacer(2131166287, 0, composer);
                        Widgets.icon(PainterResources.painterResource(2131230930, 0, composer), null, Sizes.size(modifier, Dimensions.dimensionResource(2131165361, composer)), null, null, 0.0F, null,
                                composer, 56, 120);
                        // The first end(true) closes the discount row and the second closes the
                        // label row.
                        composer.end(true);
                        composer.end(true);
                        if (hasReductions != 0) {
                            composer.startReplaceGroup(-1369955287);
                            Spacers.verticalSpacer(2131166287, 0, composer);
                            // The reductions are read again, and a null from this call is handled
                            // on its own, leaving reductionText null.
                            List<PassengerReductionType> reductionTypes = specification.getPassengerReductionTypes();
                            if (reductionTypes == null) {
                                composer.startReplaceGroup(-1369776480);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1014017663);
                                // The labeler captures the context, so it is rebuilt only when a
                                // different Context instance arrives.
                                boolean contextChanged = composer.changedInstance(context);
                                Object labeler = composer.rememberedValue();
                                if (contextChanged || labeler == empty) {
                                    labeler = new ReductionTypeLabeler(context, 4);
                                    composer.updateRememberedValue(labeler);
                                }
                                // Each reduction type is mapped through the labeler and joined
                                // with ", "; for example, two types labeled A and B give "A, B".
                                reductionText = CollectionJoins.joinToString(reductionTypes, ", ", null, null, (Function1) labeler, 30);
                                composer.end(false);
                            }
                            // reductionText is reset to null at the start of every iteration, so
                            // "-" appears only when this passenger's second read returned null.
                            if (reductionText == null) {
                                reductionText = "-";
                            }
                            Texts.bodyText(null, reductionText, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1369563199);
                            composer.end(false);
                        }
                        // Closes the passenger column; the discount selector below is emitted
                        // after it, outside that column.
                        composer.end(true);
                        if ((Boolean) isPassengerExpanded.getValue()) {
                            composer.startReplaceGroup(-795940235);
                            SuspendFunction2 discountContent = this.discountContent;
                            // The non-short-circuit | makes both changed checks run every time,
                            // keeping the number of slots consumed stable; the callback is rebuilt
                            // when either the discount content or the passenger instance changes.
                            boolean callbackChanged = composer.changed(discountContent) | composer.changedInstance(specification);
                            Object selectBlock = composer.rememberedValue();
                            if (callbackChanged || selectBlock == empty) {
                                selectBlock = new BoundCallback(12, discountContent, specification);
                                composer.updateRememberedValue(selectBlock);
                            }
                            Function1 onDiscountSelected = (Function1) selectBlock;
                            Object dismissBlock = composer.rememberedValue();
                            if (dismissBlock == empty) {
                                dismissBlock = new StateToggle(isPassengerExpanded, 11);
                                composer.updateRememberedValue(dismissBlock);
                            }
                            Function0 onDismiss = (Function0) dismissBlock;
                            // Receives the full option list, the current passenger, the bound
                            // selection callback and a dismiss handler built on this passenger's
                            // expanded state.
                            DiscountPicker.discountSelector(discountOptions, specification, onDiscountSelected, onDismiss, composer, 3072);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-795507785);
                            composer.end(false);
                        }
                        // Advances to the next zero-based index, which matches the number shown
                        // for the passenger just drawn.
                        index = number;
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(292431613);
                    Dividers.divider(Widgets.paddingWithDefaults(modifier, 0.0F, Dimensions.dimensionResource(2131166283, composer), 1), 0, composer, 0, 2);
                    FillElement fillMaxWidth = Sizes.fillMaxWidth;
                    // spaceBetween over the full width keeps the clickable text at the start and
                    // the icon at the far end.
                    RowMeasure initRowMeasure = Rows.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                    int initRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals initRowLocalMap = composer.currentCompositionLocals();
                    Modifier2 initRowModifier = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, initRowMeasure);
                    NodeUpdates.set(setLocalMap, composer, initRowLocalMap);
                    ComposeShortcuts.setKeyHash(initRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    NodeUpdates.set(setModifier, composer, initRowModifier);
                    String showDiscountText = StringResources.stringResource(2131952243, composer);
                    Object expandBlock = composer.rememberedValue();
                    if (expandBlock == empty) {
                        expandBlock = new StateToggle(isDiscountExpanded, 12);
                        composer.updateRememberedValue(expandBlock);
                    }
                    Texts.bodyText(Texts.testTag(Clickables.clickable(modifier, false, null, null, (Function0) expandBlock, 15), "INIT_DISCOUNT_" + keyPrefix), showDiscountText, 0L, 0, 0, 0, null,
                            composer, 0, 124);
                    Spacers.horizontalSpacer(2131166287, 0, composer);
                    Widgets.icon(PainterResources.painterResource(2131230930, 0, composer), null, Sizes.size(modifier, Dimensions.dimensionResource(2131165361, composer)), null, null, 0.0F, null, composer,
                            56, 120);
                    // Closes the full-width row, then the collapsed-branch group.
                    composer.end(true);
                    composer.end(false);
                }
                // Closes the group opened for the selected case.
                composer.end(false);
            } else {
                composer.startReplaceGroup(293509328);
                composer.end(false);
            }
            String dialogMessage = this.dialogMessage;
            // Without a dialog message, only an empty group is recorded and no divider is drawn.
            if (dialogMessage == null) {
                composer.startReplaceGroup(293549007);
                composer.end(false);
            } else {
                composer.startReplaceGroup(293549008);
                Dividers.divider(Widgets.paddingWithDefaults(modifier, 0.0F, Dimensions.dimensionResource(2131166283, composer), 1), 0, composer, 0, 2);
                // A one-element list of drawable ids passed to the icon-text widget.
                List icons = CollectionUtils.listOf(2131230957);
                // The whole width is clickable and calls onInfoClick; the tag OPEN_DIALOG does not
                // include keyPrefix.
                IconTexts.textWithIcons(Texts.testTag(Clickables.clickable(Sizes.fillMaxWidth, false, null, null, onInfoClick, 15), "OPEN_DIALOG"), dialogMessage, icons, 0L, null, 0, 0, 0, null,
                        composer, 0, 504);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
