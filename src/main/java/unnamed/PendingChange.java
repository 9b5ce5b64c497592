/*
 * Contract for a keyed change carrying constraints and a settable state.
 */
package unnamed;

public interface PendingChange {
    void apply();

    ActionCallback getConstraints();

    Object getKey();

    ChangeState getState();

    void setState(ChangeState state);
}
