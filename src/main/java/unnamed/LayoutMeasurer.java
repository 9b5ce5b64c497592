/*
 * Sizes a layout: height and width depend on density and layout direction, while the minimum
 * intrinsic sizes take density only.
 */
package unnamed;

public interface LayoutMeasurer {
    int measureHeight(Density density, LayoutDirection direction);

    int measureWidth(Density density, LayoutDirection direction);

    int minIntrinsicHeight(Density density);

    int minIntrinsicWidth(Density density);
}
