package unnamed;

/**
 * Adjusts a value by an offset, depending on the layout direction.
 */
public interface TimeAdjuster {
    long adjust(long value, long offset, LayoutSide direction);
}
