/*
 * Rooted type that also hands out its RootNode through getRoot.
 */
package unnamed;

public interface RootProvider extends Rooted {
    RootNode getRoot();
}
