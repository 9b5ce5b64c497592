/*
 * Draws one of fourteen composable bodies, picked by classId. The bodies range from a scrollable
 * debug page and an origin/destination input form to nav hosts, a settings header and a lazy seat
 * list. Each constructor fixes classId and stores up to six captured values in captured0 to
 * captured5. invoke(composer, flags) then casts those slots back to the types its case expects, so
 * a constructor and the case it feeds must agree on which slot holds what. Cases that test flags
 * either skip their group or open layout nodes, remember event handlers across recompositions and
 * call child composables; the other cases forward their captures to a single composable, and every
 * path returns the shared unit result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.core.settings.SettingsHeaderSections;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.offer.SeatSelection;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two-argument Lambda2 callback; all fields are final, so one instance is tied for
 * its lifetime to a single body and its captured values.
 */
public final class DebugScreenRenderer implements Lambda2 {
    // Selects which composable body invoke() runs.
    public final int classId;
    /**
     * Untyped capture slots whose meaning depends on classId; each case casts them back, so
     * storing the wrong type in a slot only shows up as a ClassCastException inside invoke.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /**
     * Generic constructor taking an explicit id. The mapping is crossed: fourth goes to captured4
     * and fifth to captured3, and the state argument ends up in captured5, where each case reads
     * it under its own cast.
     */
    public DebugScreenRenderer(Object first, Object second, Object third, Object fourth, Object fifth, MutableState2 state, int id) {
        this.classId = id;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured4 = fourth;
        this.captured3 = fifth;
        this.captured5 = state;
    }

