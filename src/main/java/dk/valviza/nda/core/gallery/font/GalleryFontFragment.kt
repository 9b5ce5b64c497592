/*
 * Lists text appearance style ids in a vertical RecyclerView, in the same way as the color list:
 * onViewCreated sets the title bar, then gives the whole fonts list and this fragment to a
 * GalleryAdapter that backs rvFonts.
 */
package dk.valviza.nda.core.gallery.font

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ClickHandler
import unnamed.FragmentGalleryFontBinding
import unnamed.GalleryAdapter
import unnamed.viewBinding

class GalleryFontFragment : Fragment(2131558481) {

    private val ui by viewBinding(FragmentGalleryFontBinding::bind)

    /**
     * Only valid after onViewCreated has run; each new view builds a fresh adapter.
     */
    private lateinit var galleryFontAdapter: GalleryAdapter

    // Text appearance style ids listed in the gallery
    private val fonts = listOf(
        2132018505,
        2132018507,
        2132018502,
        2132018497,
        2132018500,
        2132018471,
        2132018475,
        2132018464,
        2132018468,
        2132018459,
        2132018461,
        2132018519,
        2132018522,
        2132018514,
        2132018516,
        2132018512,
        2132018494,
        2132018492,
        2132018490
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.apply {
            galleryActionBar.apply {
                galleryActivityTitle.text = "Fonts"
                galleryActivityBack.setOnClickListener (
                    ClickHandler(9, this@GalleryFontFragment)
                )
                // INVISIBLE keeps the unused filter's space in the title bar.
                galleryActivityFilter.visibility = View.INVISIBLE
            }
            galleryFontAdapter = GalleryAdapter(fonts, this@GalleryFontFragment)
            rvFonts.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = galleryFontAdapter
                // Item changes never resize the RecyclerView itself, so it can skip its own
                // relayout on adapter updates.
                setHasFixedSize(true)
            }
        }
    }
}
