/*
 * Shows the gallery's start screen: the framework inflates the layout passed to the Fragment
 * constructor, then onViewCreated fills in the shared title bar and gives the back button and each
 * of six buttons its own MainClickListener, told apart only by the number passed along with this
 * fragment.
 */
package dk.valviza.nda.core.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import unnamed.FragmentGalleryMainBinding
import unnamed.MainClickListener
import unnamed.viewBinding

class GalleryMainFragment : Fragment(2131558488) {

    private val ui by viewBinding(FragmentGalleryMainBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.apply {
            titleActionBar.apply {
                galleryActivityTitle.text = "UI Gallery"
                galleryActivityBack.setOnClickListener(MainClickListener(this@GalleryMainFragment, 0))
                // INVISIBLE rather than GONE keeps the filter's space in the title bar, so the
                // title and back button stay where the layout places them.
                galleryActivityFilter.visibility = View.INVISIBLE
            }
            btnFonts.setOnClickListener(MainClickListener(this@GalleryMainFragment, 1))
            btnColors.setOnClickListener(MainClickListener(this@GalleryMainFragment, 2))
            btnIcons.setOnClickListener(MainClickListener(this@GalleryMainFragment, 3))
            btnHeaders.setOnClickListener(MainClickListener(this@GalleryMainFragment, 4))
            btnLabels.setOnClickListener(MainClickListener(this@GalleryMainFragment, 5))
            btnButtons.setOnClickListener(MainClickListener(this@GalleryMainFragment, 6))
        }
    }
}
