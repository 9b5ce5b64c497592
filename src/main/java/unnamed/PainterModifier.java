/*
 * Layout-and-draw modifier node that sizes its child from a painter's intrinsic size, then draws
 * the painter scaled and aligned inside the node's bounds. Sizes travel as longs packing two
 * floats, with width in the high 32 bits and height in the low 32 bits. measure and the four
 * intrinsic methods all go through modifyConstraints to turn the painter size into child
 * constraints. draw repeats the same scaling against the final draw size. In both paths
 * contentScale supplies the scale factor, and in draw alignment supplies the placement offset.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements LayoutNodeModifier, DrawNodeModifier {
    /**
     * Settings read on every measure and draw: sizeToIntrinsics gates intrinsic sizing, alignment
     * positions the scaled painter, contentScale yields the scale factor, and alpha and
     * colorFilter go unchanged to Painter.draw.
     */
    public Painter painter;
    public boolean sizeToIntrinsics;
    public TimeAdjuster alignment;
    public LongCombiner contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is the packed value of an unspecified size.
    public static boolean hasSpecifiedAndFiniteWidth(long j) {
        if (SizeUtil.equal(j, 9205357640488583168L)) {
            return false;
        }
        // The width float sits in the high 32 bits. Clearing its sign bit before the compare lets
        // a negative width pass or fail on its magnitude alone.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    public static boolean hasSpecifiedAndFiniteHeight(long j) {
        if (SizeUtil.equal(j, 9205357640488583168L)) {
            return false;
        }
        // Same test on the low 32 bits, which hold the height.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        // With intrinsic sizing on, the child's answer is raised to at least the minimum width
        // that modifyConstraints derives from the painter for constraints built around i.
        if (useIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, 0, 0, i, 7));
            return Math.max(Constraints.minWidth(constraints), measurable.minIntrinsicWidth(i));
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final boolean useIntrinsicSize() {
        // Intrinsic sizing applies only when it is enabled and the painter reports a size other
        // than the unspecified packed value.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long modifyConstraints(long constraints) {
        // The flags are kept as 0/1 ints. Because && binds tighter than ||, the early return fires
        // when both dimensions are fixed, or when both are bounded and intrinsic sizing is off.
        int hasBoundedDimens = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints) ? 1 : 0;
        int hasFixedDimens = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints) ? 1 : 0;
        if (!useIntrinsicSize() && hasBoundedDimens != 0 || hasFixedDimens != 0) {
            // In that case the painter is ignored, and a copy built from the incoming maximum
            // width and height is returned.
            return Constraints.copy(constraints, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A missing or non-finite intrinsic dimension falls back to the constraint minimum. Both
        // values are then clamped into the constraints and repacked as floats.
        int intrinsicWidth = hasSpecifiedAndFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.minWidth(constraints);
        int intrinsicHeight = hasSpecifiedAndFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.minHeight(constraints);
        int constrainedWidth = ConstraintsKt.constrainWidth(intrinsicWidth, constraints);
        int constrainedHeight = ConstraintsKt.constrainHeight(intrinsicHeight, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
        // Worked example: a 100x50 painter under width 0..200 and height 0..300 clamps to 100x50.
        // The painter size becomes the source, and a scale factor of 1 in both axes keeps 100x50.
        if (useIntrinsicSize()) {
            float srcWidth = !hasSpecifiedAndFiniteWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !hasSpecifiedAndFiniteHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L))
                    : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero clamped width or height yields the packed zero size, instead of asking
            // contentScale to scale into an empty box.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0L;
            } else {
                size = IconFactory.timesScale(srcSize, this.contentScale.computeScaleFactor(srcSize, size));
            }
        }
        // The scaled size is rounded and clamped a second time, since scaling can push it outside
        // the constraints.
        return Constraints.copy(constraints, ConstraintsKt.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0, ConstraintsKt.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        if (useIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, i, 0, 0, 13));
            return Math.max(Constraints.minHeight(constraints), measurable.minIntrinsicHeight(i));
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        if (useIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, 0, 0, i, 7));
            return Math.max(Constraints.minWidth(constraints), measurable.maxIntrinsicWidth(i));
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(Density receiver, Measurable measurable, long j) {
        // The child is measured under the painter-adjusted constraints, and this layout takes
        // exactly the child's measured width and height.
        PlaceableChild placeable = measurable.measure(modifyConstraints(j));
        return receiver.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new MotionLambda(placeable, 7));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, Measurable measurable, int i) {
        if (useIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsKt.createConstraints(0, i, 0, 0, 13));
            return Math.max(Constraints.minHeight(constraints), measurable.maxIntrinsicHeight(i));
        }
        return measurable.maxIntrinsicHeight(i);
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        CanvasDrawScope drawScope = scope.canvasDrawScope;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Unlike modifyConstraints, a missing painter dimension here falls back to the current
        // draw size rather than to a constraint minimum.
        float srcWidth = hasSpecifiedAndFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float srcHeight = hasSpecifiedAndFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))
                : Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
        long scaledSize;
        if (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = IconFactory.timesScale(srcSize, this.contentScale.computeScaleFactor(srcSize, drawScope.getSize()));
        }
        // Both sizes are rounded to whole pixels and packed as ints for alignment. The returned
        // offset is unpacked the same way, x from the high half and y from the low half.
        long offset = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L,
                (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L, scope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((DrawTransform) drawScope.drawContext.transform).translate(dx, dy);
        // The translation is undone in finally, so an exception from Painter.draw does not leave
        // the canvas shifted for later drawing.
        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((DrawTransform) drawScope.drawContext.transform).translate(-dx, -dy);
        }
        // Child content is drawn after the painter and without the translation, so it appears on
        // top of the painter.
        scope.drawContent();
    }
}
