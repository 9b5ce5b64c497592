/*
 * Reports availability as the owner's active flag, reached by casting source to StateHolder, so
 * any other StateSource throws ClassCastException.
 */
package unnamed;

public final class ActiveStateChecker implements Availability {
    public final StateSource source;

    public ActiveStateChecker(StateSource source) {
        this.source = source;
    }

    @Override
    public final boolean isAvailable() {
        return ((StateHolder) this.source).owner.active;
    }
}
