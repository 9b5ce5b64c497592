/*
 * Lists text appearance style ids in a RecyclerView, each row showing the style's entry name and a
 * sample text drawn in that style. onCreateViewHolder inflates a row, onBindViewHolder fills it
 * through setData, and a tap passes the row's id to the listener given at construction.
 */
package dk.valviza.nda.core.gallery.font

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.databinding.RecyclerviewGalleryFontItemBinding

class GalleryFontAdapter(
    private val fonts: List<Int>,
    private var itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GalleryFontAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onFontItemClicked(fontId: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val font = fonts[position]
        // Not recyclable, so a holder styled for one font never gets reused for another position.
        holder.setIsRecyclable(false)
        holder.setData(font)
        holder.bind(font, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ui = RecyclerviewGalleryFontItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(ui)
    }

    override fun getItemCount(): Int {
        return fonts.size
    }

    inner class ViewHolder(private val ui: RecyclerviewGalleryFontItemBinding) : RecyclerView.ViewHolder(ui.root) {
        fun bind(fontId: Int, itemClickListener: OnItemClickListener) {
            ui.root.setOnClickListener {
                itemClickListener.onFontItemClicked(fontId)
            }
        }

        fun setData(fontId: Int) {
            ui.title.text = ui.root.resources.getResourceEntryName(fontId)
            // fontId is applied as a text appearance, so it must be a style resource; the
            // description takes its font, size and color attributes.
            TextViewCompat.setTextAppearance(ui.description, fontId)
        }
    }
}
