/*
 * Lists every drawable resource whose entry name starts with "il_" in a vertical RecyclerView,
 * found by reflecting over the public fields of DrawableIds. The matching ids are held in a list
 * named icons and passed with this fragment and the number 5 to ItemListAdapter.
 */
package dk.valviza.nda.core.gallery.illustration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryIllustrationBinding
import unnamed.ActionBarHelper
import unnamed.DrawableIds
import unnamed.ItemListAdapter

class GalleryIllustrationFragment : Fragment(R.layout.fragment_gallery_illustration)
{
    val ui: FragmentGalleryIllustrationBinding by ActionBarHelper.viewBinding(this, FragmentGalleryIllustrationBinding::bind)

    lateinit var galleryIllustrationAdapter: ItemListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Collect every drawable whose resource name marks it as an illustration
        val icons = arrayListOf<Int>()
        // Field order comes from Java reflection, which guarantees no order, so the list order is
        // not fixed.
        DrawableIds::class.java.fields.forEach { value ->
            try
            {
                val id = value.getInt(null)
                val resourceName = resources.getResourceEntryName(id)

                if(resourceName.startsWith("il_"))
                {
                    icons.add(id)
                }
            }
            catch (e: Exception)
            {
                // A failed field is only logged and the scan keeps going. If every field fails or
                // none match, the list is empty and the RecyclerView shows nothing.
                e.printStackTrace()
            }
        }

        ui.toolbar.title.text = "Illustrations"
        ui.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }

        // INVISIBLE, unlike GONE, keeps the button's space in the toolbar layout.
        ui.toolbar.actionButton.visibility = View.INVISIBLE

        galleryIllustrationAdapter = ItemListAdapter(icons, this, 5)
        ui.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        ui.recyclerView.adapter = galleryIllustrationAdapter
        ui.recyclerView.setHasFixedSize(true)
    }
}
