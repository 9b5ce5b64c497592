/*
 * Three run states; their ordinals follow declaration order.
 */
package unnamed;

public enum RunState {
    NOT_RUN,
    CANCELLED,
    STARTED;
}
