/*
 * Concrete ComposeRememberer that adds no state or behavior of its own.
 */
package unnamed;

public final class DefaultModule extends ComposeRememberer {
    public DefaultModule() {
    }
}
