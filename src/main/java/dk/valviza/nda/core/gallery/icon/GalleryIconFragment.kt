/*
 * Lists every drawable resource whose entry name starts with "ic_" in a vertical RecyclerView. The
 * ids are found by reflecting over the public fields of DrawableIds, then passed with this
 * fragment and the number 4 to ItemListAdapter. The toolbar is set up before the adapter is
 * attached, and its action button is hidden.
 */
package dk.valviza.nda.core.gallery.icon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryIconBinding
import unnamed.ActionBarHelper
import unnamed.DrawableIds
import unnamed.ItemListAdapter

class GalleryIconFragment : Fragment(R.layout.fragment_gallery_icon)
{
    val ui: FragmentGalleryIconBinding by ActionBarHelper.viewBinding(this, FragmentGalleryIconBinding::bind)

    lateinit var galleryIconAdapter: ItemListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Collect every drawable whose resource name marks it as an icon
        val icons = arrayListOf<Int>()
        DrawableIds::class.java.fields.forEach { value ->
            try
            {
                // getInt(null) reads a static field. A non-int field, or a value with no matching
                // resource, throws here or on the next line, and only that field is skipped.
                val id = value.getInt(null)
                val resourceName = resources.getResourceEntryName(id)

                // The match is case-sensitive and checks only the prefix, so "ic_close" is kept
                // and "IC_close" or "il_map" are not.
                if(resourceName.startsWith("ic_"))
                {
                    icons.add(id)
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }

        ui.toolbar.title.text = "Icons"
        // If the fragment is detached, activity is null and the tap does nothing.
        ui.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }

        ui.toolbar.actionButton.visibility = View.INVISIBLE

        galleryIconAdapter = ItemListAdapter(icons, this, 4)
        ui.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        ui.recyclerView.adapter = galleryIconAdapter
        ui.recyclerView.setHasFixedSize(true)
    }
}
