/*
 * A deferred call whose behaviour is fixed by the constructor that built it. Kind 0 builds a
 * ResultGroup from three dependencies when invoked, and kind 1 runs a two-argument callback.
 */
package unnamed;

public final class DeferredAction implements Callback0 {
    public final int kind;
    /**
     * Untyped slots shared by both kinds; their types depend on kind and are cast back in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(MapItem mapItem, Callback2 callback, FilterResult filterResult) {
        this.kind = 1;
        this.second = callback;
        this.third = filterResult;
        this.first = mapItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                return new ResultGroup((Repository) first, (Dispatcher) second, (BoundaryFactory) third);
            // The callback gets the filter result first and the map item second, the reverse of
            // the constructor's order.
            default:
                ((Callback2) second).invoke((FilterResult) third, (MapItem) first);
                return VoidResult.INSTANCE;
        }
    }

    public DeferredAction(Repository repository, Dispatcher dispatcher, BoundaryFactory boundaryFactory) {
        this.kind = 0;
        this.first = repository;
        this.second = dispatcher;
        this.third = boundaryFactory;
    }
}
