/*
 * Wraps one RecyclerView in a holder whose final field is set once at construction, with no null
 * check.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewRef {
    public final RecyclerView recyclerView;

    public RecyclerViewRef(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
