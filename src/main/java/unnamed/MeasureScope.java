/*
 * Gives measuring code its layout direction, maximum size and density.
 */
package unnamed;

public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    long getMaxSize();

    Density getDensity();
}
