/*
 * Exposes one shared instance that adds nothing to BaseCallback.
 */
package unnamed;

public final class DefaultCallback extends BaseCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
