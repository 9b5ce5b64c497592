/*
 * Lists color resource ids in a RecyclerView, each row showing the resource entry name, the
 * color's text form in upper case and a swatch filled with that color. onCreateViewHolder inflates
 * a row, onBindViewHolder fills it through setData, and a tap reports the row's color id to the
 * listener passed in.
 */
package dk.valviza.nda.core.gallery.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.databinding.RecyclerviewGalleryColorItemBinding

class GalleryColorAdapter(
    private val colors: List<Int>,
    private var itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GalleryColorAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onColorItemClicked(colorId: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colors[position]
        // The holder is kept out of the reuse pool, so it is never rebound to another color.
        holder.setIsRecyclable(false)
        holder.setData(color)
        holder.bind(color, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = RecyclerviewGalleryColorItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(ui)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    inner class ViewHolder(private val ui: RecyclerviewGalleryColorItemBinding) : RecyclerView.ViewHolder(ui.root) {
        fun bind(colorId: Int, itemClickListener: OnItemClickListener) {
            ui.root.setOnClickListener {
                itemClickListener.onColorItemClicked(colorId)
            }
        }

        fun setData(colorId: Int) {
            ui.title.text = ui.root.resources.getResourceEntryName(colorId)
            // The color value is read as text and upper-cased for display, e.g. #ff00aa becomes
            // #FF00AA.
            ui.colorCode.text = ui.root.resources.getString(colorId).uppercase()
            // ContextCompat.getColor resolves the id through the row's context on every API level;
            // the resulting color fills the description view's background as the swatch.
            ui.description.setBackgroundColor(ContextCompat.getColor(ui.root.context, colorId))
        }
    }
}
