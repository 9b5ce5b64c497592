/*
 * Composable content that builds one modifier chain and emits a single layout node holding the
 * given content. The modifier starts from the captured one plus Alignment.s. It then gets a shadow
 * step from layoutState, an offset computed from startOffset and scaleFactor, the shape, and the
 * elevation passed through the current Density. After that Tasks.r adds colors, a default ripple,
 * enabled and onSelected, and ModifierUtils.e wraps the result. When composer.O returns false the
 * whole body is skipped with composer.R().
 */
package unnamed;

public final class BoardRouteContent implements SuspendFunction2
{
    public final Modifier2 modifier;

    public final ComposeState layoutState;

    public final long startOffset;

    public final float scaleFactor;

    public final Shape shape;

    public final Request colors;

    public final boolean enabled;

    public final Function0 onSelected;

    public final float elevation;

    public final ComposableLambda2 content;

    public BoardRouteContent(float scaleFactor, float elevation, long startOffset, Shape shape, ComposableLambda2 content,
                             Function0 onSelected, Modifier2 modifier, Request colors,
                             ComposeState layoutState, boolean enabled)
    {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.startOffset = startOffset;
        this.scaleFactor = scaleFactor;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        // The second argument is false only when the low two bits of changed equal 2; e.g. changed
        // 2 passes (0, false).
        if(composer.O(changed & 1, (changed & 3) != 2))
        {
            LayoutDirection layoutDirection = CompositionLocals2.a;
            Alignment alignment = Alignment.s;
            Modifier2 modifierWithAlignment = this.modifier.D(alignment);
            long offset = ShapeHelper.e(this.startOffset, this.scaleFactor, composer);
            Object densityObject = composer.j(DensityLocals.h);
            float elevationValue = this.elevation;
            // elevation is read from the field and goes through the Density from DensityLocals.h
            // before it reaches ShapeHelper.d, so the same value gives a different shadow size on
            // different screen densities.
            float elevationPx = ((Density) densityObject).n0(elevationValue);
            Shape shape = this.shape;
            ComposeState layoutStateInstance = this.layoutState;
            Modifier2 shadowModifier = ShapeHelper.d(modifierWithAlignment, layoutStateInstance, offset, shape, elevationPx);
            RippleIndication ripple = Ripples.a(0.0F, 7, 0L, false);
            Function0 selected = this.onSelected;
            Request colors = this.colors;
            Modifier2 contentModifier = Tasks.r(shadowModifier, colors, ripple, this.enabled, null, selected, 24);
            Modifier2 finalModifier = ModifierUtils.e(contentModifier);
            LayoutMeasurePolicy measurePolicy = PainterFactory.d(Arrangement.u, true);
            // index is taken before the node is started; it is later compared with the slot value
            // to decide whether the key hash setter runs.
            int index = SearchRecordRow.G(composer);
            SlotTable slotTable = composer.l();
            Modifier2 finalModifier2 = ComposeRememberer.O(composer, finalModifier);
            // emit the layout node, then set its measure policy, locals, key hash and modifier
            UiNodeCompanion.c.getClass();
            NodeConstructor constructor = ComposeNodeSetters.b;
            composer.c0();
            boolean applyNeeded = composer.S;
            if(applyNeeded)
            {
                composer.k(constructor);
            }
            else
            {
                composer.l0();
            }
            // The measure policy and the slot table are set through O0 on every pass that is not
            // skipped, whether the node was just created with k or not.
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, composer, measurePolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, composer, slotTable);
            NodeUpdateFunction setKeyHash = ComposeNodeSetters.g;
            boolean alreadyApplied = composer.S;
            // The key hash setter runs when composer.S is true or the stored slot value differs
            // from index, so an unchanged index skips it on recomposition.
            if(alreadyApplied || !Equality.m(composer.L(), index))
            {
                ModifierHelper.u(index, composer, index, setKeyHash);
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, composer, finalModifier2);
            ComposableLambda2 content = this.content;
            // The content is composed last, after the measure policy, slot table, key hash and
            // modifier have been set on the node.
            BoundaryGenerator.o(0, content, composer, true);
        }
        else
        {
            composer.R();
        }
        return Unit.a;
    }
}
