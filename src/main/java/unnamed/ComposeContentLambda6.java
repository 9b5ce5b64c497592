/*
 * Composable content function that, on each call, either skips its group or builds an inner
 * content lambda and renders it through the wrapped composition. All eighteen captured values are
 * set once in the constructor. Every value except composition is handed unchanged to
 * ContentLambdaImpl. rememberRetainedState keeps that lambda under a fixed key with the composer.
 */
package unnamed;

public final class ComposeContentLambda6 implements SuspendFunction2 {
    /**
     * Outer composable that receives the inner content lambda, the composer and the change flags.
     */
    public final ComposableLambda2 composition;
    public final SessionCallback viewModel;
    public final ScrollPadding scope;
    public final int index;
    public final int count;
    public final SessionHolder settingsState;
    public final StateValue layoutState;
    public final VisualTransformation theme;
    public final Modifier2 modifier;
    public final Modifier2 titleModifier;
    public final Modifier2 bodyModifier;
    public final Modifier2 footerModifier;
    public final RippleConfig colors;
    public final SessionConfig session;
    public final boolean isEnabled;
    public final ClickCallback onClick;
    public final ContentPadding padding;
    public final Density density;

    /**
     * The three box modifier parameters are stored under the field names titleModifier,
     * bodyModifier and footerModifier.
     */
    public ComposeContentLambda6(ComposableLambda2 composition,
                                 SessionCallback viewModel,
                                 ScrollPadding scope,
                                 int index,
                                 int count,
                                 SessionHolder settingsState,
                                 StateValue layoutState,
                                 VisualTransformation theme,
                                 Modifier2 modifier,
                                 Modifier2 titleBoxModifier,
                                 Modifier2 contentBoxModifier,
                                 Modifier2 footerBoxModifier,
                                 RippleConfig colors,
                                 SessionConfig session,
                                 boolean isEnabled,
                                 ClickCallback onClick,
                                 ContentPadding padding,
                                 Density density) {
        this.composition = composition;
        this.viewModel = viewModel;
        this.scope = scope;
        this.index = index;
        this.count = count;
        this.settingsState = settingsState;
        this.layoutState = layoutState;
        this.theme = theme;
        this.modifier = modifier;
        this.titleModifier = titleBoxModifier;
        this.bodyModifier = contentBoxModifier;
        this.footerModifier = footerBoxModifier;
        this.colors = colors;
        this.session = session;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.padding = padding;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        int mask = changed;
        // Bit 0 of the change mask is passed on as the force flag.
        int forceFlag = mask & 1;
        // Changes are assumed unless the low two bits are exactly 2. For example, mask 2 gives
        // false, while 0, 1 and 3 give true.
        boolean hasChanges = (mask & 3) != 2;
        // When the composer reports that no recomposition is needed, the group is skipped and
        // nothing is rebuilt.
        if (composer.shouldCompose(forceFlag, hasChanges)) {
            ComposableLambda2 contentLambda = ComposableLambdas.rememberRetainedState(
                    -44346382,
                    new ContentLambdaImpl(
                            viewModel,
                            scope,
                            index,
                            count,
                            settingsState,
                            layoutState,
                            theme,
                            modifier,
                            titleModifier,
                            bodyModifier,
                            footerModifier,
                            colors,
                            session,
                            isEnabled,
                            onClick,
                            padding,
                            density
                    ),
                    composer
            );
            // Fixed change flags handed to the outer composition together with the content lambda.
            Integer changedFlags = 6;
            composition.render(contentLambda, composer, changedFlags);
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return Unit.
        return Unit.INSTANCE;
    }
}
