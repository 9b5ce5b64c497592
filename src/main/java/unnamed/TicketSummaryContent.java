/*
 * Composable lambda that emits one padded, vertically centered row containing a single box. The
 * box holds two texts placed from its top-start corner: the title in a resource color, and the
 * value shifted right by a resource dimension plus valueIndent.
 */
package unnamed;

public final class TicketSummaryContent implements SuspendFunction2 {
    public final Modifier titleModifier;
    public final String title;
    /**
     * Extra start padding for the value, added to the resource dimension. The caller's
     * valueModifier is applied after that padding.
     */
    public final float valueIndent;
    public final Modifier valueModifier;
    public final String value;

    public TicketSummaryContent(Modifier titleModifier, String title, float valueIndent, Modifier valueModifier, String value) {
        this.titleModifier = titleModifier;
        this.title = title;
        this.valueIndent = valueIndent;
        this.valueModifier = valueModifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When shouldExecute declines, skipToGroupEnd keeps the output emitted earlier.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            // The start and end padding share one dimension resource, and the top and bottom
            // padding share another.
            float startPadding = DimensionResources.dimensionResource(2131166272, composer);
            float endPadding = DimensionResources.dimensionResource(2131166272, composer);
            float topPadding = DimensionResources.dimensionResource(2131166253, composer);
            float bottomPadding = DimensionResources.dimensionResource(2131166253, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierKt.padding(modifierCompanion, startPadding, topPadding, endPadding, bottomPadding);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberer.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            composer.startReusableNode();
            // A new node is created on the first composition and reused afterwards; the setters
            // update it either way.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            NodeInitializer initNode = ComposeUiNodeCompanion.initializeNode;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Box with no extra modifier. Both texts are its children, so they overlap unless the
            // value's padding separates them.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
            Modifier materialized1 = ComposeRememberer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, localMap1);
            StringConcat.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, materialized1);
            // The title color comes from a color resource, while the value text passes 0L for its
            // color.
            long color = ColorResources.colorResource(2131100776, composer);
            TextCard.bodyText(this.titleModifier, title, color, 0, 0, 0, null, composer, 0, 120);
            // The value's start padding is the dimension plus valueIndent: if the dimension
            // resolves to 16 and valueIndent is 8, the value starts 24 in.
            TextCard.bodyText(ModifierKt.paddingDefaults(modifierCompanion, DimensionResources.dimensionResource(2131166272, composer) + valueIndent, 0.0F, 0.0F, 0.0F, 14).then(valueModifier), value, 0L, 2, 2, 0, null, composer, 27648, 100);
            // The first end closes the box; the second closes the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
