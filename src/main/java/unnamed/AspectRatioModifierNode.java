/*
 * Sizes a single child to a fixed width-to-height ratio held in scale. measure tries up to eight
 * candidate sizes from the four sizeFrom helpers. Each helper packs width into the high 32 bits
 * and height into the low 32 bits of a long, with 0 meaning no usable size. The first nonzero
 * candidate becomes exact constraints for the child; if none is found, the incoming constraints
 * pass through. The intrinsic methods apply the same ratio to a bounded input and defer to the
 * child when the input is Integer.MAX_VALUE.
 */
package unnamed;

public final class AspectRatioModifierNode extends NodeBase implements LayoutMeasurer {

    /**
     * Width divided by height: widths are computed as height * scale and heights as width / scale,
     * so with scale 1.5 a height of 100 gives a width of 150.
     */
    public float scale;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            return Math.round(height * this.scale);
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final MeasureOutcome measure(MeasureHost host, MeasurableItem measurable, long constraints) {
        int i = 1;
        // tries each bound, first strictly within the constraints, then without that check
        long size = sizeFromMaxWidth(true, constraints);
        // A zero packed size means the previous helper found nothing, so each nested test falls
        // through to the next candidate; the nesting order sets the priority, with max width tried
        // first.
        if (PackedSizes.isEqual(size, 0L)) {
            size = sizeFromMaxHeight(true, constraints);
            if (PackedSizes.isEqual(size, 0L)) {
                size = sizeFromMinWidth(true, constraints);
                if (PackedSizes.isEqual(size, 0L)) {
                    size = sizeFromMinHeight(true, constraints);
                    if (PackedSizes.isEqual(size, 0L)) {
                        size = sizeFromMaxWidth(false, constraints);
                        if (PackedSizes.isEqual(size, 0L)) {
                            size = sizeFromMaxHeight(false, constraints);
                            if (PackedSizes.isEqual(size, 0L)) {
                                size = sizeFromMinWidth(false, constraints);
                                if (PackedSizes.isEqual(size, 0L)) {
                                    size = sizeFromMinHeight(false, constraints);
                                    if (PackedSizes.isEqual(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The constraints are pinned to an exact size only when some candidate succeeded;
        // otherwise the child measures against the incoming constraints unchanged.
        if (!PackedSizes.isEqual(size, 0L)) {
            // Unpacks width from the high half and height from the low half, the same layout each
            // sizeFrom helper writes.
            int width = (int) (size >> 32);
            int height = (int) (0xffffffffL & size);
            if (((width >= 0 ? 1 : 0) & (height < 0 ? 0 : i)) == 0) {
                InlineChecks.reportIllegalArgument("width and height must be >= 0");
            }
            constraints = ConstraintsFactory.create(width, width, height, height);
        }
        // The layout reports the child's own measured width and height and places it at offset 0
        // with no alignment lines.
        PlacedItem placed = measurable.measure(constraints);
        int placedWidth = placed.width;
        int placedHeight = placed.height;
        PlacementBlock block = new PlacementBlock(placed, 0);
        return host.layout(placedWidth, placedHeight, EmptyMaps.EMPTY, block);
    }

    /**
     * Derives width from the maximum height, so maxHeight 200 with scale 0.5 gives width 100,
     * packed as (100, 200). An unbounded maximum height, a rounded width of zero or less, or a
     * failed bounds check when z is true all return 0.
     */
    public final long sizeFromMaxHeight(boolean z, long j) {
        int maxHeight = ConstraintsHelper.getMaxHeight(j);
        if (maxHeight != Integer.MAX_VALUE) {
            int round = Math.round(maxHeight * this.scale);
            if (round > 0 && (!z || ConstraintChecks.isWithinBounds(round, maxHeight, j))) {
                return (long) round << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * Mirror of sizeFromMaxHeight that keeps the maximum width and divides by scale, so maxWidth
     * 300 with scale 1.5 gives height 200, packed as (300, 200).
     */
    public final long sizeFromMaxWidth(boolean z, long j) {
        int maxWidth = ConstraintsHelper.getMaxWidth(j);
        if (maxWidth != Integer.MAX_VALUE) {
            int round = Math.round(maxWidth / this.scale);
            if (round > 0 && (!z || ConstraintChecks.isWithinBounds(maxWidth, round, j))) {
                return (long) maxWidth << 32 | round & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * Uses the minimum height with no unbounded check; a minimum height of 0 rounds to width 0 and
     * so yields the no-result value 0.
     */
    public final long sizeFromMinHeight(boolean z, long j) {
        int minHeight = ConstraintsHelper.getMinHeight(j);
        int round = Math.round(minHeight * this.scale);
        if (round > 0 && (!z || ConstraintChecks.isWithinBounds(round, minHeight, j))) {
            return (long) round << 32 | minHeight & 0xffffffffL;
        }
        return 0L;
    }

    /**
     * A minimum width of 0 gives height 0 and therefore returns 0; otherwise the result is packed
     * as (minWidth, minWidth / scale rounded).
     */
    public final long sizeFromMinWidth(boolean z, long j) {
        int minWidth = ConstraintsHelper.getMinWidth(j);
        int round = Math.round(minWidth / this.scale);
        if (round > 0 && (!z || ConstraintChecks.isWithinBounds(minWidth, round, j))) {
            return (long) minWidth << 32 | round & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / this.scale);
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            return Math.round(height * this.scale);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / this.scale);
        }
        return measurable.maxIntrinsicHeight(width);
    }
}
