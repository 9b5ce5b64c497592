/*
 * Supplies accessibility information and scroll actions for a RecyclerView by consulting its
 * layout manager. Event and node setup run the base behaviour first, then add the layout manager's
 * data; scroll requests the base class does not handle become page-sized scrolls. Each of the
 * three methods adds nothing while the held RecyclerView has pending adapter updates or no layout
 * manager, so stale layout data is not reported.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ItemAccessibilityDelegate itemAccessibilityDelegate;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemAccessibilityDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        if ((view instanceof RecyclerView) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.info;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.mRecyclerView;
        ViewRecycler recycler = recyclerView2.mRecycler;
        RecyclerViewState state = recyclerView2.mState;
        if (recyclerView2.canScrollVertically(-1) || layoutManager.mRecyclerView.canScrollHorizontally(-1)) {
            accessibilityNodeInfoCompat.addAction(8192);
            accessibilityNodeInfoCompat.setScrollable(true);
        }
        if (layoutManager.mRecyclerView.canScrollVertically(1) || layoutManager.mRecyclerView.canScrollHorizontally(1)) {
            accessibilityNodeInfoCompat.addAction(4096);
            accessibilityNodeInfoCompat.setScrollable(true);
        }
        // Row and column counts come from the layout manager, and the collection is marked
        // non-hierarchical with selection mode 0.
        accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(layoutManager.getRowCountForAccessibility(recycler, state),
                layoutManager.getColumnCountForAccessibility(recycler, state), false, 0));
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int verticalScroll;
        int horizontalScroll;
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView recyclerView2 = layoutManager.mRecyclerView;
            ViewRecycler recycler = recyclerView2.mRecycler;
            if (i != 4096) {
                if (i != 8192) {
                    verticalScroll = 0;
                    horizontalScroll = 0;
                } else {
                    if (recyclerView2.canScrollVertically(-1)) {
                        // A page is the layout manager's size minus its padding: height 1000 with
                        // top 20 and bottom 30 gives 950, negated to scroll backward.
                        verticalScroll = -(layoutManager.mHeight - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                    } else {
                        verticalScroll = 0;
                    }
                    if (layoutManager.mRecyclerView.canScrollHorizontally(-1)) {
                        horizontalScroll = -(layoutManager.mWidth - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                    } else {
                        horizontalScroll = 0;
                    }
                }
            } else {
                if (recyclerView2.canScrollVertically(1)) {
                    verticalScroll = layoutManager.mHeight - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
                } else {
                    verticalScroll = 0;
                }
                if (layoutManager.mRecyclerView.canScrollHorizontally(1)) {
                    horizontalScroll = layoutManager.mWidth - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
                } else {
                    horizontalScroll = 0;
                }
            }
            // A zero distance on both axes, as for other actions or a list already at that end,
            // falls through to return false; otherwise both distances go to Y and true is
            // returned.
            if (verticalScroll != 0 || horizontalScroll != 0) {
                layoutManager.mRecyclerView.Y(horizontalScroll, true, verticalScroll);
                return true;
            }
        }
        return false;
    }
}
