/*
 * Lists color resource ids in a vertical RecyclerView: onViewCreated sets up the title bar, hands
 * the whole colors list and this fragment to a GalleryAdapter, and attaches that adapter to the
 * rvFonts list of the font screen's binding class.
 */
package dk.valviza.nda.core.gallery.color

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ClickHandler
import unnamed.FragmentGalleryFontBinding
import unnamed.GalleryAdapter
import unnamed.viewBinding

class GalleryColorFragment : Fragment(2131558479) {

    private val ui by viewBinding(FragmentGalleryFontBinding::bind)

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException; each new view replaces it with a fresh adapter.
     */
    private lateinit var galleryColorAdapter: GalleryAdapter

    // Color resource ids listed in the gallery
    private val colors = listOf(
        2131099719,
        2131099724,
        2131099718,
        2131099722,
        2131099723,
        2131099725,
        2131099726,
        2131099727,
        2131099729,
        2131100749,
        2131100750,
        2131100749,
        2131100757,
        2131100690,
        2131100691,
        2131100689,
        2131099733,
        2131099734,
        2131099737,
        2131099738,
        2131099735,
        2131099736,
        2131099732,
        2131099731,
        2131100775,
        2131100767,
        2131100776,
        2131100768,
        2131100770,
        2131100769,
        2131100772,
        2131100773,
        2131100771,
        2131100774,
        2131100766,
        2131100777
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.apply {
            galleryActionBar.apply {
                galleryActivityTitle.text = "Colors"
                // The back button's ClickHandler gets its own number, 7, plus this fragment, as
                // the other gallery screens do with 8 to 10.
                galleryActivityBack.setOnClickListener(
                    ClickHandler(7, this@GalleryColorFragment)
                )
                galleryActivityFilter.visibility = View.INVISIBLE
            }
            // Colors
            galleryColorAdapter = GalleryAdapter(colors, this@GalleryColorFragment)
            rvFonts.apply {
                layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = galleryColorAdapter
                // Tells RecyclerView that item changes never alter its own size, so it can skip
                // relaying itself out on adapter updates.
                setHasFixedSize(true)
            }
        }
    }
}
