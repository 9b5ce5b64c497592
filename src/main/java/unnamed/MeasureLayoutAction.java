/*
 * Placement step of a layout that positions already-measured children, held in four groups, within
 * a PlacementScope. Leading items are centred horizontally by their widest member. Center items
 * are also centred horizontally by their widest member and sit so that their tallest member's
 * bottom lies on a spacing line. That line comes either from a fixed value or from sizeProvider,
 * depending on the arrangement mode. Start items go at (0, padding) and end items at the origin.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureLayoutAction implements Function1 {
    public final ArrayList leadingItems;
    public final int availableWidth;
    public final ArrayList centerItems;
    public final ArrangementSpec densityScale;
    public final Function0 sizeProvider;
    public final int spacing;
    public final ArrayList startItems;
    public final ArrayList endItems;
    public final int padding;

    public MeasureLayoutAction(
            ArrayList leadingItems,
            int availableWidth,
            ArrayList centerItems,
            ArrangementSpec densityScale,
            Function0 sizeProvider,
            int spacing,
            ArrayList startItems,
            ArrayList endItems,
            int padding) {
        this.leadingItems = leadingItems;
        this.availableWidth = availableWidth;
        this.centerItems = centerItems;
        this.densityScale = densityScale;
        this.sizeProvider = sizeProvider;
        this.spacing = spacing;
        this.startItems = startItems;
        this.endItems = endItems;
        this.padding = padding;
    }

    /**
     * Measures and places items within a PlacementScope: computes total widths/heights, derives layout
     * offsets, and places start, end, leading, and center groups accordingly.
     */
    @Override
    public final Object invoke(Object arg) {
        PlacementScope scope = (PlacementScope) arg;
        ArrayList leadingItems = this.leadingItems;
        // Widest leading child, or null when the list is empty; index 0 seeds the maximum, so the
        // loop starts at 1.
        Integer leadingMaxWidth = leadingItems.isEmpty() ? null : ((PlaceableChild) leadingItems.get(0)).width;
        int lastLeadingIndex = leadingItems.size() - 1;
        // The loop runs only with two or more items, so the null seed is never compared.
        if (1 <= lastLeadingIndex) {
            int i = 1;
            while (true) {
                Integer width = ((PlaceableChild) leadingItems.get(i)).width;
                if (leadingMaxWidth.compareTo(width) < 0) {
                    leadingMaxWidth = width;
                }
                if (i == lastLeadingIndex) break;
                i++;
            }
        }
        int leadingWidth = leadingMaxWidth != null ? leadingMaxWidth.intValue() : 0;
        int availableWidth = this.availableWidth;
        // Clamped at 0, so a leading item wider than the available width starts at the left edge:
        // width 300 in 200 gives 0 instead of -50.
        int leadingStartX = Math.max(0, (availableWidth - leadingWidth) / 2);

        ArrayList centerItems = this.centerItems;
        Integer centerMaxWidth = centerItems.isEmpty() ? null : ((PlaceableChild) centerItems.get(0)).width;
        int lastCenterIndex = centerItems.size() - 1;
        if (1 <= lastCenterIndex) {
            int i = 1;
            while (true) {
                Integer width = ((PlaceableChild) centerItems.get(i)).width;
                if (centerMaxWidth.compareTo(width) < 0) {
                    centerMaxWidth = width;
                }
                if (i == lastCenterIndex) break;
                i++;
            }
        }
        int centerWidth = centerMaxWidth != null ? centerMaxWidth.intValue() : 0;

        // Height is maximised separately from width, so the tallest and widest center items may be
        // different children.
        Integer centerMaxHeight = centerItems.isEmpty() ? null : ((PlaceableChild) centerItems.get(0)).height;
        lastCenterIndex = centerItems.size() - 1;
        if (1 <= lastCenterIndex) {
            int i = 1;
            while (true) {
                Integer height = ((PlaceableChild) centerItems.get(i)).height;
                if (centerMaxHeight.compareTo(height) < 0) {
                    centerMaxHeight = height;
                }
                if (i == lastCenterIndex) break;
                i++;
            }
        }
        int centerHeight = centerMaxHeight != null ? centerMaxHeight.intValue() : 0;

        // Not clamped: width 100 in 300 gives x 100, but an item wider than the available width
        // gets a negative x.
        int centerStartX = (availableWidth - centerWidth) / 2;
        int densitySpacing;
        // Modes 0 and 1 use the fixed spacing, mode 2 rounds the provider's float to an int, and
        // any other ordinal fails.
        switch (densityScale.getMode().ordinal()) {
            case 0:
            case 1:
                densitySpacing = spacing;
                break;
            case 2:
                densitySpacing = FloatRounding.roundFloatToInt(((Number) sizeProvider.invoke()).floatValue());
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // Placing the center group at spacing minus its tallest height puts its bottom edge on the
        // spacing line: spacing 56 and height 40 give y 16.
        int centerStartY = densitySpacing - centerHeight;

        ArrayList startItems = this.startItems;
        int size = startItems.size();
        // Groups are placed in the order start, end, leading, center, and every item in a group
        // gets the same offset.
        for (int i = 0; i < size; i++) {
            PlacementScope.place(scope, (PlaceableChild) startItems.get(i), 0, padding);
        }
        ArrayList endItems = this.endItems;
        int endSize = endItems.size();
        for (int i = 0; i < endSize; i++) {
            PlacementScope.place(scope, (PlaceableChild) endItems.get(i), 0, 0);
        }
        int leadingSize = leadingItems.size();
        for (int i = 0; i < leadingSize; i++) {
            PlacementScope.place(scope, (PlaceableChild) leadingItems.get(i), leadingStartX, 0);
        }
        int centerSize = centerItems.size();
        for (int i = 0; i < centerSize; i++) {
            PlacementScope.place(scope, (PlaceableChild) centerItems.get(i), centerStartX, centerStartY);
        }
        return Unit.INSTANCE;
    }
}
