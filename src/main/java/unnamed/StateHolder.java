/*
 * Holds a single StateType reference, fixed at construction in a final field.
 */
package unnamed;

public final class StateHolder {
    public final StateType state;

    public StateHolder(StateType state) {
        this.state = state;
    }
}
