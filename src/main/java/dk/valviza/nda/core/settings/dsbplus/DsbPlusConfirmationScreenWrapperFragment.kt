/*
 * Shows a Compose confirmation screen inside a fragment that has a fixed toolbar title and a
 * navigation icon. onCreate reads the confirmation type from the fragment arguments. onCreateView
 * inflates the wrapper layout, and onViewCreated passes the type to ConfirmationScreen. The type
 * must be set in onCreate before onViewCreated reads it.
 */
package dk.valviza.nda.core.settings.dsbplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.fragment.AppFragment
import dsbplusui.ConfirmationScreen
import viewbinding.viewBinding
import databinding.FragmentDsbPlusConfirmationScreenWrapperBinding
import res.R

internal class DsbPlusConfirmationScreenWrapperFragment : AppFragment() {
    private val ui by viewBinding(FragmentDsbPlusConfirmationScreenWrapperBinding::bind)

    private lateinit var confirmationType: DsbPlusConfirmationType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, throws IllegalArgumentException here. The
        // fragment fails when it is created, not later at the first read of the lateinit field.
        confirmationType = arguments?.getSerializable("confirmationType") as? DsbPlusConfirmationType ?: throw IllegalArgumentException("No confirmation type provided.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dsb_plus_confirmation_screen_wrapper, container, false)
    }

    override val title get() = getString(R.string.right_menu_mobile_pass)

    override val showsNavigationIcon get() = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops this fragment straight off the parent's back stack. It does not go through the
        // activity's back dispatcher.
        ui.composeView.setContent {
            ConfirmationScreen(
                confirmationType = confirmationType,
                onBack = {
                    parentFragmentManager.popBackStack()
                }
            )
        }
    }
}
