/*
 * Base class for recycler item animators: subclasses supply add, change and pending-animation
 * logic, while this class finishes an animated holder by handing its view back to the recycler.
 * Durations and the pending list are plain shared state read by subclasses.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {

    public RecyclerOwner recyclerOwner;
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;
    public ArrayList pendingItems;

    public abstract boolean animateChange(ItemViewHolder oldHolder, ItemViewHolder newHolder, LayoutInfo preLayoutInfo, LayoutInfo postLayoutInfo);

    public abstract void runPendingAnimations();

    public abstract void animateAdd(ItemViewHolder holder);

    public abstract boolean isRunning();

    public final void clearAnimatedView(ItemViewHolder holder) {
        // With no owner attached, nothing is cleaned up.
        if (recyclerOwner == null) {
            return;
        } else {
            RecyclerView recyclerView = (RecyclerView) recyclerOwner.host;
            // The holder becomes recyclable again once its animation is done.
            holder.setIsRecyclable(true);
            View animatedView = holder.itemView;
            // A shadowed link is dropped only when no shadowing holder is set; the shadowing link
            // is always cleared.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }

            holder.shadowingHolder = null;
            // Cleanup runs only while bit 16 of the flags is clear.
            if ((holder.flags & 16) == 0) {
                ViewRecycler itemAnimator = recyclerView.t;
                recyclerView.Z();

                FontCacheHolder childHelper = recyclerView.w;

                ShimmerAnimationHelper bucket = (ShimmerAnimationHelper) childHelper.shimmerHelper;
                Holder4 holder4 = (Holder4) childHelper.childList;
                int index = ((RecyclerView) holder4.owner).indexOfChild(animatedView);
                boolean isHidden;
                // A view that is no longer a child, or one marked hidden at its index, counts as
                // hidden; the hidden one is also unmarked and removed from the child list.
                if (index == -1) {
                    childHelper.detach(animatedView);
                    isHidden = true;
                } else if (bucket.contains(index)) {
                    bucket.remove(index);

                    childHelper.detach(animatedView);
                    holder4.removeAt(index);
                    isHidden = true;
                } else {
                    isHidden = false;
                }

                // Hidden views are unscrapped before being recycled, so the holder is not left in
                // both the scrap and the pool.
                if (isHidden) {
                    ItemViewHolder removedHolder = RecyclerView.F(animatedView);
                    itemAnimator.unscrapView(removedHolder);
                    itemAnimator.recycleViewHolder(removedHolder);
                }

                recyclerView.a0(!isHidden);
                // A view that was not hidden but is still detached is removed from the recycler
                // directly.
                if (!isHidden && holder.isDetached()) {
                    recyclerView.removeDetachedView(animatedView, false);
                }
            }
        }
    }

    public static void removeIfDetached(ItemViewHolder holder) {
        int flags = holder.flags;
        RecyclerView owner;
        // Acts only on holders that are valid and have bit 4 of the flags clear, and only when
        // they still have an owning view.
        if (!holder.isInvalid() && (flags & 4) == 0) {
            owner = holder.ownerRecyclerView;
            if (owner != null) {
                owner.D(holder);
            }
        }
    }
}