    /**
     * Constructor for case 1; unlike most others it fills captured0 to captured5 in plain argument
     * order, and case 1 reads them back in that same order.
     */
    public DebugScreenRenderer(OriginStatus originStatus, String originText, Callable2 onOriginChange, String destinationText,
            Callable2 onDestinationChange, Callable2 onSwap) {
        this.classId = 1;
        this.captured0 = originStatus;
        this.captured1 = originText;
        this.captured2 = onOriginChange;
        this.captured3 = destinationText;
        this.captured4 = onDestinationChange;
        this.captured5 = onSwap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared values used by several cases: colorScheme is the first argument of every column
        // policy, fillSize the base modifier, emptyMarker the value getRemembered yields when
        // nothing is stored yet, and unit the result each case returns.
        ColorScheme colorScheme = ColorSchemeKey.DEFAULT;
        FillSize fillSize = FillSize.INSTANCE;
        EmptyMarker emptyMarker = EmptyMarker2.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.classId) {
            case 0: {
                // captured4 holds the deep-link callback and captured5 the context, matching the
                // constructor that sets classId 0.
                ModifierHolder modifierHolder = (ModifierHolder) this.captured0;
                DebugPrefs debugPrefs = (DebugPrefs) this.captured1;
                Callable2 permissionCallback = (Callable2) this.captured2;
                Activity activity = (Activity) this.captured3;
                Context context = (Context) this.captured5;
                Callable2 deepLinkCallback = (Callable2) this.captured4;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // Only the low two bits of flags are used. flags & 1 is passed on, and the second
                // argument is false only when those bits equal 2: flags 2 or 6 give false, while
                // flags 3 gives true. When shouldRender returns false, skipGroup is called instead
                // of the body.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // While the state reports isLoading, a full-size centred box with a progress
                    // indicator is drawn instead of the sections. The two branches open groups
                    // with different keys, so switching between loading and content replaces one
                    // whole group with the other.
                    if (((DebugUiState) modifierHolder.getValue()).isLoading) {
                        composer.startGroup(-1214675853);
                        FillModifier fillModifier = ColorSchemeValues.fillAll;
                        BoxAlignment boxPolicy = BoxAlignmentFactory.measurePolicy(ButtonColorsKey.center, false);
                        // The composite key is a long; Long.hashCode folds it into the int that
                        // the key-hash setter stores on the node.
                        int keyHash = Long.hashCode(composer.compositeKey);
                        LocalValues locals = composer.currentLocals();
                        Modifier2 modifier = AppearRoles.materialize(composer, fillModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Color2 factory = ComposeNodeSetters.nodeFactory;
                        // Every node here follows the same order: startNode, create with the
                        // factory while inserting or reuse otherwise, then set measure policy,
                        // locals, key hash and modifier. A later endGroup(true) closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeUpdater.set(ComposeNodeSetters.measurePolicySetter, composer, boxPolicy);
                        ComposeNodeUpdater.set(ComposeNodeSetters.localsSetter, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeUpdater.set(ComposeNodeSetters.keyHashSetter, composer, keyHashBoxed);
                        ComposeNodeUpdater.apply(composer, ComposeNodeSetters.keyHashApplier);
                        ComposeNodeUpdater.set(ComposeNodeSetters.modifierSetter, composer, modifier);
                        // The progress indicator is the box's only child, emitted after the node
                        // setup and before the node is closed.
                        AppHelpers.progress(0, 1, composer, null);
                        // endGroup(true) closes the box node and endGroup(false) closes the group
                        // opened with key -1214675853, pairing with the startNode and startGroup
                        // calls above.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1214246813);
                        // The content column fills the screen and scrolls vertically with a
                        // remembered scroll state. It is padded on all sides by a dimension
                        // resource read through the composer.
                        Modifier2 scrollModifier = ModifierKt.padAll(ModifierFactory.verticalScroll(ColorSchemeValues.fillAll,
                                ModifierFactory.rememberScroll(0, 1, composer), true), StringResources.dimension(2131166255, composer));
                        ColumnMeasure columnPolicy = ColumnMeasurePolicy.column(colorScheme, ButtonColorsKey.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKey);
                        LocalValues locals = composer.currentLocals();
                        Modifier2 modifier = AppearRoles.materialize(composer, scrollModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Color2 factory = ComposeNodeSetters.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeUpdater.set(ComposeNodeSetters.measurePolicySetter, composer, columnPolicy);
                        ComposeNodeUpdater.set(ComposeNodeSetters.localsSetter, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeUpdater.set(ComposeNodeSetters.keyHashSetter, composer, keyHashBoxed);
                        ComposeNodeUpdater.apply(composer, ComposeNodeSetters.keyHashApplier);
                        ComposeNodeUpdater.set(ComposeNodeSetters.modifierSetter, composer, modifier);
                        // Six titled sections follow, each with a fixed lambda key and flags 54.
                        // They are separated by 16-unit spacers and followed by a 32-unit spacer.
                        // ComposableLambda2 serves both the first and fourth sections, told apart
                        // by its last argument, 0 or 1.
                        ComposableFunctions.section("Local Preferences", ComposableLambdas.lambda(-68301589, new ComposableLambda2(debugPrefs, modifierHolder, 0), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 16.0f));
                        ComposableFunctions.section("OS Permissions", ComposableLambdas.lambda(443012450, new ComposableLambda3(permissionCallback, debugPrefs, activity, context, modifierHolder), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 16.0f));
                        ComposableFunctions.section("Auth & Age", ComposableLambdas.lambda(-67999709, new ComposableLambda4(modifierHolder, 3), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 16.0f));
                        ComposableFunctions.section("Remote Consent (Backend)", ComposableLambdas.lambda(-579011868, new ComposableLambda2(debugPrefs, modifierHolder, 1), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 16.0f));
                        ComposableFunctions.section("Remote Session (Backend)", ComposableLambdas.lambda(-1090024027, new ScreenContentLambda(activity, debugPrefs, modifierHolder, 13), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 16.0f));
                        ComposableFunctions.section("Deep-link Testing", ComposableLambdas.lambda(-1601036186, new Function0Impl(12, deepLinkCallback), composer), composer, 54);
                        ComposeContentSetter.spacer(composer, ColorSchemeValues.height(fillSize, 32.0f));
                        // Closes the column node and then the group opened with key -1214246813.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // Reached when shouldRender declines; none of the column's nodes or sections
                    // are emitted on this pass.
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                // Slots are read in plain order here, matching the case-1 constructor.
                OriginStatus originStatus = (OriginStatus) this.captured0;
                String originText = (String) this.captured1;
                Callable2 onOriginChange = (Callable2) this.captured2;
                String destinationText = (String) this.captured3;
                Callable2 onDestinationChange = (Callable2) this.captured4;
                Callable2 onSwap = (Callable2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // An outer box anchored top-start holds three children in order: a centred
                    // divider container, the input column, and inside the column a swap row.
                    ColorIndex topStart = ButtonColorsKey.topStart;
                    BoxAlignment outerPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
                    int outerKeyHash = Long.hashCode(composer.compositeKey);
                    LocalValues outerLocals = composer.currentLocals();
                    Modifier2 outerModifier = AppearRoles.materialize(composer, fillSize);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Color2 factory = ComposeNodeSetters.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter measurePolicySetter = ComposeNodeSetters.measurePolicySetter;
                    ComposeNodeUpdater.set(measurePolicySetter, composer, outerPolicy);
                    NodeSetter localsSetter = ComposeNodeSetters.localsSetter;
                    ComposeNodeUpdater.set(localsSetter, composer, outerLocals);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    NodeSetter keyHashSetter = ComposeNodeSetters.keyHashSetter;
                    ComposeNodeUpdater.set(keyHashSetter, composer, outerKeyHashBoxed);
                    NodeApplier keyHashApplier = ComposeNodeSetters.keyHashApplier;
                    ComposeNodeUpdater.apply(composer, keyHashApplier);
                    NodeSetter modifierSetter = ComposeNodeSetters.modifierSetter;
                    ComposeNodeUpdater.set(modifierSetter, composer, outerModifier);
                    ColorIndex center = ButtonColorsKey.center;
                    // The divider container takes its size from a dimension resource, with
                    // symmetric padding arguments of 0 and 38.
                    Modifier2 lineModifier = ModifierKt.padSymmetric(ColorSchemeValues.size(fillSize, StringResources.dimension(2131166276, composer)), 0.0f, 38.0f, 1);
                    BoxAlignment linePolicy = BoxAlignmentFactory.measurePolicy(center, false);
                    int lineKeyHash = Long.hashCode(composer.compositeKey);
                    LocalValues lineLocals = composer.currentLocals();
                    Modifier2 lineNodeModifier = AppearRoles.materialize(composer, lineModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(measurePolicySetter, composer, linePolicy);
                    ComposeNodeUpdater.set(localsSetter, composer, lineLocals);
                    // ComposeHelpers.setKeyHash stands in for the separate key-hash set and apply
                    // steps that the first node writes out explicitly.
                    ComposeHelpers.setKeyHash(lineKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ComposeNodeUpdater.set(modifierSetter, composer, lineNodeModifier);
                    // The line is a box of size 2 with a colour-resource background, whose shape
                    // is built from a dimension resource and stretched to full width by
                    // then(fillWidth).
                    BoxAlignmentFactory.box(ComposeNodeUpdater.background(ColorSchemeValues.size(fillSize, 2.0f), ColorResources.color(2131100725, composer),
                            new ComposableLambda5(StringResources.dimension(2131166285, composer))).then(ColorSchemeValues.fillWidth), composer, 0);
                    // Closes only the divider node; the outer box stays open for the column that
                    // follows.
                    composer.endGroup(true);
                    ColumnMeasure columnPolicy = ColumnMeasurePolicy.column(colorScheme, ButtonColorsKey.horizontalStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKey);
                    LocalValues columnLocals = composer.currentLocals();
                    Modifier2 columnModifier = AppearRoles.materialize(composer, fillSize);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(measurePolicySetter, composer, columnPolicy);
                    ComposeNodeUpdater.set(localsSetter, composer, columnLocals);
                    ComposeHelpers.setKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ComposeNodeUpdater.set(modifierSetter, composer, columnModifier);
                    OriginStatus notAwaiting = OriginStatus.NOT_AWAITING;
                    // The origin field is enabled only when originStatus is NOT_AWAITING; the same
                    // test gates the swap click further down.
                    boolean originEnabled = originStatus == notAwaiting;
                    String originLoading;
                    // Loading text is shown only while awaiting the origin. The else branch opens
                    // and closes an empty group, so both branches emit a group into the composer.
                    if (originStatus == OriginStatus.AWAITING_ORIGIN) {
                        originLoading = ComposeHelpers.loadingText(composer, -1756814569, 2131953799, composer, false);
                    } else {
                        composer.startGroup(1373392712);
                        composer.endGroup(false);
                        originLoading = null;
                    }
                    // The field shows originText, reports edits through onOriginChange and carries
                    // the INPUT_ORIGIN test tag; the flags 1572864 and 1 are passed as they stand.
                    InputFields.inputField(null, originEnabled, 2131230983, originLoading, originText, TextResources.string(2131952302, composer), "INPUT_ORIGIN", onOriginChange, composer, 1572864, 1);
                    // The swap row first holds the swap box and, after that box closes, the
                    // destination field.
                    BoxAlignment swapRowPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
                    int swapRowKeyHash = Long.hashCode(composer.compositeKey);
                    LocalValues swapRowLocals = composer.currentLocals();
                    Modifier2 swapRowModifier = AppearRoles.materialize(composer, fillSize);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(measurePolicySetter, composer, swapRowPolicy);
                    ComposeNodeUpdater.set(localsSetter, composer, swapRowLocals);
                    ComposeHelpers.setKeyHash(swapRowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ComposeNodeUpdater.set(modifierSetter, composer, swapRowModifier);
                    // The swap box is shifted 24 units upward, given a layer value of 1.0 and edge
                    // padding from a dimension resource, with mask 14 passed to padEdges.
                    Modifier2 swapModifier = ModifierKt.padEdges(LayerModifiers.layered(OffsetModifiers.offset(fillSize, 0.0f, -24.0f, 1), 1.0f), StringResources.dimension(2131166288, composer), 0.0f, 0.0f,
                            0.0f, 14);
                    BoxAlignment swapPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
                    int swapKeyHash = Long.hashCode(composer.compositeKey);
                    LocalValues swapLocals = composer.currentLocals();
                    Modifier2 swapNodeModifier = AppearRoles.materialize(composer, swapModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(measurePolicySetter, composer, swapPolicy);
                    ComposeNodeUpdater.set(localsSetter, composer, swapLocals);
                    ComposeHelpers.setKeyHash(swapKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                    ComposeNodeUpdater.set(modifierSetter, composer, swapNodeModifier);
                    BoxContent boxContent = BoxContent.INSTANCE;
                    // Two children are placed inside the box: a tinted shape aligned to the centre
                    // first, then the icon aligned to the centre-end.
                    AppHelpers.tintedShape(boxContent.align(fillSize, center), 2131100690, composer, 0, 0);
                    ImagePainter swapIcon = PainterResources.painter(2131231014, 0, composer);
                    String swapDescription = TextResources.string(2131952853, composer);
                    Modifier2 swapIconModifier = boxContent.align(ColorSchemeValues.width(ModifierKt.padAll(fillSize, StringResources.dimension(2131166253, composer)), StringResources.dimension(2131165359, composer)), ButtonColorsKey.centerEnd);
                    boolean swapEnabled = originStatus == notAwaiting;
                    // The click handler is rebuilt only when onSwap differs from the last run or
                    // nothing is stored yet. Otherwise the remembered instance is reused, so the
                    // clickable modifier receives the same handler object across recompositions.
                    boolean swapChanged = composer.hasChanged(onSwap);
                    Object swapClick = composer.getRemembered();
                    if (swapChanged || swapClick == emptyMarker) {
                        swapClick = new ClickLambda(19, onSwap);
                        composer.putRemembered(swapClick);
                    }
                    // The icon is clickable only while swapEnabled is true and carries the
                    // LOCATION_SWAP test tag; flags 8 and 120 are passed unchanged.
                    ModifierKt.iconImage(swapIcon, swapDescription, MaterialText.testTag(ClickModifiers.clickable(swapIconModifier, swapEnabled, null, null, (Callable2) swapClick, 14), "LOCATION_SWAP"), null, null,
                            0.0f, null, composer, 8, 120);
                    // Closes the swap box; the swap row, column and outer box are still open.
                    composer.endGroup(true);
                    // The destination field gets a colour-resource background with a rectangle
                    // shape, and passes false as its second argument where the origin field passes
                    // originEnabled.
                    Modifier2 destinationModifier = ComposeNodeUpdater.background(fillSize, ColorResources.color(2131100750, composer), MaterialText.rectangleShape);
                    String destinationLoading;
                    // Mirrors the origin branch for AWAITING_DESTINATION, with its own key for the
                    // empty group in the else path.
                    if (originStatus == OriginStatus.AWAITING_DESTINATION) {
                        destinationLoading = ComposeHelpers.loadingText(composer, -335471695, 2131953799, composer, false);
                    } else {
                        composer.startGroup(-1809618450);
                        composer.endGroup(false);
                        destinationLoading = null;
                    }
                    InputFields.inputField(destinationModifier, false, 2131230995, destinationLoading, destinationText, TextResources.string(2131952379, composer), "INPUT_DESTINATION", onDestinationChange, composer,
                            1572864, 2);
                    // Three nodes are still open at this point (the swap row, the column and the
                    // outer box), and this call receives three true flags to end them.
                    SettingsPrefs.endNodes(composer, true, true, true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                LayoutConfig layoutConfig = (LayoutConfig) this.captured0;
                TextBlock firstBlock = (TextBlock) this.captured1;
                ActivatedState firstState = (ActivatedState) this.captured2;
                // captured4 and captured3 are read crosswise, the same crossing the generic
                // constructors apply when storing their fourth and fifth arguments.
                TextBlock secondBlock = (TextBlock) this.captured4;
                BlockStyle blockStyle = (BlockStyle) this.captured3;
                ActivatedState secondState = (ActivatedState) this.captured5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwarding cases like this one make no render check. obj2 is only unboxed, so a
                // null would throw NullPointerException, and the captures go to one composable
                // with flags from ComposeBits.updateFlags(1).
                BlockLayouts.render(layoutConfig, firstBlock, firstState, secondBlock, blockStyle, secondState, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 3: {
                // onBack sits in captured2 because the case-3 constructor stores its first
                // argument there.
                Callable2 onBack = (Callable2) this.captured2;
                MutableState2 titleState = (MutableState2) this.captured0;
                PurchaseState purchaseState = (PurchaseState) this.captured1;
                Callable2 firstAction = (Callable2) this.captured4;
                Callable2 secondAction = (Callable2) this.captured3;
                Callable2 thirdAction = (Callable2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The title bar's text is the current string in titleState, and onBack is its
                    // seventh argument. Its trailing content is a keyed lambda capturing the
                    // purchase state, the three actions and titleState.
                    AppHelpers.titleBar((String) titleState.getValue(), false, 0, null, 0, null, onBack, null,
                            ComposableLambdas.lambda(-2044699948, new ComposableLambda3(purchaseState, firstAction, secondAction, thirdAction, titleState), composer), composer, 100663296, 190);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                Partner partner = (Partner) this.captured0;
                SettingsState settingsState = (SettingsState) this.captured1;
                MutableState2 recordState = (MutableState2) this.captured3;
                Callable2 firstCallback = (Callable2) this.captured2;
                Callable2 secondCallback = (Callable2) this.captured4;
                MutableState2 selectionState = (MutableState2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // A single column holds one record row; its node setup follows the same order
                    // as in case 0.
                    ColumnMeasure columnPolicy = ColumnMeasurePolicy.column(colorScheme, ButtonColorsKey.horizontalStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKey);
                    LocalValues locals = composer.currentLocals();
                    Modifier2 modifier = AppearRoles.materialize(composer, fillSize);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Color2 factory = ComposeNodeSetters.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeSetters.measurePolicySetter, composer, columnPolicy);
                    ComposeNodeUpdater.set(ComposeNodeSetters.localsSetter, composer, locals);
                    Integer keyHashBoxed = keyHash;
                    ComposeNodeUpdater.set(ComposeNodeSetters.keyHashSetter, composer, keyHashBoxed);
                    ComposeNodeUpdater.apply(composer, ComposeNodeSetters.keyHashApplier);
                    ComposeNodeUpdater.set(ComposeNodeSetters.modifierSetter, composer, modifier);
                    // The row value is read once, before the handlers are built, and passed
                    // straight to recordRow.
                    SearchRecordRow row = (SearchRecordRow) recordState.getValue();
                    // The two enum values are compared by ordinal. Using | rather than || makes
                    // all four checks run even when an earlier one is already true, and a change
                    // in any of them rebuilds the first handler.
                    boolean firstChanged = composer.hasChangedInt(partner.ordinal()) | composer.hasChangedInt(settingsState.ordinal()) | composer.hasChanged(recordState) | composer.hasChanged(firstCallback);
                    Object firstHandler = composer.getRemembered();
                    if (firstChanged || firstHandler == emptyMarker) {
                        firstHandler = new ComposableLambda7(partner, settingsState, firstCallback, selectionState, recordState, 0);
                        composer.putRemembered(firstHandler);
                    }
                    Callable2 firstAction = (Callable2) firstHandler;
                    boolean secondChanged = composer.hasChangedInt(partner.ordinal()) | composer.hasChangedInt(settingsState.ordinal()) | composer.hasChanged(recordState) | composer.hasChanged(secondCallback);
                    Object secondHandler = composer.getRemembered();
                    if (secondChanged || secondHandler == emptyMarker) {
                        // The second handler is the same lambda type with variant 1 and
                        // secondCallback. Its change test is the first one's, with secondCallback
                        // in place of firstCallback.
                        secondHandler = new ComposableLambda7(partner, settingsState, secondCallback, selectionState, recordState, 1);
                        composer.putRemembered(secondHandler);
                    }
                    ComposeBits.recordRow(row, firstAction, (Callable2) secondHandler, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                // Slots three to six are read crosswise; fourthSlot comes from captured4 and
                // fifthSlot from captured3.
                Lambda1 firstSlot = (Lambda1) this.captured0;
                Lambda1 secondSlot = (Lambda1) this.captured1;
                Lambda1 thirdSlot = (Lambda1) this.captured2;
                Lambda1 fourthSlot = (Lambda1) this.captured4;
                Lambda1 fifthSlot = (Lambda1) this.captured3;
                Lambda1 sixthSlot = (Lambda1) this.captured5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                SlotLayouts.slots(firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 6: {
                Modifier2 modifier = (Modifier2) this.captured0;
                Journey journey = (Journey) this.captured1;
                // The time value is read from captured3, where the case-6 constructor puts it.
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.captured3;
                Callable2 firstCallback = (Callable2) this.captured2;
                Callable2 secondCallback = (Callable2) this.captured4;
                Callable2 thirdCallback = (Callable2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                JourneyComposables.journeyCard(modifier, journey, offsetDateTime, firstCallback, secondCallback, thirdCallback, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 7: {
                CommuterViewModel commuterViewModel = (CommuterViewModel) this.captured0;
                PurchaseState purchaseState = (PurchaseState) this.captured1;
                Lambda2 navigate = (Lambda2) this.captured4;
                Callable2 callback = (Callable2) this.captured2;
                Activity activity = (Activity) this.captured3;
                MutableState2 dialogState = (MutableState2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The dialog flag comes from dialogState. The dismiss handler is remembered
                    // with no change check, so the first instance built is kept for as long as its
                    // slot stays stored.
                    boolean showDialog = (Boolean) dialogState.getValue();
                    Object dismiss = composer.getRemembered();
                    if (dismiss == emptyMarker) {
                        dismiss = new ComposableLambda8(dialogState, 24);
                        composer.putRemembered(dismiss);
                    }
                    SearchOptionRow.optionRow(showDialog, (Callable2) dismiss, composer, 48);
                    // The start route depends only on renewPeriod: null gives
                    // NAV_VIEW_MAIN_SEARCH, and any other value gives
                    // NAV_VIEW_RENEW_PERIOD_SELECTION.
                    String startRoute = commuterViewModel.renewPeriod == null ? "NAV_VIEW_MAIN_SEARCH" : "NAV_VIEW_RENEW_PERIOD_SELECTION";
                    // Instance checks cover the view model, purchase state and activity, while the
                    // navigate and callback lambdas use hasChanged. Any true result rebuilds the
                    // graph builder, and | keeps every check running.
                    boolean changed = composer.hasChangedInstance(commuterViewModel) | composer.hasChanged(navigate) | composer.hasChangedInstance(purchaseState) | composer.hasChanged(callback) | composer.hasChangedInstance(activity);
                    Object builder = composer.getRemembered();
                    if (changed || builder == emptyMarker) {
                        ComposableLambda9 graphBuilder = new ComposableLambda9(commuterViewModel, navigate, purchaseState, callback, activity, 12);
                        composer.putRemembered(graphBuilder);
                        builder = graphBuilder;
                    }
                    // purchaseState is the host's first argument and the route its second; the
                    // remembered builder supplies the destinations.
                    IconFactory.navHost(purchaseState, startRoute, null, null, null, null, null, null, (Lambda1) builder, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                PurchaseState purchaseState = (PurchaseState) this.captured0;
                OnboardingLink onboardingLink = (OnboardingLink) this.captured1;
                Journey journey = (Journey) this.captured4;
                Journey otherJourney = (Journey) this.captured3;
                List list = (List) this.captured5;
                Callable2 callback = (Callable2) this.captured2;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AppearRoles.journeyList(purchaseState, onboardingLink, journey, otherJourney, list, callback, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 9: {
                NavHostState navHostState = (NavHostState) this.captured0;
                Lambda1 builder = (Lambda1) this.captured1;
                Callable2 firstCallback = (Callable2) this.captured2;
                Callable2 secondCallback = (Callable2) this.captured4;
                Callable2 thirdCallback = (Callable2) this.captured3;
                Callable2 fourthCallback = (Callable2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                Equality.screen(navHostState, builder, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 10: {
                RtgbActivity rtgbActivity = (RtgbActivity) this.captured0;
                ProductListener productListener = (ProductListener) this.captured1;
                MutableState2 firstState = (MutableState2) this.captured2;
                MutableState2 secondState = (MutableState2) this.captured4;
                MutableState2 thirdState = (MutableState2) this.captured3;
                MutableState2 errorVisible = (MutableState2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int defaultFlag = RtgbActivity.DEFAULT_FLAG;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // A navigator is remembered with an empty navigator-type array. The graph
                    // lambda is rebuilt when the navigator, activity or product listener instance
                    // changes.
                    PurchaseState navigator = ComposeBits.rememberNavigator(new NavigatorType[0], composer);
                    Alignment2 startDestination = Alignment2.INSTANCE;
                    boolean graphChanged = composer.hasChangedInstance(navigator) | composer.hasChangedInstance(rtgbActivity) | composer.hasChangedInstance(productListener);
                    Object graph = composer.getRemembered();
                    if (graphChanged || graph == emptyMarker) {
                        graph = new ComposableLambda10(navigator, rtgbActivity, firstState, secondState, thirdState, productListener, 3);
                        composer.putRemembered(graph);
                    }
                    IconFactory.typedNavHost(navigator, startDestination, null, null, null, null, null, null, null, (Lambda1) graph, composer, 48);
                    // The error dialog's visibility comes from errorVisible, and its title,
                    // message and both button labels are read from the activity's string resources
                    // on each run.
                    boolean showError = (Boolean) errorVisible.getValue();
                    String dialogTitle = rtgbActivity.getString(2131953473);
                    String dialogMessage = rtgbActivity.getString(2131953471);
                    String confirmLabel = rtgbActivity.getString(2131953470);
                    boolean confirmChanged = composer.hasChangedInstance(rtgbActivity);
                    Object onConfirm = composer.getRemembered();
                    if (confirmChanged || onConfirm == emptyMarker) {
                        // The confirm handler captures the activity and errorVisible, and is
                        // rebuilt only when the activity instance changes.
                        onConfirm = new ContextStateLambda(6, rtgbActivity, errorVisible);
                        composer.putRemembered(onConfirm);
                    }
                    Callable2 confirmAction = (Callable2) onConfirm;
                    String dismissLabel = rtgbActivity.getString(2131953472);
                    Object onDismiss = composer.getRemembered();
                    // The dismiss handler captures only errorVisible, has no change check, and is
                    // built once and then reused.
                    if (onDismiss == emptyMarker) {
                        onDismiss = new StateResetLambda(errorVisible, 0);
                        composer.putRemembered(onDismiss);
                    }
                    ErrorDialogs.errorDialog(showError, dialogTitle, dialogMessage, confirmLabel, confirmAction, dismissLabel, (Callable2) onDismiss, composer, 1572864, 0);
                    boolean backChanged = composer.hasChangedInstance(navigator) | composer.hasChangedInstance(rtgbActivity);
                    Object onBack = composer.getRemembered();
                    if (backChanged || onBack == emptyMarker) {
                        // The back handler is rebuilt when the navigator or activity instance
                        // changes, and is installed with false as the first backHandler argument.
                        onBack = new ActionRunner2(navigator, secondState, rtgbActivity, 3);
                        composer.putRemembered(onBack);
                    }
                    ComposeNodeUpdater.backHandler(false, (Callable2) onBack, composer, 0, 1);
                    // The effect is keyed on unit, the same object on every run, and its lambda is
                    // rebuilt only when the navigator instance changes.
                    boolean effectChanged = composer.hasChangedInstance(navigator);
                    Object effect = composer.getRemembered();
                    if (effectChanged || effect == emptyMarker) {
                        effect = new ComposableLambda13(navigator, null, 0);
                        composer.putRemembered(effect);
                    }
                    MaterialText.launchedEffect((Lambda2) effect, composer, unit);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                PurchaseState purchaseState = (PurchaseState) this.captured0;
                SettingsNavigator settingsNavigator = (SettingsNavigator) this.captured1;
                MutableState2 state = (MutableState2) this.captured4;
                String text = (String) this.captured3;
                ActivatedState activatedState = (ActivatedState) this.captured5;
                Callable2 callback = (Callable2) this.captured2;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                SettingsHeaderSections.header(purchaseState, settingsNavigator, state, text, activatedState, callback, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            case 12: {
                Delivery delivery = (Delivery) this.captured0;
                DeliveryOptions deliveryOptions = (DeliveryOptions) this.captured1;
                Callable2 firstCallback = (Callable2) this.captured2;
                Callable2 secondCallback = (Callable2) this.captured4;
                Callable2 thirdCallback = (Callable2) this.captured3;
                Callable2 fourthCallback = (Callable2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                TicketComposables.deliverySection(delivery, deliveryOptions, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, ComposeBits.updateFlags(1));
                return unit;
            }
            default: {
                SeatSelection seatSelection = (SeatSelection) this.captured0;
                List seatList = (List) this.captured1;
                ArrayList arrayList = (ArrayList) this.captured2;
                Modifier2 modifier = (Modifier2) this.captured4;
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.captured3;
                MutableState2 state = (MutableState2) this.captured5;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The list state is remembered through the composer, so scroll position
                    // belongs to this composition rather than to this call.
                    Counter listState = ResultCallback3.rememberListState(0, 0, 3, composer);
                    // selectedIndex is a fresh holder on every invocation, starting at -2, and is
                    // reachable only through the item lambda built below.
                    Counter2 selectedIndex = new Counter2();
                    selectedIndex.value = -2;
                    Object remembered = composer.getRemembered();
                    // itemCount is remembered and starts at 0, so whatever is stored in it
                    // survives into later runs of this body.
                    if (remembered == emptyMarker) {
                        remembered = new IntValue(0);
                        composer.putRemembered(remembered);
                    }
                    IntValue itemCount = (IntValue) remembered;
                    // The list takes weight 1 with fill true. Its item builder captures the seat
                    // selection, seat list, array list, modifier, compose function, state,
                    // selectedIndex and itemCount.
                    FloatRounding.lazyColumn(new WeightModifier(1.0f, true), listState, null, null, null, null, false, null,
                            new TripActionLambda(seatSelection, selectedIndex, seatList, itemCount, arrayList, modifier, composeFunction3, state, 3), composer, 0, 508);
                    // hasItems is true only when itemCount is above 0 at this point: 0 gives false
                    // and 3 gives true. Since it is the effect key, only a switch between empty
                    // and non-empty changes that key.
                    Boolean hasItems = itemCount.get() > 0;
                    boolean listChanged = composer.hasChanged(listState);
                    Object effect = composer.getRemembered();
                    // The effect lambda captures listState and itemCount, and is rebuilt only when
                    // listState changes.
                    if (listChanged || effect == emptyMarker) {
                        effect = new ContentLambda4(listState, itemCount, null, 22);
                        composer.putRemembered(effect);
                    }
                    MaterialText.launchedEffect((Lambda2) effect, composer, hasItems);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for case 7: navigate goes to captured4, callback to captured2 and activity to
     * captured3, the slots case 7 casts them from.
     */
    public DebugScreenRenderer(CommuterViewModel viewModel, PurchaseState purchaseState, Lambda2 navigate, Callable2 callback, Activity activity, MutableState2 dialogState) {
        this.classId = 7;
        this.captured0 = viewModel;
        this.captured1 = purchaseState;
        this.captured4 = navigate;
        this.captured2 = callback;
        this.captured3 = activity;
        this.captured5 = dialogState;
    }

    /**
     * Constructor for case 3: onBack lands in captured2, titleState in captured0, secondAction in
     * captured3 and firstAction in captured4.
     */
    public DebugScreenRenderer(Callable2 onBack, MutableState2 titleState, PurchaseState purchaseState, Callable2 firstAction, Callable2 secondAction, Callable2 thirdAction) {
        this.classId = 3;
        this.captured2 = onBack;
        this.captured0 = titleState;
        this.captured1 = purchaseState;
        this.captured4 = firstAction;
        this.captured3 = secondAction;
        this.captured5 = thirdAction;
    }

    /**
     * Constructor for case 4: recordState goes to captured3 and firstCallback to captured2,
     * matching the casts in that case.
     */
    public DebugScreenRenderer(Partner partner, SettingsState settingsState, MutableState2 recordState, Callable2 firstCallback, Callable2 secondCallback, MutableState2 selectionState) {
        this.classId = 4;
        this.captured0 = partner;
        this.captured1 = settingsState;
        this.captured3 = recordState;
        this.captured2 = firstCallback;
        this.captured4 = secondCallback;
        this.captured5 = selectionState;
    }

    /**
     * Constructor for case 6, with the time stored in captured3 and the three callbacks in
     * captured2, captured4 and captured5.
     */
    public DebugScreenRenderer(Modifier2 modifier, Journey journey, OffsetDateTime time, Callable2 firstCallback, Callable2 secondCallback, Callable2 thirdCallback, int flags) {
        this.classId = 6;
        this.captured0 = modifier;
        this.captured1 = journey;
        this.captured3 = time;
        this.captured2 = firstCallback;
        this.captured4 = secondCallback;
        this.captured5 = thirdCallback;
    }

    /**
     * Constructor for case 0: uiState is stored in captured0, which case 0 reads as a
     * ModifierHolder; the context goes to captured5 and the deep-link callback to captured4.
     */
    public DebugScreenRenderer(MutableState2 uiState, DebugPrefs debugPrefs, Callable2 permissionCallback, Activity activity, Context context, Callable2 deepLinkCallback) {
        this.classId = 0;
        this.captured0 = uiState;
        this.captured1 = debugPrefs;
        this.captured2 = permissionCallback;
        this.captured3 = activity;
        this.captured5 = context;
        this.captured4 = deepLinkCallback;
    }

    /**
     * Constructor with an explicit id. Its layout, purchase state in captured0 and callback in
     * captured2, matches what cases 8 and 11 read.
     */
    public DebugScreenRenderer(PurchaseState purchaseState, Object second, Object fourth, Object fifth, Object sixth, Callable2 callback, int flags, int id) {
        this.classId = id;
        this.captured0 = purchaseState;
        this.captured1 = second;
        this.captured4 = fourth;
        this.captured3 = fifth;
        this.captured5 = sixth;
        this.captured2 = callback;
    }

    /**
     * Constructor with an explicit id for bodies that take four Lambda3 values; as in the other
     * generic constructors, fourth goes to captured4 and fifth to captured3.
     */
    public DebugScreenRenderer(Object first, Object second, Lambda3 third, Lambda3 fourth, Lambda3 fifth, Lambda3 sixth, int flags, int id) {
        this.classId = id;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured4 = fourth;
        this.captured3 = fifth;
        this.captured5 = sixth;
    }
}
