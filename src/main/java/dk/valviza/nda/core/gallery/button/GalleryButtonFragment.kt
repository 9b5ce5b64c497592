/*
 * Shows a vertical list of nine button styles and navigates when one is tapped. onViewCreated sets
 * up the app bar, then builds a GalleryButtonAdapter with this fragment as its click listener.
 * Taps come back through onButtonItemClicked, which navigates through the navigateToFontShow
 * direction with the chosen style id.
 */
package dk.valviza.nda.core.gallery.button

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryButtonBinding
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.gallery.GalleryMainFragmentDirections

class GalleryButtonFragment : Fragment(R.layout.fragment_gallery_button),
    GalleryButtonAdapter.OnItemClickListener {

    private val ui by viewBinding(FragmentGalleryButtonBinding::bind)

    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    private lateinit var galleryButtonAdapter: RecyclerView.Adapter<*>

    /**
     * The order here is the row order on screen; entries are style resource ids, which the adapter
     * turns into labels.
     */
    private val buttons: List<Int> = listOf(
        dk.valviza.nda.core.R.style.buttonLargePrimary,
        dk.valviza.nda.core.R.style.buttonLargePrimaryArrow,
        dk.valviza.nda.core.R.style.buttonFlowPrimary,

        dk.valviza.nda.core.R.style.buttonFrameLargePrimary,
        dk.valviza.nda.core.R.style.buttonFrameLargePrimaryArrow,
        dk.valviza.nda.core.R.style.buttonFrameLargePrimaryTransparent,
        dk.valviza.nda.core.R.style.buttonFrameLargePrimaryTransparentArrow,
        dk.valviza.nda.core.R.style.buttonFrameLargeSecondary,
        dk.valviza.nda.core.R.style.buttonFrameLargeSecondaryArrow,
    )

    override fun onButtonItemClicked(styleId: Int) {
        // view is null before the view exists and after it is destroyed, so a late tap then does
        // nothing instead of navigating.
        view?.let {
            val direction =
                GalleryMainFragmentDirections.navigateToFontShow(styleId)
            it.navigate(direction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.appbar.title.text = "Buttons"
        ui.appbar.btnBack.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // INVISIBLE hides the close button but keeps its space in the app bar, unlike GONE.
        ui.appbar.btnClose.visibility = View.INVISIBLE
        galleryButtonAdapter = GalleryButtonAdapter(buttons, this)
        ui.recyclerView.layoutManager = LinearLayoutManager(activity,
            RecyclerView.VERTICAL,
            false
        )
        ui.recyclerView.adapter = galleryButtonAdapter
        // The list is fixed, so RecyclerView can skip re-measuring itself when its content
        // changes.
        ui.recyclerView.setHasFixedSize(true)
    }
}
