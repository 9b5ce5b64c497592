/*
 * Shows the Compose DsbPlusScreen in a fragment with the same title and navigation icon as the
 * confirmation wrapper. onCreateView inflates the layout, and onViewCreated sets the Compose
 * content. When the screen reports a confirmation type, the fragment builds a target with
 * ConfirmationNavigation.navigateToConfirmation and navigates to it.
 */
package dk.valviza.nda.core.settings.dsbplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import navigation.navigate
import dk.valviza.nda.core.fragment.AppFragment
import dsbplusui.DsbPlusScreen
import viewbinding.viewBinding
import res.R
import databinding.FragmentDsbPlusScreenWrapperBinding

internal class DsbPlusScreenWrapperFragment : AppFragment() {
    private val ui by viewBinding(FragmentDsbPlusScreenWrapperBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dsb_plus_screen_wrapper, container, false)
    }

    override val title get() = getString(R.string.right_menu_mobile_pass)

    override val showsNavigationIcon get() = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set only once the view exists, so the binding's composeView can be
        // reached here.
        ui.composeView.setContent {
            DsbPlusScreen(
                onNavigate = { confirmationType ->
                    navigate(ConfirmationNavigation.navigateToConfirmation(confirmationType))
                }
            )
        }
    }
}
