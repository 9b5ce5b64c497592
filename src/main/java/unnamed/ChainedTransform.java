/*
 * Acts as a one-method function object whose behavior depends on kind, which is fixed by the
 * constructor used. Kind 0 places a column's measured children. Each child's horizontal position
 * comes from its own cross-axis alignment when it carries row/column parent data, and from the
 * column's horizontal alignment otherwise. Its vertical position is read from the precomputed
 * array at the same index. Any other kind builds an enter/exit transition pair for a paged content
 * change, choosing slide directions from the target page position, and attaches a size transform
 * built from the fourth spec. The four Object fields hold different types per kind, so the casts
 * in apply must match the constructors.
 */
package unnamed;

public final class ChainedTransform implements Function1 {
    public final Object first;
    public final Object fourth;
    /**
     * Selects the branch in apply: the placement constructor sets 0 and the transition constructor
     * sets 1; any value other than 0 takes the transition branch.
     */
    public final int kind;
    /**
     * In kind 0 this is the space passed to the alignment calls; in kind 1 it is passed to every
     * OffsetLambda built for the slides.
     */
    public final int mode;
    public final Object second;
    public final Object third;

    /**
     * The fourth argument, the per-child vertical positions, needs at least as many entries as
     * there are placeables, since apply indexes it once per child.
     */
    public ChainedTransform(PlaceableChild[] placeables, ColumnMeasure columnMeasure, int mainAxisSize, Density density, int[] crossAxisPositions) {
        this.kind = 0;
        this.first = placeables;
        this.second = columnMeasure;
        this.mode = mainAxisSize;
        this.third = density;
        this.fourth = crossAxisPositions;
    }

    @Override
    public final Object apply(Object scope) {
        switch (this.kind) {
            case 0: {
                PlaceableChild[] placeables = (PlaceableChild[]) this.first;
                ColumnMeasure columnMeasure = (ColumnMeasure) this.second;
                LayoutScope layoutScope = (Density) this.third;
                int[] positions = (int[]) this.fourth;
                PlacementScope placementScope = (PlacementScope) scope;
                int index = 0;
                // index keeps the child's slot in positions, so placeables and positions must be
                // in the same order.
                for (PlaceableChild child : placeables) {
                    int next = index + 1;
                    Object parentData = child.getParentData();
                    CrossAlignment alignment = null;
                    RowColumnData data;
                    if (parentData instanceof RowColumnData) {
                        data = (RowColumnData) parentData;
                    } else {
                        data = null;
                    }
                    LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                    if (data != null) {
                        alignment = data.crossAxisAlignment;
                    }
                    // A child's own alignment wins over the column default. The two align calls
                    // take the space and the child width in opposite argument order.
                    int position = alignment != null ? alignment.align(this.mode, child.width, layoutDirection) : columnMeasure.horizontalAlignment.align(child.width, this.mode, layoutDirection);
                    PlacementScope.place(placementScope, child, position, positions[index]);
                    index = next;
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionSpec2 spec = (TransitionSpec2) this.first;
                TransitionSpec2 enterSpec = (TransitionSpec2) this.second;
                TransitionSpec2 exitSpec = (TransitionSpec2) this.third;
                TransitionSpec2 sizeSpec = (TransitionSpec2) this.fourth;
                TransformPair transform;
                // Target position 1 uses one pairing. Every other position swaps it, so the offset
                // lambda built from mode drives entering content and the fixed SlideLambda drives
                // exiting content.
                if (((PageState) ((ColorCurve) scope).getTargetState()).position == 1) {
                    SlideLambda slideLambda = new SlideLambda(7);
                    ValueConverter converter = Transitions.offsetConverter;
                    SlideOffset enterOffset = new SlideOffset(slideLambda, 4);
                    // The slide, animated with the spec in first, is combined with the extra enter
                    // effect built from enterSpec.
                    EnterEffect enter = new EnterEffect(new TransitionData(null, new SlideSpec(enterOffset, spec), null, null, null, 125)).plus(Transitions.enterEffect(enterSpec, 2));
                    ExitEffect exit = Transitions.exitEffect(exitSpec, 2);
                    OffsetLambda offsetLambda = new OffsetLambda(this.mode, 1);
                    SlideOffset exitOffset = new SlideOffset(offsetLambda, 6);
                    transform = ComposeHelpers.togetherWith(enter, exit.plus(new ExitEffect(new TransitionData(null, new SlideSpec(exitOffset, spec), null, null, null, 125))));
                } else {
                    OffsetLambda offsetLambda = new OffsetLambda(this.mode, 1);
                    ValueConverter converter = Transitions.offsetConverter;
                    SlideOffset enterOffset = new SlideOffset(offsetLambda, 4);
                    EnterEffect enter = new EnterEffect(new TransitionData(null, new SlideSpec(enterOffset, spec), null, null, null, 125)).plus(Transitions.enterEffect(enterSpec, 2));
                    SlideLambda slideLambda = new SlideLambda(7);
                    SlideOffset exitOffset = new SlideOffset(slideLambda, 6);
                    transform = ComposeHelpers.togetherWith(enter, new ExitEffect(new TransitionData(null, new SlideSpec(exitOffset, spec), null, null, null, 125)).plus(Transitions.exitEffect(exitSpec, 2)));
                }
                // The size transform is attached after either branch, so both pairings animate
                // size with the fourth spec.
                ComposeLambdaFunction sizeLambda = new ComposeLambdaFunction(18, sizeSpec);
                transform.sizeTransform = new SizeChange(sizeLambda);
                return transform;
            }
        }
    }

    /**
     * Argument order differs from field order: the fourth argument goes into mode and the fifth
     * into fourth, which becomes the size spec.
     */
    public ChainedTransform(TransitionSpec2 transitionSpec2, TransitionSpec2 transitionSpec22, TransitionSpec2 transitionSpec23, int mode2, TransitionSpec2 transitionSpec24) {
        this.kind = 1;
        this.first = transitionSpec2;
        this.second = transitionSpec22;
        this.third = transitionSpec23;
        this.mode = mode2;
        this.fourth = transitionSpec24;
    }
}
