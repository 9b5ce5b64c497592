/*
 * Shows the terms screen in Compose inside a fragment. Any link the user picks is handed to the
 * system as a view intent. Closing is routed through the activity's back dispatcher.
 */
package dk.valviza.nda.core.settings.terms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.databinding.FragmentSettingsTermsBinding
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.R.layout as LayoutIds
import dk.valviza.nda.core.fragment.viewBinding

class SettingsTermsFragment : BaseFragment() {
    private val ui: FragmentSettingsTermsBinding by viewBinding(FragmentSettingsTermsBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_settings_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.composeView.setContent {
            TermsScreen(
                onUrlPicked = { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                },
                onClose = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }
}
