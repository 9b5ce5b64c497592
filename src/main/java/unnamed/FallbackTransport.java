/*
 * Final subclass of ComposeRememberer that declares no members of its own.
 */
package unnamed;

public final class FallbackTransport extends ComposeRememberer {
}
