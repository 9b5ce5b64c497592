/*
 * Stateless singleton; its only member is the shared INSTANCE.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
