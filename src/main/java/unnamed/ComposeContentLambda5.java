/*
 * Renders one of four header layouts through a UI composer, picked by the id fixed at
 * construction, from a captured title, text and ticketReturnEnabled flag. Cases 0 and 1 emit a
 * sized box that holds a row (status icon, spacer, title), with the body text aligned inside the
 * box; case 1 leaves the text out when it is null. Case 2 emits a row with the icon beside a
 * column of text and a coloured title, and any other id hands the values to DeliveryHeader.Header.
 * Each node goes through the same sequence: read the key hash and locals, start a reusable node,
 * create or reuse it, then apply policy, locals, key hash, init hook and modifier.
 */
package unnamed;

/**
 * Each instance is a two-argument callback that takes the composer and an Integer flags value; the
 * id picks the branch, and the three $ fields are the only captured data the branches read.
 */
public final class ComposeContentLambda5 implements SuspendFunction2 {
    /**
     * Branch selector for invoke: 0, 1 and 2 each have their own layout, and any other value goes
     * to the default branch.
     */
    public final int id;
    public final String $text;
    public final boolean $ticketReturnEnabled;
    public final String $title;

    /**
     * Always sets id 3, so instances built here take the default branch and delegate to
     * DeliveryHeader.Header.
     */
    public ComposeContentLambda5(int i, String text, String title, boolean ticketReturnEnabled) {
        this.id = 3;
        this.$text = text;
        this.$ticketReturnEnabled = ticketReturnEnabled;
        this.$title = title;
    }

    /**
     * Always sets id 2, the row-and-column layout in which $text is the first line and $title the
     * coloured second line.
     */
    public ComposeContentLambda5(String text, String title, boolean ticketReturnEnabled) {
        this.id = 2;
        this.$ticketReturnEnabled = ticketReturnEnabled;
        this.$text = text;
        this.$title = title;
    }

