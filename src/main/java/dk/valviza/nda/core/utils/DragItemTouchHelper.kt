/*
 * Drives drag-to-reorder in a RecyclerView. A long press starts a drag, and moves between items of
 * the same view type are reported to a MoveHelperAdapter. View holders that implement
 * TouchViewHolder are told when a drag starts and when it ends. Grid layouts allow dragging in all
 * four directions, other layouts only up and down. Swipe flags are declared for non-grid lists,
 * but swiping by touch is switched off.
 */
package dk.valviza.nda.core.utils

import android.graphics.Canvas

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class DragItemTouchHelper(private val mAdapter: MoveHelperAdapter?) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView!!, viewHolder!!)
        // Resets any fade that onChildDraw applied during a swipe, so a reused view does not keep
        // a reduced alpha.
        viewHolder.itemView.alpha = ALPHA_FULL

        if (viewHolder is TouchViewHolder) {
            val itemViewHolder = viewHolder as TouchViewHolder?
            itemViewHolder?.onItemClear()
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (recyclerView.layoutManager is GridLayoutManager) {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        } else {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            // These flags are declared, but touch never starts a swipe because
            // isItemViewSwipeEnabled returns false; only a startSwipe call could begin one.
            val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            return makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun isItemViewSwipeEnabled() = false

    override fun isLongPressDragEnabled() = true

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The item fades in step with horizontal travel: dX at half the item width gives alpha
            // 0.5, and a full width gives 0.
            val alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.width.toFloat()
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(
                c,
                recyclerView!!,
                viewHolder!!,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rejecting moves across view types keeps an item from being dropped among rows of another
        // kind. The method returns true even when the adapter is null, so the move still counts as
        // done.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }
        mAdapter?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state means a drag or swipe has just begun on this holder. The end of the
        // gesture is reported through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is TouchViewHolder) {
            val itemViewHolder = viewHolder as TouchViewHolder?
            itemViewHolder?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

    companion object {
        const val ALPHA_FULL = 1.0f
    }

    interface MoveHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int)
    }

    interface TouchViewHolder {
        fun onItemClear()
        fun onItemSelected()
    }
}
