/*
 * Composable body that emits a layout node with fixed minimum sizing and padding, then provides
 * backgroundColor and a resolved style to the wrapped content. Depending on the changed flags, it
 * either emits the node or skips the whole group.
 */
package unnamed;

public final class StyledSurfaceLambda implements SuspendFunction2 {
    public final float borderSize;

    public final long backgroundColor;

    public final ComposableLambda2 content;

    public StyledSurfaceLambda(float borderSize, long backgroundColor, ComposableLambda2 content) {
        this.borderSize = borderSize;
        this.backgroundColor = backgroundColor;
        this.content = content;

    }

    @Override
    public final Object invoke(Object seq, Object i) {
        Composer composer = (Composer) seq;
        final int i1 = ((Number) i).intValue();
        // When the low two bits of the changed value equal 2, the composer is told that skipping
        // is allowed; skipping jumps to the group end without touching the node.
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            final PaddingValuesImpl paddingValuesImpl = StyledSurfaceDefaults.padding;
            final Modifier modifier = ModifierKt.withPadding(ColumnLayout.sizeIn(FillSize.DEFAULT, 40.0f, 24.0f, this.borderSize, 8), paddingValuesImpl);
            final PainterHolder columnMeasurePolicy = PainterFactory.create(Arrangement.defaultAlignment, false);
            final int i2 = SearchRecordRow.compositeKeyHash(composer);
            final SlotTable currentCompositionLocalMap = composer.getCurrentLocalMap();
            final Modifier materializedModifier = ComposeRememberer.materialize(composer, modifier);
            ColorsHolder.companion.getClass();
            final Color2 color2 = ThemeDefaults2.primaryShape;
            // startReusableNode must be paired with the endNode below; a new node is created only
            // while inserting, and otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(color2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(ThemeDefaults2.fontBold, composer, columnMeasurePolicy);
            ComposeNodeUpdater.update(ThemeDefaults2.fontMedium, composer, currentCompositionLocalMap);
            final ComposeNodeKey helper = ThemeDefaults2.fontLight;
            // The composite key hash is written only on first insertion or when the remembered
            // value differs, which avoids repeated updates.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), i2)) {
                Unsupported.setCompositeKeyHash(i2, composer, i2, helper);
            }
            ComposeNodeUpdater.update(ThemeDefaults2.fontRegular, composer, materializedModifier);
            final StyleValue verticalScrollModifier = StyleResolver.resolve(DeliveryHeader.style, composer);
            final ProvidedKey styledVisibilityEffect = DefaultsHolder2.DEFAULT_SPEC;
            final ProvidedEntry proxy = HttpUtils.provide(this.backgroundColor, styledVisibilityEffect);
            // The content sees backgroundColor and the resolved style through these two provided
            // entries.
            final ProvidedEntry[] providers = {proxy, StyleLocalHolder.local.provides(verticalScrollModifier)};
            ComposableLambda2 composableLambda = this.content;
            SequenceBuilder.provideAll(providers, composableLambda, composer, 8);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
