/*
 * Layout modifier that measures its single child with the padding removed from the incoming
 * constraints. It then reports a size equal to the child plus the padding, clamped to the
 * constraints, and places the child offset by the left and top padding. The left and right values
 * depend on layout direction, so start and end padding flip in right-to-left layouts.
 */
package unnamed;

public final class PaddingLayoutModifier extends ModifierNode implements LayoutNodeModifier {
    public FloatSource paddingState;

    @Override
    public final MeasureOutcome measure(MeasureContext density, MeasurableChild measurable, long constraints) {
        float left = this.paddingState.leftPadding(density.getLayoutDirection());
        float top = this.paddingState.topPadding();
        float right = this.paddingState.rightPadding(density.getLayoutDirection());
        float bottom = this.paddingState.bottomPadding();
        // Each side must be zero or more, otherwise layout fails. The checks are combined with a
        // bitwise AND, so all four comparisons always run.
        if (((DpMath.compare(left, 0.0F) >= 0 ? 1 : 0) & (DpMath.compare(top, 0.0F) >= 0 ? 1 : 0) & (DpMath.compare(right, 0.0F) >= 0 ? 1 : 0)
                & (DpMath.compare(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
            LayoutErrors.fail("Padding must be non-negative");
        }
        int leftPx = density.roundToPx(left);
        int horizontal = density.roundToPx(right) + leftPx;
        int topPx = density.roundToPx(top);
        int vertical = density.roundToPx(bottom) + topPx;
        // Offsetting by negative totals shrinks the child's constraints. For example, 16 px on the
        // left and 16 px on the right take 32 px from both the minimum and the maximum width.
        PlaceableChild node = measurable.measure(ConstraintsMath.offset(-horizontal, -vertical, constraints));
        // With a 100 px wide child and 32 px of horizontal padding, the reported width is 132 px
        // unless the constraints clamp it.
        int width = ConstraintsMath.constrainWidth(node.width + horizontal, constraints);
        int height = ConstraintsMath.constrainHeight(node.height + vertical, constraints);
        PlacementBlock translate = new PlacementBlock(node, leftPx, topPx, 3);
        return density.layout(width, height, EmptyLines.INSTANCE, translate);
    }
}
