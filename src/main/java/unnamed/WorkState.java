/*
 * Four states of a piece of work, declared in the order cleared, running, succeeded and failed,
 * which fixes their ordinals from 0 to 3.
 */
package unnamed;

public enum WorkState {
    CLEARED,
    RUNNING,
    SUCCEEDED,
    FAILED;
}
