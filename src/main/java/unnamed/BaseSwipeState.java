/*
 * Abstract SwipeState that passes its host and int straight to SwipeState.
 */
package unnamed;

public abstract class BaseSwipeState extends SwipeState {
    public BaseSwipeState(StateHost host, int i) {
        super(host, i);
    }
}
