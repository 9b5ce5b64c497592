/*
 * Two vertical placements whose ordinals follow declaration order: BOTTOM is 0 and CENTER is 1.
 */
package unnamed;

public enum VerticalAlignment {
    BOTTOM,
    CENTER,
}
