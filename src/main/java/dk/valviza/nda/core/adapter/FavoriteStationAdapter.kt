/*
 * Lists saved favourite locations with a type icon and a name, and lets the user reorder them by
 * dragging a handle. setData stores the list. Binding wires a row click to OnItemClickListener and
 * a handle touch to OnStartDragListener. onItemMove, reached through the
 * DragItemTouchHelper.MoveHelperAdapter interface, swaps entries and renumbers favoriteIndex.
 * getData returns the same list object, so a caller reading it after a drag sees the new order and
 * indices. Both listeners are optional, and until they are set, clicks and handle touches do
 * nothing.
 */
package dk.valviza.nda.core.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.DragItemTouchHelper
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import java.util.Collections

class FavoriteStationAdapter(
        private val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DragItemTouchHelper.MoveHelperAdapter {

    private var items: List<PersistedLocationRecord> = emptyList()

    private var mDragStartListener: OnStartDragListener? = null
    private var mItemClickListener: OnItemClickListener? = null

    fun getData() = items

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<PersistedLocationRecord>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Maps the record's type string to an icon: "Stoppested" gives the bus circle, "Station" the
     * train circle, and anything else, including null, the pin. With no context the result is null
     * and the row's image is cleared.
     */
    private fun getLocationTypeDrawable(type: String?): Drawable? {
        return when {
            type == "Stoppested" -> context?.let {
                AppCompatResources.getDrawable(it, R.drawable.ic_bus_circle)
            }
            type == "Station" -> context?.let{
                AppCompatResources.getDrawable(it, R.drawable.ic_train_circle)
            }
            else -> context?.let{
                AppCompatResources.getDrawable(it, R.drawable.ic_pin_circle)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OriginalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.favorite_station_list_item, parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OriginalViewHolder) {
            val view: OriginalViewHolder = holder
            val data = items[position]
            view.name?.text = data.name

            Logger.logVerbose("->", (data.type))
            view.image?.setImageDrawable(getLocationTypeDrawable(data.type))

            // The click reads the holder's current adapter position at click time, so after a drag
            // move without a rebind it still reports the record the row shows.
            view.lytParent?.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    mItemClickListener?.onItemClick(it, items[pos], pos)
                }
            }

            // ACTION_DOWN on the handle starts a drag at once, with no long press needed.
            // Returning false leaves the event unconsumed for other handlers.
            view.btMove?.setOnTouchListener { _, event ->
                val dragListener = mDragStartListener
                if (dragListener != null && event.action == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder)
                }
                false
            }
        }

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)

        // Every record is renumbered to its list position after each move, so favoriteIndex
        // follows the displayed order. For example, dragging from 2 to 1 swaps those two records,
        // and they get indices 1 and 2.
        items.forEachIndexed { index, _ -> run {
            items[index].favoriteIndex = index
        }}

        // notifyItemMoved, rather than a full refresh, keeps the dragged row's view in place so
        // the drag can continue.
        notifyItemMoved(fromPosition, toPosition)
        Logger.logVerbose("UI", "Favorite station/stop moved from " + fromPosition + " to " + toPosition)
    }

    fun setDragListener(mDragStartListener: OnStartDragListener) {
        this.mDragStartListener = mDragStartListener
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }

    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, obj: PersistedLocationRecord, pos: Int)
    }

    open class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view), DragItemTouchHelper.TouchViewHolder {
        var name: TextView? = view.findViewById(R.id.name)
        var image: ImageView? = view.findViewById(R.id.image)
        var btMove: ImageButton? = view.findViewById(R.id.bt_move)
        var lytParent: View? = view.findViewById(R.id.lyt_parent)

        /**
         * Tints the row with the secondary container colour while it is picked up, and onItemClear
         * restores the primary colour.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorContainerSecondary))
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorContainerPrimary))
        }
    }
}
