/*
 * One shared instance, INSTANCE, represents the empty UI state.
 */
package unnamed;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
