/*
 * Stateless ComposeHelpers subclass reached through one shared instance.
 */
package unnamed;

public final class EmptyStateHolder extends ComposeHelpers {

    public static final EmptyStateHolder instance = new EmptyStateHolder();
}
