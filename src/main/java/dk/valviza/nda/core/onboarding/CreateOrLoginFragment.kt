/*
 * Shows the choice between creating a profile and logging in, and passes each button press to the
 * host activity through OnboardingCallback. The host is captured on attach and released on detach,
 * so a click after detach does nothing.
 */
package dk.valviza.nda.core.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentCreateOrLoginBinding
import dk.valviza.nda.core.databinding.LayoutErrorViewBinding
import dk.valviza.nda.core.databinding.LayoutLoadingViewBinding
import dk.valviza.nda.core.fragment.viewBinding

class CreateOrLoginFragment : Fragment() {
    private val ui: FragmentCreateOrLoginBinding by viewBinding(FragmentCreateOrLoginBinding::bind)
    private val uiLoading: LayoutLoadingViewBinding
        get() = ui.loadContainer
    private val uiError: LayoutErrorViewBinding
        get() = ui.errorContainer
    private var listener: OnboardingCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnboardingCallback fails at once instead of
        // leaving the buttons inert.
        if (context is OnboardingCallback) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnboardingCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated here, and the ui binding reads its buttons from this view.
        return inflater.inflate(R.layout.fragment_create_or_login, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.btnCreateProfile.setOnClickListener {
            listener?.openCreatePage()
        }

        ui.btnLogin.setOnClickListener {
            listener?.openLoginPage()
        }

        ui.btnBack.setOnClickListener {
            // Pops the activity's back stack at once; nothing happens if the fragment is no longer
            // attached to an activity.
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }
}
