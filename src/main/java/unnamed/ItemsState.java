/*
 * Holds a list together with a boolean flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemsState {
    public final List items;
    public final boolean hasMore;

    public ItemsState(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
