/*
 * Layout modifier that measures its child inside insets and places the child shifted right and
 * down by the left and top insets. Each inset is the difference between two edge sources.
 */
package unnamed;

public class PaddedLayoutModifier extends ModifierBase implements LayoutNodeModifier {
    public LayoutMeasurer innerModifier;

    public PaddedLayoutModifier(LayoutMeasurer innerModifier) {
        this.innerModifier = innerModifier;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasureTarget measurable, long constraints) {
        // Each side is start's value minus end's value for that side. Left and right are resolved
        // for the current layout direction.
        int left = this.start.getWidth(scope, scope.getLayoutDirection()) - this.end.getWidth(scope, scope.getLayoutDirection());
        int top = this.start.getTop(scope) - this.end.getTop(scope);
        int right = this.start.getRight(scope, scope.getLayoutDirection()) - this.end.getRight(scope, scope.getLayoutDirection());
        int bottom = this.start.getBottom(scope) - this.end.getBottom(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // Example: left 4 and right 6 give horizontal 10. A child that measures 50 wide yields 60,
        // which is then clamped to the incoming constraints.
        PlaceableChild placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints);
        return scope.layout(width, height, EmptyMapping.INSTANCE, new PlacementCallback(placeable, left, top, 0));
    }

    @Override
    public final LayoutMeasurer combine(LayoutMeasurer other) {
        return new CombinedLayoutMeasurer(other, this.innerModifier);
    }

    /**
     * Unregisters from ColorCache after the base detach has run.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        ColorCache.unregister(this);
    }
}
