/*
 * Interface for flings and for scrolls run at a DispatchType priority; vertical orientation and
 * snap support both default to true.
 */
package unnamed;

public interface FlingBehavior2 {
    boolean isEnabled();

    float performFling(float f);

    Object scroll(DispatchType mutatePriority, Function2 block, ScrollCompletion completion);

    default boolean isVertical() {
        return true;
    }

    default boolean supportsSnap() {
        return true;
    }
}
