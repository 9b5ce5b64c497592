/*
 * Sets triggered once observe sees the target instance by identity, not equals; nothing shown ever
 * clears it.
 */
package unnamed;

public final class MatchFlagListener implements ScopeBuilder {
    public final ComposeState target;
    public boolean triggered;

    public MatchFlagListener(ComposeState target) {
        this.target = target;
    }

    @Override
    public final void observe(EventData event, Object value) {
        if (value == this.target) {
            this.triggered = true;
        }
    }
}
