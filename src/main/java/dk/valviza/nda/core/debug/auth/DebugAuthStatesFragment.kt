/*
 * Hosts the debug auth states Compose screen inside a fragment: onCreateView inflates a layout
 * that holds composeView, and onViewCreated fills it with DebugAuthStatesScreen wrapped in
 * NdaTheme.
 */
package dk.valviza.nda.core.debug.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDebugAuthStatesBinding
import unnamed.viewBinding

class DebugAuthStatesFragment : Fragment() {
    private val ui by viewBinding(FragmentDebugAuthStatesBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_debug_auth_states, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set only here, after inflation, because ui binds to the view that
        // onCreateView returned.
        ui.composeView.setContent {
            NdaTheme {
                DebugAuthStatesScreen()
            }
        }
    }
}
