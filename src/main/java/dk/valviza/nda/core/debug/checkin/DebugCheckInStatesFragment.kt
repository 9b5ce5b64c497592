/*
 * Wraps the debug check-in states Compose screen in a fragment: the XML layout is inflated first,
 * then onViewCreated puts DebugCheckinStatesScreen, themed by NdaTheme, into that layout's
 * composeView.
 */
package dk.valviza.nda.core.debug.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDebugCheckinStatesBinding
import unnamed.viewBinding

class DebugCheckInStatesFragment : Fragment() {
    private val ui by viewBinding(FragmentDebugCheckinStatesBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_debug_checkin_states, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView because the ui binding needs the inflated layout that holds
        // composeView.
        ui.composeView.setContent {
            NdaTheme {
                DebugCheckinStatesScreen()
            }
        }
    }
}
