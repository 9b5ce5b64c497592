/*
 * Layout modifier that fixes the child's size on each bounded axis its orientation permits,
 * scaling that axis's maximum by aspectRatio and clamping the result, then measures the child once
 * with those bounds and lays out at the child's measured size. Axes that are unbounded, or
 * excluded by orientation, pass the incoming min and max through unchanged.
 */
package unnamed;

public final class AspectRatioLayout extends ModifierNode implements MeasuringNode {
    public float aspectRatio;
    public FillDirection orientation;

    // Each bounded axis that the orientation allows is scaled from its maximum and clamped to the constraints
    @Override // unnamed.MeasuringNode
    public final MeasureOutcome measure(MeasureContext scope, MeasureTarget measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (SizeBounds.hasBoundedWidth(constraints) && this.orientation != FillDirection.Vertical) {
            // Example: max width 400 and aspectRatio 0.5 give round(200.0) = 200, so with min 0
            // the child gets exactly 200..200, while aspectRatio 1.5 gives 600, cut back to 400.
            int width = Math.round(SizeBounds.maxWidth(constraints) * this.aspectRatio);
            int lower = SizeBounds.minWidth(constraints);
            int upper = SizeBounds.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = SizeBounds.minWidth(constraints);
            maxWidth = SizeBounds.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        // Vertical skips only the width branch and Horizontal skips only this height branch, so
        // any other orientation fixes both axes.
        if (SizeBounds.hasBoundedHeight(constraints) && this.orientation != FillDirection.Horizontal) {
            int height = Math.round(SizeBounds.maxHeight(constraints) * this.aspectRatio);
            int lower = SizeBounds.minHeight(constraints);
            int upper = SizeBounds.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = SizeBounds.minHeight(constraints);
            maxHeight = SizeBounds.maxHeight(constraints);
        }
        PlaceableChild placeable = measurable.measure(SizeBoundsUtil.create(minWidth, maxWidth, minHeight, maxHeight));
        // The size reported to scope.layout is the placeable's measured size, not the bounds
        // computed above.
        int width = placeable.width;
        int height = placeable.height;
        PlacementCallback placement = new PlacementCallback(placeable, 6);
        return scope.layout(width, height, EmptyMapping.INSTANCE, placement);
    }
}
