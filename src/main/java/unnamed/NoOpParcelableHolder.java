package unnamed;

/**
 * A HolderBase whose execute() has no effect at all.
 */
public final class NoOpParcelableHolder extends HolderBase {
    // Intentionally does nothing.
    @Override
    public final void execute() {}
}
