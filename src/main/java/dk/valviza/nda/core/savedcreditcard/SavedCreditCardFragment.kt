package dk.valviza.nda.core.savedcreditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import components.ConfirmationNavigation

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSavedCreditCardBinding
import dk.valviza.nda.core.fragment.AppFragment
import dk.valviza.nda.core.settings.SavedCreditCardScreen

import viewbinding.viewBinding

class SavedCreditCardFragment : AppFragment() {

    private val ui by viewBinding(FragmentSavedCreditCardBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_saved_credit_card, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.saved_credit_card_title)
    }

    override fun isAppBarShown(): Boolean? {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is only usable once the view exists, so the Compose content is attached here
        // rather than in onCreateView, which only inflates the layout.
        ui.composeView.setContent {
            // The cancel action is the only callback passed to the screen; the screen's content is
            // wrapped by ConfirmationNavigation.
            ConfirmationNavigation(content = {
                SavedCreditCardScreen(
                    onCancelClick = {
                        j0().X0()
                    }
                )
            })
        }
    }
}
