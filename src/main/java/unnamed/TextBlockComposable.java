/*
 * Column-scope composable that lays out one padded Row. The row holds the count as text and a
 * spacer, then a Column with the title and a link block that animates in when isVisible. A
 * weighted spacer follows, then trailing content that animates in when isChecked. Nodes are built
 * with the Compose sequence: start, create or reuse, then set policy, locals, hash and modifier.
 * Each Row or Column is closed with end(true) in nesting order.
 */
package unnamed;

public final class TextBlockComposable implements ComposeFunction3 {
    public final int count;
    public final boolean isChecked;
    public final String title;
    public final boolean isVisible;
    public final String linkUrl;

    public TextBlockComposable(int count, String title, String linkUrl, boolean isChecked, boolean isVisible) {
        this.count = count;
        this.isChecked = isChecked;
        this.title = title;
        this.isVisible = isVisible;
        this.linkUrl = linkUrl;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body is skipped only when (changed & 0x11) equals 16; any other value, or bit 0 set,
        // makes it run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            float padding = CommonHelpers.dimensionResource(2131166255, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingAll(modifierCompanion, padding);
            RowMeasure rowPolicy = RowMeasurePolicy.create(Arrangement.start, Alignments.centerVertically, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeCheck checkNode = NodeSetters.checkNode;
            NodeUpdater.runCheck(composer, checkNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            // The count text gets a minimum width from a dimension resource and no height
            // constraint.
            TextCard.text(SizeModifiers.defaultMinSize(modifierCompanion, CommonHelpers.dimensionResource(2131166255, composer), 0.0F, 2),
                    String.valueOf(this.count), 0L, 0, 0, 0, null, composer, 0, 124);
            // Fixed horizontal gap between the count and the title column.
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, CommonHelpers.dimensionResource(2131166272, composer)));
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.create(Arrangement.top, Alignments.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifier.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap1);
            ComposeInline.updateCompositeKeyHash(hashCode1, composer, setHash, composer, checkNode);
            NodeUpdater.set(setModifier, composer, modifier1);
            TextCard.text(null, this.title, 0L, 0, 0, 0, null, composer, 0, 125);
            boolean isVisible = this.isVisible;
            // Both branches open a replace group with distinct keys so toggling isVisible swaps
            // the group; only the visible branch adds the spacer.
            if (isVisible) {
                composer.startReplaceGroup(839884950);
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, CommonHelpers.dimensionResource(2131166266, composer)));
                composer.end(false);
            } else {
                composer.startReplaceGroup(839994504);
                composer.end(false);
            }
            // The link content is remembered under a fixed key and wraps linkUrl.
            ComposableLambda linkContent = ComposableLambdas.rememberComposableLambda(1291484130, new ValueLambda(this.linkUrl, 1), composer);
            // The link block's visibility animates with the same isVisible flag that adds the
            // spacer above it.
            AnimatedVisibilityViews.columnAnimatedVisibility(ColumnScopeInstance.INSTANCE, isVisible, null, null, null, null,
                    linkContent, composer, 1572870, 30);
            // Closes the title Column.
            composer.end(true);
            // Weight 1 with fill takes the row's remaining width, pushing the trailing content to
            // the end.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            ComposableLambda trailing = ComposableSingletons.trailingContent;
            AnimatedVisibilityViews.animatedVisibility(this.isChecked, null, null, null, null, trailing, composer, 1572870);
            // Closes the Row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
