/*
 * Sets up an inputs screen: it titles the toolbar, makes close finish the host activity and hides
 * back. It then passes each list of gallery input groups emitted by the inputs view to setupInput.
 */
package dk.valviza.nda.core.gallery.input

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentGalleryInputBinding
import unnamed.viewBinding

class GalleryInputFragment : Fragment(R.layout.fragment_gallery_input) {

    val ui by viewBinding(FragmentGalleryInputBinding::bind)
    var selectedIndex: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.tbInclude.actionBarTitle.text = "Inputs"

        ui.tbInclude.buttonClose.setOnClickListener {
            requireActivity().finish()
        }

        ui.tbInclude.buttonBack.visibility = View.INVISIBLE

        // The observer is tied to the view's lifecycle, so emissions stop reaching setupInput once
        // the view is destroyed.
        ui.inputs.value.observe(viewLifecycleOwner, ::setupInput)
    }

    private fun setupInput(groups: List<GalleryInputGroup>) {

    }
}
