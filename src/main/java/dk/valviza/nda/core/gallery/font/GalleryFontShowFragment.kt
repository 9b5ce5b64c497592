/*
 * Shows one text appearance from the "font" argument: its resource entry name, plus sample numbers
 * and letters both styled with it.
 */
package dk.valviza.nda.core.gallery.font

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import unnamed.ClickHandler
import unnamed.FragmentGalleryFontShowBinding
import unnamed.viewBinding

class GalleryFontShowFragment : Fragment(2131558482) {

    private val ui by viewBinding(FragmentGalleryFontShowBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "font" key gives 0, which makes getResourceEntryName throw
        // Resources.NotFoundException.
        val font = requireArguments().getInt("font")
        ui.apply {
            galleryFontShowActionBar.apply {
                galleryActivityTitle.text = "Font"
                galleryActivityBack.setOnClickListener(
                    ClickHandler(10, this@GalleryFontShowFragment)
                )
                galleryActivityFilter.visibility = View.INVISIBLE
            }
            fontName.text = root.resources.getResourceEntryName(font)

            // setTextAppearance copies the style's text attributes onto each view; this
            // one-argument form needs API 23 or later.
            fontNumbers.setTextAppearance(font)
            fontLetters.setTextAppearance(font)
        }
    }
}