    /**
     * Takes the branch id directly, which makes it the only constructor that can select case 0 or
     * 1.
     */
    public ComposeContentLambda5(String str, boolean z, String str2, int i, byte b) {
        this.id = i;
        this.$text = str;
        this.$ticketReturnEnabled = z;
        this.$title = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        HorizontalArrangement rowArrangement = Arrangements.ROW_DEFAULT;
        UnitValue unit = UnitValue.INSTANCE;
        boolean ticketReturnEnabled = this.$ticketReturnEnabled;
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute allows it. It gets bit 0 of the flags and
                // whether the low two bits differ from 2: flags 2 give (0, false) and flags 3 give
                // (1, true). When it refuses, skipToGroupEnd is called and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float size = CommonUtils.dimensionResource(2131166255, composer);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // The outer box size comes from a dimension resource, and BaseModifier is
                    // chained after the size.
                    UiModifier modifier = ModifierExtensions.sized(root, size).then(BaseModifier.INSTANCE);
                    LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.BOX_DEFAULT, false);
                    // Key hash, local map and materialized modifier are read before the node
                    // starts, and the setters below apply them to that node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // While the composer is inserting, a new node is built with the shared
                    // constructor; otherwise the node already at this position is reused. In both
                    // cases the setters that follow update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, init hook,
                    // modifier. The inner node repeats this order, with updateCompositeKeyHash
                    // taking the key-hash setter and the hook together.
                    NodeSetter setPolicy = UiNodeSetters.SET_POLICY;
                    NodeUpdater.apply(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.apply(setLocals, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdater.apply(setKeyHash, composer, integer);
                    NodeHook initHook = UiNodeSetters.INIT_HOOK;
                    NodeUpdater.applyHook(composer, initHook);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.apply(setModifier, composer, materialized);
                    // The inner row uses the default horizontal arrangement and vertical
                    // alignment. It is emitted as a child of the box because the box group is
                    // still open.
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, Alignments.ROW_VERTICAL, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap1 = composer.currentLocalMap();
                    UiModifier materialized1 = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.apply(setPolicy, composer, rowPolicy);
                    NodeUpdater.apply(setLocals, composer, localMap1);
                    MiscUtils.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer, initHook);
                    NodeUpdater.apply(setModifier, composer, materialized1);
                    // Row children in order: a status icon driven by ticketReturnEnabled, a
                    // start-padded spacer, then the title.
                    StatusIcon.show(true, ticketReturnEnabled, composer, 6);
                    SpacerLayout.spacer(composer, ModifierExtensions.padded(root, CommonUtils.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                    TextComponents.titleText(null, this.$title, 0L, 0, 0, 0, null, composer, 0, 125);
                    // Closes the row before the body text, so the text becomes a second child of
                    // the box, placed by BOX_TEXT alignment rather than laid out in the row.
                    composer.end(true);
                    TextComponents.bodyText(boxScope.align(root, Alignments.BOX_TEXT), this.$text, 0L, 0, 0, 0, null, composer, 0, 124);
                    // Closes the outer box.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns the Unit singleton, so the result carries no data.
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same structure as case 0, but a different size resource is used for the box
                    // and for the spacer padding below.
                    float size = CommonUtils.dimensionResource(2131166256, composer);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier modifier = ModifierExtensions.sized(root, size).then(BaseModifier.INSTANCE);
                    LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.BOX_DEFAULT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiNodeSetters.SET_POLICY;
                    NodeUpdater.apply(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.apply(setLocals, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdater.apply(setKeyHash, composer, integer);
                    NodeHook initHook = UiNodeSetters.INIT_HOOK;
                    NodeUpdater.applyHook(composer, initHook);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.apply(setModifier, composer, materialized);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, Alignments.ROW_VERTICAL, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap1 = composer.currentLocalMap();
                    UiModifier materialized1 = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.apply(setPolicy, composer, rowPolicy);
                    NodeUpdater.apply(setLocals, composer, localMap1);
                    MiscUtils.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer, initHook);
                    NodeUpdater.apply(setModifier, composer, materialized1);
                    StatusIcon.show(true, ticketReturnEnabled, composer, 6);
                    SpacerLayout.spacer(composer, ModifierExtensions.padded(root, CommonUtils.dimensionResource(2131166253, composer), 0.0F, 0.0F, 0.0F, 14));
                    TextComponents.titleText(null, this.$title, 0L, 0, 0, 0, null, composer, 0, 125);
                    composer.end(true);
                    String text = this.$text;
                    // the text line is only emitted when a text is present
                    if (text == null) {
                        // Each branch opens a replace group under its own key, so the null and
                        // non-null shapes stay in separate groups; end(false) closes whichever one
                        // was opened.
                        composer.startReplaceGroup(-2127301790);
                    } else {
                        composer.startReplaceGroup(-2127301789);
                        TextComponents.bodyText(boxScope.align(root, Alignments.BOX_TEXT), text, 0L, 0, 0, 0, null, composer, 0, 124);
                    }
                    // end(false) closes the replace group, then end(true) closes the outer box.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 2 has no outer box. The sized row is the root node, holding the icon, a
                    // horizontal spacer and a column of two text lines.
                    VerticalAlignment rowVertical = Alignments.ROW_VERTICAL;
                    float size = CommonUtils.dimensionResource(2131166255, composer);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier modifier = ModifierExtensions.sized(root, size);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, rowVertical, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiNodeSetters.SET_POLICY;
                    NodeUpdater.apply(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.apply(setLocals, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdater.apply(setKeyHash, composer, integer);
                    NodeHook initHook = UiNodeSetters.INIT_HOOK;
                    NodeUpdater.applyHook(composer, initHook);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.apply(setModifier, composer, materialized);
                    StatusIcon.show(true, ticketReturnEnabled, composer, 6);
                    DimenSpacers.horizontalSpacer(2131166255, 0, composer);
                    // The column is emitted as a child of the row, so it follows the icon and the
                    // spacer.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_HORIZONTAL, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap1 = composer.currentLocalMap();
                    UiModifier materialized1 = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.apply(setPolicy, composer, columnPolicy);
                    NodeUpdater.apply(setLocals, composer, localMap1);
                    MiscUtils.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer, initHook);
                    NodeUpdater.apply(setModifier, composer, materialized1);
                    // Here $text is the first line and $title the second, shown in a resource
                    // colour. This is the reverse of cases 0 and 1, where the title leads.
                    TextComponents.bodyText(null, this.$text, 0L, 0, 0, 0, null, composer, 0, 125);
                    DimenSpacers.verticalSpacer(2131166266, 0, composer);
                    long color = ResourceColors.colorResource(2131100776, composer);
                    TextComponents.detailText(null, this.$title, color, 0, 0, 0, null, composer, 0, 121);
                    // The first end closes the column and the second closes the row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The flags argument is only null-checked through getClass. The three captured
                // values are passed straight through, with the result of interleaveBits(7) as the
                // first argument.
                DeliveryHeader.Header(TicketComposables2.interleaveBits(7), composer, this.$text, this.$title, ticketReturnEnabled);
                return unit;
            }
        }
    }
}
