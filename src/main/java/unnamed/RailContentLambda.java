/*
 * Three-argument composable body whose invoke receives a scope object, the composer and a
 * change-flags integer, and draws one of nine layouts chosen by kind: cases 0 through 7 and a
 * default for every other value. A constructor sets the three captured objects and the boolean
 * once, and each branch of invoke casts them to its own types. Most branches first pass bit 0 of
 * the flags and a test on bits 0x11 to shouldExecute, and call skipToGroupEnd when it declines.
 * Layout nodes follow one sequence: start a reusable node, create it when inserting or reuse it
 * otherwise, apply policy, locals, key hash and modifier, emit children, then end(true).
 * Conditional parts open a replace group with a distinct integer key for each outcome and close it
 * with end(false), even when that outcome draws nothing.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.OffsetDateTime;
import java.util.List;

/*
 * Composable content lambda shared by several screens; {@code kind} selects which
 * body is drawn and how the captured values are interpreted.
 */
public final class RailContentLambda implements Action3 {
    /**
     * Branch selector read once per invoke; the Product constructor fixes it at 5, the other three
     * constructors take it from the caller, and any value outside 0 to 7 reaches the default
     * branch.
     */
    public final int kind;
    /**
     * The three captured objects are stored untyped and cast by each branch, for example to
     * Product, Context and OffsetDateTime in case 5; passing objects of other types for a kind
     * throws ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Per-branch switch: it picks the button or the spinner in case 0, shows the badge in case 1,
     * requires text in case 2, picks colors in cases 3 and 4, and picks the header style in case
     * 7.
     */
    public final boolean flag;

