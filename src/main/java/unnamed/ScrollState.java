/*
 * A mutable holder for a position, two float offsets, an active flag and a RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int position;
    public float startOffset;
    public float endOffset;
    public boolean isActive;
    public RecyclerView recyclerView;
}
