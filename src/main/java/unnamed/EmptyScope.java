/*
 * Single shared instance of ComposeHelpers that adds no members of its own.
 */
package unnamed;

public final class EmptyScope extends ComposeHelpers {
    public static final EmptyScope INSTANCE = new EmptyScope();
}
