/*
 * Lists button style resource ids in a RecyclerView, one row per id, labelled with the style's
 * resource entry name. onCreateViewHolder inflates a row binding, and onBindViewHolder writes the
 * label, then attaches a click handler that passes that row's style id to the listener given at
 * construction.
 */
package dk.valviza.nda.core.gallery.button

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.databinding.RecyclerviewGalleryButtonItemBinding

class GalleryButtonAdapter(
    private val buttons: List<Int>,
    private var itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GalleryButtonAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onButtonItemClicked(styleId: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = buttons[position]
        // Marks the holder as not recyclable, so RecyclerView keeps it instead of reusing it for
        // another position once it scrolls away.
        holder.setIsRecyclable(false)
        holder.setData(style)
        holder.bind(style, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = RecyclerviewGalleryButtonItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(ui)
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    inner class ViewHolder(private val ui: RecyclerviewGalleryButtonItemBinding) : RecyclerView.ViewHolder(ui.root) {
        fun bind(styleId: Int, itemClickListener: OnItemClickListener) {
            ui.root.setOnClickListener {
                itemClickListener.onButtonItemClicked(styleId)
            }
        }

        fun setData(styleId: Int) {
            // getResourceEntryName gives the bare name without package or type, e.g.
            // buttonLargePrimary, and throws if the id is not a known resource.
            ui.title.text = ui.root.resources.getResourceEntryName(styleId)
        }
    }
}
