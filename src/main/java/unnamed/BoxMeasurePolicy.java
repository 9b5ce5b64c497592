/*
 * Lays out children on top of one another in a box. Every child is measured with the box's own
 * constraints, and the box takes the largest child width and the largest child height. Each
 * intrinsic query returns the largest answer among the children. The measured size is also written
 * into the shared sizeState, packed into one long. Once a lookahead pass has run, only lookahead
 * passes write that size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy implements PainterHolder {
    public final SizeHolder sizeState;
    /**
     * Set by the first lookahead measure and never cleared here. After that, a plain measure pass
     * leaves sizeState alone, so the lookahead size is the one kept.
     */
    public boolean hasMeasured;

    public BoxMeasurePolicy(SizeHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List measurables, int width) {
        // With no children the box has no intrinsic size, so the result is 0 and no child is
        // asked.
        if (measurables.isEmpty()) {
            return 0;
        }
        int intrinsicHeight = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            // Runs over indices 1..lastIndex inclusive, breaking after the last one. With a single
            // child the guard above skips the loop and child 0's value is returned.
            for (int i = 1; ; i++) {
                int height = ((Measurable) measurables.get(i)).maxIntrinsicHeight(width);
                if (height > intrinsicHeight) intrinsicHeight = height;
                if (i == lastIndex) break;
            }
        }
        return intrinsicHeight;
    }

    @Override
    public final MeasureResult measure(ClipboardWriter scope,
                       List measurables,
                       long constraints) {


        // Sized to the child count, because exactly one placeable is added per child.
        ArrayList placeables = new ArrayList(measurables.size());
        int width = 0;
        int height = 0;

        for (int i = 0, size = measurables.size(); i < size; i++) {
            // All children get the same constraints, so no child's size narrows what a sibling may
            // take.
            PlaceableChild placeable = ((Measurable) measurables.get(i)).measure(constraints);
            // Width and height start at 0, so a box with no children measures 0 by 0.
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }

        if (scope.isLookahead()) {
            hasMeasured = true;
            // Width goes in the upper 32 bits and height in the lower 32 bits. For example, width
            // 100 and height 40 give (100L << 32) | 40. The mask stops a negative int from
            // sign-extending into the width half.
            sizeState.state.setValue(new LongValue((((long) width & 0xffffffffL) << 32) | ((long) height & 0xffffffffL)));
        } else if (!hasMeasured) {
            sizeState.state.setValue(new LongValue((((long) width & 0xffffffffL) << 32) | ((long) height & 0xffffffffL)));
        }

        // Position the children.
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, new PlacementBlock(2, placeables));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // The int parameter named width is passed through unchanged to every child; the largest
        // child answer wins.
        int intrinsicWidth = ((Measurable) measurables.get(0)).maxIntrinsicWidth(width);
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; ; i++) {
                int width2 = ((Measurable) measurables.get(i)).maxIntrinsicWidth(width);
                if (width2 > intrinsicWidth) intrinsicWidth = width2;
                if (i == lastIndex) break;
            }
        }
        return intrinsicWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Even for the minimum, the box takes the largest child answer, because the box must hold
        // its tallest child.
        int intrinsicHeight = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; ; i++) {
                int height = ((Measurable) measurables.get(i)).minIntrinsicHeight(width);
                if (height > intrinsicHeight) intrinsicHeight = height;
                if (i == lastIndex) break;
            }
        }
        return intrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // As with height, the box's minimum width is the largest child minimum, since every child
        // must fit.
        int intrinsicWidth = ((Measurable) measurables.get(0)).minIntrinsicWidth(width);
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            for (int i = 1; ; i++) {
                int width2 = ((Measurable) measurables.get(i)).minIntrinsicWidth(width);
                if (width2 > intrinsicWidth) intrinsicWidth = width2;
                if (i == lastIndex) break;
            }
        }
        return intrinsicWidth;
    }
}
