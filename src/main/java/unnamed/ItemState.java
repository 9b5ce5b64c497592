/*
 * Holds a fixed ItemSource and a settable cachedItem that starts null.
 */
package unnamed;

public final class ItemState {

    public CachedItem cachedItem;

    public final ItemSource source;

    public ItemState(final ItemSource source) {
        this.source = source;
    }

}
