/*
 * Shows a list of drawable resource ids in a RecyclerView, one inflated item per id, and reports
 * taps back through a listener. onCreateViewHolder inflates the item binding, and onBindViewHolder
 * fills it with setData and then wires the click with bind, passing the same id to both.
 */
package dk.valviza.nda.core.gallery.icon

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import dk.valviza.nda.core.databinding.RecyclerviewGalleryIconItemBinding

class GalleryIconAdapter(
    private val icons: List<Int>,
    private var itemClickListener: OnItemClickListener,
) :  RecyclerView.Adapter<GalleryIconAdapter.ViewHolder>() {

    inner class ViewHolder(private val ui: RecyclerviewGalleryIconItemBinding) : RecyclerView.ViewHolder(ui.root) {
        /**
         * Each tap anywhere on the item passes the bound drawable id, not the adapter position, to
         * the listener.
         */
        fun bind(itemClickModel: Int, itemClickListener: OnItemClickListener) {
            ui.root.setOnClickListener {
                itemClickListener.onIconItemClicked(itemClickModel)
            }
        }

        fun setData(drawable: Int) {
            // The caption is the resource's entry name, so every id in icons must be a real
            // resource; getResourceEntryName throws for an unknown id.
            ui.title.text = ui.root.resources.getResourceEntryName(drawable)
            ui.iconContainer.children.forEach {
                // Every child of iconContainer is cast to ImageView, so a child of any other type
                // throws a ClassCastException here.
                val view = it as ImageView
                view.setImageResource(drawable)
            }
            ui.iconBackground.setImageResource(drawable)
        }
    }

    interface OnItemClickListener {
        fun onIconItemClicked(iconId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =  RecyclerviewGalleryIconItemBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = icons[position]
        // Marking the holder non-recyclable keeps RecyclerView from reusing this item view for
        // another position.
        holder.setIsRecyclable(false)
        holder.setData(icon)
        holder.bind(icon, itemClickListener)
    }

}
