/*
 * Lays out a scrollable page inside a composer pass. It keeps a coroutine scope, then a
 * TripleHolder of the NavigationRepository, that scope and a motion spec, then a PageContentBody,
 * and rebuilds each only when its inputs change. The body is then passed to PageLayout.render. The
 * constructor captures the repository, elevation, icons, content and change flags that drive these
 * checks.
 */
package unnamed;

public final class PageContent implements TwoArgFunction {
    public final int $$changed;
    public final NavigationRepository $contentState;
    public final float $elevation;
    public final ComposableLambda2 $leadingIcon;
    public final ComposableLambda2 $trailingIcon;
    public final ComposableLambda2 content;

    public PageContent(NavigationRepository navigationRepository, float elevation, ComposableLambda2 leadingIcon, ComposableLambda2 trailingIcon, ComposableLambda2 content, int i) {
        this.$contentState = navigationRepository;
        this.$elevation = elevation;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) flags).intValue();
        // The second argument depends on the low two bits of flags: flags 2 gives false, while 0
        // or 3 gives true. When the check fails, the else branch runs composer.R() and nothing is
        // laid out.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Stored values are read in a fixed order (scope, holder, body), and
            // ComposerCache.EMPTY means nothing was stored yet.
            Object scopeValue = composer.L();
            ComposerEmptyMarker composerEmptyMarker = ComposerCache.EMPTY;
            // The scope is created on the first pass only and reused afterwards.
            if (scopeValue == composerEmptyMarker) {
                scopeValue = TextCard.createScope(composer);
                composer.i0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ZoomEffectSpec zoomEffectSpec = AppUiUtils.resolveTypeFromComposer(MotionKey.DefaultSpatial, composer);
            NavigationRepository navigationRepository = this.$contentState;
            // The holder is rebuilt when the repository or the scope differs. The motion spec is
            // not among the checks, so a new spec alone keeps the old holder.
            boolean holderChanged = composer.f(navigationRepository) | composer.f(coroutineScope);
            Object holderValue = composer.L();
            if (holderChanged || holderValue == composerEmptyMarker) {
                holderValue = new TripleHolder(navigationRepository, coroutineScope, zoomEffectSpec);
                composer.i0(holderValue);
            }
            TripleHolder tripleHolder = (TripleHolder) holderValue;
            // The scroll modifier is bound to the same repository as the holder, then wrapped and
            // given zero insets.
            Modifier2 modifierWithZeroInsets = StringResources.withZeroInsets(ModifierBoxHelper.wrap(ParcelWriter.scrollableModifier(ColumnLayout.sized(ColumnLayout.root, Dimens.standard, 2), navigationRepository, false), false, new ScrollOption(10)));
            float f = this.$elevation;
            // Non-short-circuit | runs every comparison on each pass, so the sequence of composer
            // calls never depends on which input changed.
            boolean elevationChanged = composer.c(f) | composer.f(this.$leadingIcon);
            boolean iconsChanged = composer.f(this.$trailingIcon) | elevationChanged;
            ComposableLambda2 contentLambda = this.content;
            boolean bodyChanged = iconsChanged | composer.f(contentLambda) | composer.h(tripleHolder) | composer.d(this.$$changed);
            Object bodyValue = composer.L();
            // The body is rebuilt when the elevation, either icon, the content, the holder or the
            // change flags differ.
            if (bodyChanged || bodyValue == composerEmptyMarker) {
                PageContentBody body = new PageContentBody(f, this.$leadingIcon, this.$trailingIcon, tripleHolder, this.$$changed, this.content);
                composer.i0(body);
                bodyValue = body;
            }
            PageLayout.render(modifierWithZeroInsets, (TwoArgFunction) bodyValue, composer, 0, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
