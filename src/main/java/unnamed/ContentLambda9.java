/*
 * Emits one layout node around the caller's content. It aligns the stored modifier to center, adds
 * a resolved tint and background, and passes the result with clip, border, enabled and onClick
 * through ComposeListHelper.configure. It then creates or reuses a node and sets the measure
 * policy, composition-local map, key hash and modifier on it before emitting content. All inputs
 * are fixed in final fields at construction, so every call of invoke works from the same values
 * and only the composer and change bits vary.
 */
package unnamed;

public final class ContentLambda9 implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final ComposeState shape;
    public final long durationMillis;
    public final float alpha;
    public final Shape colors;
    public final boolean clip;
    public final Request border;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda2 content;

    public ContentLambda9(Modifier2 modifier, ComposeState shape, long durationMillis, float alpha, Shape colors, boolean clip, Request border, boolean enabled, Function0 onClick, ComposableLambda2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.colors = colors;
        this.clip = clip;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When the low two bits of changed equal 2, the second argument is false. If shouldExecute
        // declines, the else branch skips to the group end and emits nothing.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LayoutCompanion companion = LayoutCompanions.INSTANCE;
            Modifier2 aligned = this.modifier.align(Alignment.CENTER);
            // The tint comes from durationMillis and alpha through ShapeHelper.resolveTint, which
            // also receives the composer.
            long tint = ShapeHelper.resolveTint(this.durationMillis, this.alpha, composer);
            float px = ((Density)composer.consume(DefaultsHolder.LocalDensity)).toPx(0.0F);
            Modifier2 boxModifier = ShapeHelper.applyBackground(aligned, this.shape, tint, this.colors, px);
            boxModifier = ModifierExtensions.wrap(ComposeListHelper.configure(boxModifier, this.clip, this.border, PaddingValues.create(0.0F, 7, 0L, false), this.enabled, null, this.onClick));
            BoxAlignment measurePolicy = BoxAlignmentFactory.create(Arrangement.CENTER, true);
            int keyHash = SearchRecordRow.compositeKeyHash(composer);
            SlotTable localMap = composer.getCompositionLocalMap();
            boxModifier = ComposeRememberer.rememberModifier(composer, boxModifier);
            ColorsHolder.companion.getClass();
            Color2 nodeFactory = ThemeDefaults2.primaryShape;
            // A node must be started before the updaters below run. On first insertion a new node
            // is built from nodeFactory; otherwise the node already at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
            ComposeNodeKey keyUpdater = ThemeDefaults2.fontLight;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value, so a recomposition with the same hash skips this update.
            if (composer.inserting || !ObjectUtils.equals(composer.rememberedValue(), keyHash)) {
                Unsupported.updateGroup(keyHash, composer, keyHash, keyUpdater);
            }

            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, boxModifier);
            // Content is emitted last, so it becomes a child of the node just configured.
            BoundaryGenerator.generate(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
