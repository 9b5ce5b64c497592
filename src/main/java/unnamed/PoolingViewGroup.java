/*
 * A ViewGroup that starts with one ChildView and takes up no space. It measures to zero size,
 * places no children and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PoolingViewGroup extends ViewGroup {
    public final ArrayList activeViews;
    public final ArrayList recycledViews;
    public final Emitter viewPool;
    public final int maxChildren;
    public int visibleCount;

    public PoolingViewGroup(Context ctx) {
        super(ctx);
        this.maxChildren = 5;
        this.activeViews = new ArrayList();
        this.recycledViews = new ArrayList();
        this.viewPool = new Emitter(20);
        // Children may draw outside this group's bounds, which matters because the group itself
        // measures to zero.
        setClipChildren(false);
        ChildView v = new ChildView(ctx);
        addView(v);
        activeViews.add(v);
        // The same first child sits in both lists, and visibleCount starts at 1 to match it.
        recycledViews.add(v);
        this.visibleCount = 1;
        setTag(2131362267, Boolean.TRUE);
    }

    /**
     * Left empty, so layout requests from this group or its children stop here instead of
     * propagating.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Always reports zero width and height, whatever the incoming specs.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
