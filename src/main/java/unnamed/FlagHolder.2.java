package unnamed;

/**
 * Mutable flag with no synchronization; starts false.
 */
public final class FlagHolder {
    public boolean enabled;
}
