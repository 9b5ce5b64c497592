/*
 * Stateless Event2 subtype with one shared INSTANCE for reuse.
 */
package unnamed;

public final class EmptyContext extends Event2 {
	public static final EmptyContext INSTANCE = new EmptyContext();
}
