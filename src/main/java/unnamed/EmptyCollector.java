/*
 * Shared singleton subclass of BaseCollector that adds no members of its own.
 */
package unnamed;

public final class EmptyCollector extends BaseCollector {
    public static final EmptyCollector INSTANCE = new EmptyCollector();
}
