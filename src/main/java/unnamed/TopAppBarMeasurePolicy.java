/*
 * Measure policy for a bar with three children found by layout id: navigationIcon, actionIcons and
 * title. measure sizes both icon slots first and gives the title the width left between them. It
 * derives the bar height from the title, a pixel minimum converted from the captured space value,
 * and the title padding, then hands every placeable to a PlaceBlock for positioning. The intrinsic
 * methods either sum the children's minimums or take the largest maximum, never below that pixel
 * minimum.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements BoxAlignment {
    /**
     * Read on each measure pass; a NaN value counts as no padding.
     */
    public final InsetsProvider $titlePadding;
    /**
     * Rounded to pixels with the current density, this value is the floor for the measured content
     * height and for both maximum intrinsic sizes.
     */
    public final float $dockedAppBarDragHandleHorizontalSpace;
    public final TextStyle $titleTextStyle;

    public TopAppBarMeasurePolicy(InsetsProvider titlePadding, TextStyle titleTextStyle, float dockedAppBarDragHandleHorizontalSpace) {
        this.$titlePadding = titlePadding;
        this.$titleTextStyle = titleTextStyle;
        this.$dockedAppBarDragHandleHorizontalSpace = dockedAppBarDragHandleHorizontalSpace;
    }

    /**
     * Sums every child's minimum intrinsic width for the given height, as if the children sat side
     * by side; for example, 48, 120 and 96 give 264.
     */
    @Override
    public final int sumIntrinsicWidth(IntrinsicMeasureScope sumCrossAxisIntrinsicSize, List list, int i) {
        int sumCrossAxisIntrinsicSize2 = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sumCrossAxisIntrinsicSize2 += ((Measurable) list.get(i2)).minIntrinsicWidth(i);
        }
        return sumCrossAxisIntrinsicSize2;
    }

    /**
     * Throws a no-such-element error when any of the three ids is missing; with duplicates, the
     * first child carrying each id is used.
     */
    @Override
    public final MeasureResult measure(Density measure, List list, long j) {
        List measurables = list;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            Measurable navigationIcon = (Measurable) measurables.get(i);
            if (Equality.equal(ActionBarHelper.getLayoutId(navigationIcon), "navigationIcon")) {
                // Icons are measured before the title because their widths bound the title's
                // space.
                PlaceableChild placeableNavigationIcon = navigationIcon.measure(Constraints.copy(j, 0, 0, 0, 0, 14));
                int size2 = measurables.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Measurable actionIcons = (Measurable) measurables.get(i2);
                    if (Equality.equal(ActionBarHelper.getLayoutId(actionIcons), "actionIcons")) {
                        int widthConstraints;
                        int width;
                        PlaceableChild placeableActionIcon = actionIcons.measure(Constraints.copy(j, 0, 0, 0, 0, 14));
                        // An unbounded max width passes straight to the title. Otherwise the title
                        // gets what the icons leave, floored at 0: max 400 with icons 48 and 96
                        // gives 256, and icons wider than 400 give 0.
                        if (Constraints.getMaxWidth(j) == Integer.MAX_VALUE) {
                            widthConstraints = Constraints.getMaxWidth(j);
                        } else {
                            width = Constraints.getMaxWidth(j) - placeableNavigationIcon.width - placeableActionIcon.width;
                            if (width < 0) {
                                width = 0;
                            }
                            widthConstraints = width;
                        }
                        int size3 = measurables.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            Measurable title = (Measurable) measurables.get(i3);
                            if (Equality.equal(ActionBarHelper.getLayoutId(title), "title")) {
                                PlaceableChild placeableTitle = title.measure(Constraints.copy(j, 0, widthConstraints, 0, 0, 12));
                                // Falls back to 0 when the title reports no value for this
                                // selector, which is signalled by Integer.MIN_VALUE.
                                int firstBaseline = placeableTitle.get(Selectors.passiveSelector) != Integer.MIN_VALUE ? placeableTitle.get(Selectors.passiveSelector) : 0;
                                float titlePadding = this.$titlePadding.getValue();
                                int padding = Float.isNaN(titlePadding) ? 0 : FloatRounding.round(titlePadding);
                                // The larger of the pixel minimum and the title height, so 64 and
                                // 28 give 64; PlaceBlock also receives this unpadded value.
                                int max = Math.max(measure.roundToPx(this.$dockedAppBarDragHandleHorizontalSpace), placeableTitle.height);
                                int height;
                                // Padding is added only under a bounded max height. Max 64 with
                                // padding 8 gives 72, while an unbounded max height keeps 64; a
                                // negative sum floors at 0.
                                if (Constraints.getMaxHeight(j) == Integer.MAX_VALUE) {
                                    height = max;
                                } else {
                                    height = padding + max;
                                    if (height < 0) {
                                        height = 0;
                                    }
                                }
                                // The bar always reports the full max width of the incoming
                                // constraints.
                                int width2 = Constraints.getMaxWidth(j);
                                PlaceBlock placeBlock = new PlaceBlock(placeableNavigationIcon, height, placeableTitle, placeableActionIcon, j, measure, this, firstBaseline, max);
                                return measure.layout(width2, height, EmptyAlignments.INSTANCE, placeBlock);
                            }
                        }
                        throw ComposerSpacing.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw ComposerSpacing.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ComposerSpacing.noSuchElement("Collection contains no element matching the predicate.");
    }

    /**
     * Sums every child's minimum intrinsic height as if the children were stacked; for example,
     * 24, 28 and 24 give 76.
     */
    @Override
    public final int sumIntrinsicHeight(IntrinsicMeasureScope sumCrossAxisIntrinsicSize, List list, int i) {
        int sumCrossAxisIntrinsicSize2 = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sumCrossAxisIntrinsicSize2 += ((Measurable) list.get(i2)).minIntrinsicHeight(i);
        }
        return sumCrossAxisIntrinsicSize2;
    }

    /**
     * Returns the largest child maximum intrinsic height, never below the pixel minimum; an empty
     * list returns that minimum alone. For example, a minimum of 64 with children of 40 and 80
     * gives 80.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope maxCrossAxisIntrinsicSize, List list, int i) {
        Integer num = null;
        int roundToPx = maxCrossAxisIntrinsicSize.roundToPx(this.$dockedAppBarDragHandleHorizontalSpace);
        if (!list.isEmpty()) {
            num = Integer.valueOf(((Measurable) list.get(0)).maxIntrinsicHeight(i));
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer num2 = num;
                    Integer valueOf = Integer.valueOf(((Measurable) list.get(i2)).maxIntrinsicHeight(i));
                    // A child replaces the running maximum only when it is strictly larger, so
                    // ties keep the earlier value.
                    if (((Comparable) valueOf).compareTo(num2) > 0) {
                        num = valueOf;
                    } else {
                        num = num2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
        }
        int i3 = 0;
        if (num != null) {
            i3 = num.intValue();
        }
        return Math.max(roundToPx, i3);
    }

    /**
     * Same scheme over maximum intrinsic widths: the widest child counts, not the sum, so a
     * minimum of 64 with children of 48 and 200 gives 200.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope maxCrossAxisIntrinsicSize, List list, int i) {
        Integer num = null;
        int roundToPx = maxCrossAxisIntrinsicSize.roundToPx(this.$dockedAppBarDragHandleHorizontalSpace);
        if (!list.isEmpty()) {
            num = Integer.valueOf(((Measurable) list.get(0)).maxIntrinsicWidth(i));
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer num2 = num;
                    Integer valueOf = Integer.valueOf(((Measurable) list.get(i2)).maxIntrinsicWidth(i));
                    if (((Comparable) valueOf).compareTo(num2) > 0) {
                        num = valueOf;
                    } else {
                        num = num2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
        }
        int i3 = 0;
        if (num != null) {
            i3 = num.intValue();
        }
        return Math.max(roundToPx, i3);
    }
}
