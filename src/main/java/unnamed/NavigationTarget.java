/*
 * Immutable navigation node that bundles a fragment host, a navigator, a coroutine scope and an
 * optional result code.
 */
package unnamed;

public final class NavigationTarget extends NavigationNode {
    public final FragmentHost fragmentHost;
    public final TypedHolder navigator;
    public final ScopeHandle coroutineScope;
    /**
     * Boxed, so it can be null when no result code is given.
     */
    public final Integer resultCode;

    public NavigationTarget(FragmentHost fragmentHost, TypedHolder navigator, ScopeHandle coroutineScope, Integer resultCode) {
        this.fragmentHost = fragmentHost;
        this.navigator = navigator;
        this.coroutineScope = coroutineScope;
        this.resultCode = resultCode;
    }

    @Override
    public final BooleanCheck getHost() {
        // The fragment host doubles as the node's host, typed as BooleanCheck.
        return this.fragmentHost;
    }

    @Override
    public final ScopeHandle getCoroutineScope() {
        return this.coroutineScope;
    }

}
