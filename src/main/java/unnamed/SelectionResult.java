/*
 * Defines four result constants; ordinals follow declaration order, with SUCCESSFUL first.
 */
package unnamed;

public enum SelectionResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