    /**
     * Typed constructor for the product-card branch; it is the only constructor that fixes kind
     * itself instead of taking it as an argument.
     */
    public RailContentLambda(Product first, Context second, OffsetDateTime third, boolean flag) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // Shared values used across branches: boxScope aligns children inside a box, top is the
        // column arrangement, modifier is the empty modifier every chain starts from, and empty is
        // the marker rememberedValue returns when the slot holds nothing yet.
        BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
        VerticalArrangement top = Arrangements.TOP;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        EmptySlot empty = ComposerDefaults.EMPTY;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Always false, so in cases 5 and 6 the ternary passes the same value as the plain
        // comparison used in the other branches.
        boolean executeByDefault = false;
        switch (kind) {
            // Case 0 runs in a visibility scope and, unlike the other branches, never consults the
            // change flags, so it runs its whole body on every call.
            case 0:
                {
                    BikeShedLock lock = (BikeShedLock) first;
                    BikeShedHandler handler = (BikeShedHandler) second;
                    BikeShedScope scope = (BikeShedScope) third;
                    VisibilityScope visibilityScope = (VisibilityScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // This and the previous getClass call throw NullPointerException when the
                    // scope or the flags argument is null; their results are discarded.
                    visibilityScope.getClass();
                    // The density read from the composition local is passed to the size callback
                    // below and is also the key for rebuilding it.
                    ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    // The height state is remembered across calls and created once at 48 dp; the
                    // button branch hands it to MeasuredSizeCallback and the spinner branch reads
                    // it for its size, so both branches share one value.
                    Object remembered = composer.rememberedValue();
                    MutableObservableValue height = (MutableObservableValue) (remembered == empty
                            ? ComposeHelpers.createDpState(48.0F, composer) : remembered);
                    // With flag set the button appears only when a lock is present; a null lock
                    // still opens and closes its own keyed replace group, so each outcome keeps a
                    // distinct group.
                    if (flag) {
                        composer.startReplaceGroup(-493928778);
                        if (lock != null) {
                            composer.startReplaceGroup(-493884076);
                            ComposeWidgets.trackEvent(TrackingEvent.BIKE_SHED_LOCK_SELECTED, composer, 6);
                            UiModifier padded = LayoutKit.padding(modifier, ResourceValues.dimension(2131166281, composer));
                            // The positioning callback is rebuilt only when density changes or
                            // nothing is stored yet; otherwise the remembered instance is reused.
                            boolean densityChanged = composer.changed(density);
                            Object onPositioned = composer.rememberedValue();
                            if (densityChanged || onPositioned == empty) {
                                onPositioned = new MeasuredSizeCallback(density, height, 1);
                                composer.updateRememberedValue(onPositioned);
                            }
                            UiModifier measured = LayoutCallbacks.onPositioned(padded, (Action1) onPositioned);
                            String label = StringResources.string(2131951715, composer);
                            // Non-short-circuit OR makes all three change checks run, so each
                            // capture is compared and recorded every time; with || a true first
                            // check would skip the others.
                            boolean capturesChanged = composer.changedInstance(lock) | composer.changed(handler)
                                    | composer.changedInstance(scope);
                            Object onClick = composer.rememberedValue();
                            if (capturesChanged || onClick == empty) {
                                // The click handler captures lock, handler and scope, and is
                                // rebuilt when any of the three changes.
                                onClick = new ShedLockClick(lock, handler, scope);
                                composer.updateRememberedValue(onClick);
                            }
                            Buttons.primaryButton(measured, label, false, null, 0L, (Action) onClick, composer, 0, 28);
                            // Closes the lock group; the end call at the close of this branch then
                            // closes the flag group.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-493038396);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        // Without flag, a padded full-width box holds a progress indicator
                        // centered in it and sized by the stored height, which is 48 dp until the
                        // state changes.
                        composer.startReplaceGroup(-493003521);
                        UiModifier padded = LayoutKit.padding(Sizing.wrapContent(Sizing.FULL_WIDTH),
                                ResourceValues.dimension(2131166281, composer));
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        // Long.hashCode folds the composer's 64-bit compound key into the int the
                        // node stores.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // inserting is true while the group is first being built, so the node is
                        // created; otherwise the existing node is reused and the setters below run
                        // against it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are applied in this order
                        // before any child is emitted into the node.
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        Components.progressIndicator(0, 0, composer,
                                Sizing.size(boxScope.align(modifier, Alignments.CENTER),
                                        ((DpValue) height.getValue()).value));
                        // end(true) closes the box node, and the following end(false) closes the
                        // replace group opened for this branch.
                        composer.end(true);
                        composer.end(false);
                    }
                    return unit;
                }
            // Case 1 builds a column with an image box on top, holding a remote image and an
            // optional badge, followed by a padded column with title and subtitle.
            case 1:
                {
                    String imageUrl = (String) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnContentScope columnScope = (ColumnContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    columnScope.getClass();
                    // The composer receives bit 0 of the flags and whether bits 0x11 differ from
                    // 16: for changed = 16 that test is false, for 17 or 0 it is true; when
                    // execution is declined, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        HorizontalAlignment start = Alignments.START;
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        KeyHashApplier applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // A box nested in the column holds the image and badge; it reuses the
                        // constructor and setters fetched for the outer column.
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentLocalMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                        // updateKeyHash takes the same key hash setter and applier that the outer
                        // node used directly.
                        ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        // 1.3333334 is 4/3 as a float, applied on top of full width.
                        UiModifier imageModifier = Widgets.aspectRatio(Sizing.FULL_WIDTH, 1.3333334F);
                        PropertyRef[] properties = RemoteImage.PROPERTIES;
                        ResourcePainter placeholder = new ResourcePainter(2131231197);
                        ResourcePainter fallback = new ResourcePainter(2131231196);
                        RemoteImage.show(imageUrl, imageModifier, ImageScales.CROP, placeholder, fallback, composer, 25008, 616);
                        // With flag set a badge icon is drawn at the image box's top end;
                        // otherwise an empty replace group with its own key is emitted.
                        if (flag) {
                            composer.startReplaceGroup(1442044129);
                            // The chain runs background, padding, size, then alignment to TOP_END,
                            // so the rounded surface background lies outside the padding around
                            // the sized icon.
                            UiModifier badgeModifier = boxScope.align(Sizing.size(LayoutKit.padding(
                                    NodeUpdater.background(modifier, ColorTokens.SURFACE, Widgets.ROUNDED),
                                    ResourceValues.dimension(2131166266, composer)),
                                    ResourceValues.dimension(2131166261, composer)), Alignments.TOP_END);
                            LayoutKit.image(PainterResources.painter(2131231006, 0, composer), null, badgeModifier, null,
                                    null, 0.0F, null, composer, 56, 120);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1442512694);
                            composer.end(false);
                        }
                        // Closes the image box; the text column that follows is its sibling inside
                        // the outer column.
                        composer.end(true);
                        // The text column gets symmetric padding from two dimension resources,
                        // then its own column policy and node like the outer column.
                        UiModifier textPadding = LayoutKit.paddingSymmetric(modifier,
                                ResourceValues.dimension(2131166272, composer), ResourceValues.dimension(2131166253, composer));
                        ColumnPolicy textColumnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocalMap = composer.currentLocalMap();
                        UiModifier textModifier = ModifierMaterializer.materialize(composer, textPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, textModifier);
                        Widgets.headline(null, title, 0L, 1, 2, 0, null, composer, 27648, 101);
                        Widgets.body(null, subtitle, ColorResources.color(2131100766, composer), 1, 2, 0, null, composer,
                                27648, 97);
                        composer.end(true);
                        // The two end(true) calls close the text column and then the outer column,
                        // the reverse of the order in which they were started.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2 draws a confirm button whose enabled state depends on the input text, the
            // confirmed state and flag.
            case 2:
                {
                    ObservableValue inputState = (MutableObservableValue) first;
                    Action1 onConfirm = (Action1) second;
                    MutableObservableValue confirmed = (MutableObservableValue) third;
                    ItemScope itemScope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // hasText is 1 when the input's text content is non-empty, else 0.
                        int hasText = ((InputValue) inputState.getValue()).text.content.length() > 0 ? 1 : 0;
                        // The expression reduces to confirmed || hasText || !flag: once confirmed
                        // the button is enabled, and before that it needs text only when flag is
                        // set; for confirmed false, flag true and empty text the result is false.
                        boolean enabled = (Boolean) confirmed.getValue()
                                || !(Boolean) confirmed.getValue() && (hasText != 0 || !flag);
                        String label = StringResources.string(2131952264, composer);
                        // The click handler is rebuilt only when onConfirm changes or nothing is
                        // stored; it also captures the confirmed state object.
                        boolean callbackChanged = composer.changed(onConfirm);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == empty) {
                            onClick = new ConfirmClick(onConfirm, confirmed, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.primaryButton(null, label, enabled, null, 0L, (Action) onClick, composer, 0, 25);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3 draws a row with body text and, when an icon resource is given, a spacer and
            // a tinted icon after it.
            case 3:
                {
                    String description = (String) first;
                    String text = (String) second;
                    Number iconRes = (Integer) third;
                    RowContentScope rowScope = (RowContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The description falls back to the visible text when description is null.
                        UiModifier described = Descriptions.describe(modifier, description == null ? text : description);
                        int groupKey;
                        int colorRes;
                        // flag chooses both the color resource and the group key passed with it to
                        // GroupedResources.color, so each choice has its own group.
                        if (flag) {
                            groupKey = -667882569;
                            colorRes = 2131100767;
                        } else {
                            groupKey = -667881285;
                            colorRes = 2131100768;
                        }
                        Widgets.body(described, text, GroupedResources.color(composer, groupKey, colorRes, composer, false),
                                0, 0, 0, null, composer, 0, 120);
                        // The two group keys differ by one, so the with-icon and without-icon
                        // outcomes each keep their own group.
                        if (iconRes == null) {
                            composer.startReplaceGroup(770596316);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(770596317);
                            int iconId = iconRes.intValue();
                            ComposeUtils.horizontalSpacer(2131166272, 0, composer);
                            UiModifier iconModifier = Sizing.size(modifier, ResourceValues.dimension(2131165361, composer));
                            ImagePainter painter = PainterResources.painter(iconId, 0, composer);
                            // The icon tint follows flag like the text color above, but from a
                            // separate pair of color resources.
                            long tint = ColorResources.color(flag ? 2131100716 : 2131100718, composer);
                            LayoutKit.image(painter, null, iconModifier, null, null, 0.0F, new TintFilter(5, tint), composer,
                                    56, 56);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 draws a padded row: the transport's icon, the name label taking the free
            // width, and a trailing image.
            case 4:
                {
                    Transport transport = (Transport) first;
                    String name = (String) second;
                    ImagePainter icon = (ImagePainter) third;
                    ColumnContentScope columnScope = (ColumnContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        float spacing = ResourceValues.dimension(2131166259, composer);
                        // Children are spaced by a dimension resource and centered vertically in
                        // the row.
                        SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new AlignmentRule(5));
                        UiModifier padded = LayoutKit.padding(modifier, ResourceValues.dimension(2131166255, composer));
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(arrangement, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        TransportIcons.icon(transport, composer, 0);
                        long textColor = ColorResources.color(flag ? 2131099736 : 2131100767, composer);
                        // Weight 1 with fill true gives the label the width left over by the two
                        // icons, so the trailing image sits at the row's end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The semantics block is remembered without keys, so it is built on the
                        // first call and reused afterwards.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsBlock(13);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Widgets.label(SemanticsModifiers.semantics(weight, false, (Action1) semanticsBlock), name, textColor,
                                0, 0, 0, null, composer, 0, 120);
                        TintFilter tint;
                        // With flag set the trailing image is tinted with the same color resource
                        // as the label; otherwise tint is null and the image is drawn untinted.
                        if (flag) {
                            composer.startReplaceGroup(-460044712);
                            long tintColor = ColorResources.color(2131099736, composer);
                            tint = new TintFilter(5, tintColor);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1376420447);
                            composer.end(false);
                            tint = null;
                        }
                        LayoutKit.image(icon, null, null, null, null, 0.0F, tint, composer, 56, 60);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 5 puts ProductCardContent, built from the product, context, time and flag,
            // inside a card through ComposeUtils.rememberLambda with a fixed key.
            case 5:
                {
                    Product product = (Product) first;
                    Context context = (Context) second;
                    OffsetDateTime time = (OffsetDateTime) third;
                    ItemScope itemScope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : executeByDefault)) {
                        Components.card(null, null, false, false,
                                ComposeUtils.rememberLambda(-2087646295, new ProductCardContent(product, context, time, flag),
                                        composer),
                                composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6 shows the delivery info followed by a spacer whose height comes from a
            // top-padding dimension resource.
            case 6:
                {
                    Delivery delivery = (Delivery) first;
                    DeliveryConfig config = (DeliveryConfig) second;
                    List list = (List) third;
                    ItemScope itemScope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : executeByDefault)) {
                        DeliveryViews.deliveryInfo(delivery, config, this.flag, list, composer, 0);
                        float topPadding = ResourceValues.dimension(2131166264, composer);
                        ComposeWidgets.spacer(composer, LayoutKit.paddingSides(ModifierRoot.INSTANCE, 0.0F, topPadding, 0.0F,
                                0.0F, 13));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 7 draws a side-padded column with a heading chosen by mode, a header, a divider
            // framed by equal spacers, and the journey details.
            case 7:
                {
                    JourneyMode mode = (JourneyMode) first;
                    JourneySummary summary = (JourneySummary) second;
                    JourneyViewModel viewModel = (JourneyViewModel) third;
                    ItemScope itemScope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        float startPadding = ResourceValues.dimension(2131166264, composer);
                        float endPadding = ResourceValues.dimension(2131166264, composer);
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        UiModifier padded = LayoutKit.paddingSides(root, startPadding, 0.0F, endPadding, 0.0F, 10);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        // Ordinals 1 and 2 each load their own string under a distinct group key;
                        // any other ordinal emits an empty replace group and leaves heading null,
                        // which the headers then receive.
                        int ordinal = mode.ordinal();
                        String heading;
                        int groupKey;
                        int stringRes;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(1161451404);
                                composer.end(false);
                                heading = null;
                            } else {
                                groupKey = -1348010098;
                                stringRes = 2131952822;
                                heading = ComposeHelpers.groupedString(composer, groupKey, stringRes, composer, false);
                            }
                        } else {
                            groupKey = -1348013907;
                            stringRes = 2131952825;
                            heading = ComposeHelpers.groupedString(composer, groupKey, stringRes, composer, false);
                        }
                        // With flag set the contextual header uses the view model's current header
                        // text; otherwise the full header formats the last entry of
                        // viewModel.requests as a search request.
                        if (flag) {
                            composer.startReplaceGroup(1161528564);
                            JourneyHeaders.contextualHeader(heading, summary.title(), (String) viewModel.headerText.getValue(),
                                    composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1161665708);
                            JourneyHeaders.header(heading, summary.title(), summary.subtitle(), null,
                                    RequestFormatter.format((JourneySearchRequest) Lists.last(viewModel.requests)), composer,
                                    0, 8);
                            composer.end(false);
                        }
                        // The same dimension spaces the divider above and below.
                        ComposeWidgets.spacer(composer, LayoutKit.paddingSides(root, 0.0F,
                                ResourceValues.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                        Components.divider(null, 0, composer, 0, 3);
                        ComposeWidgets.spacer(composer, LayoutKit.paddingSides(root, 0.0F,
                                ResourceValues.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                        JourneyHeaders.details(summary, false, composer, 0, 2);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every kind other than 0 to 7 ends here; with flag set it shows a prompt or a
            // placeholder, and with flag clear it only emits an empty replace group.
            default:
                {
                    PageModel model = (PageModel) first;
                    Context context = (Context) second;
                    ObservableValue message = (ObservableValue) third;
                    ItemScope itemScope = (ItemScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (flag) {
                            composer.startReplaceGroup(-512306414);
                            // A null message shows the action prompt with an OpenAction built from
                            // model and context and rebuilt when either changes; any non-null
                            // message shows the placeholder instead.
                            if ((String) message.getValue() == null) {
                                composer.startReplaceGroup(-512257124);
                                boolean capturesChanged = composer.changedInstance(model) | composer.changedInstance(context);
                                Object onClick = composer.rememberedValue();
                                if (capturesChanged || onClick == empty) {
                                    onClick = new OpenAction(0, model, context);
                                    composer.updateRememberedValue(onClick);
                                }
                                EmptyStates.actionPrompt((Action) onClick, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-512128474);
                                EmptyStates.placeholder(0, composer);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-512014766);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The three general constructors store the same five values and differ only in where flag sits
     * in the parameter list, so a call must follow the order of the overload it picks.
     */
    public RailContentLambda(Object first, Object second, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Same fields as above; here flag follows the first object.
     */
    public RailContentLambda(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields again, with flag as the leading parameter.
     */
    public RailContentLambda(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
