package dk.valviza.nda.core.debug

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dk.valviza.nda.core.BuildConfig
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDebugInfoBinding
import dk.valviza.nda.core.fragment.viewBinding

/**
 * The debug screen's start (written from its binding and [DebugInfoFragmentDirections]): the
 * build's facts, the way to the push screen and a forced crash.
 */
class DebugInfoFragment : Fragment(R.layout.fragment_debug_info) {
    private val ui by viewBinding(FragmentDebugInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.textDebugInfo.text = "${BuildConfig.APPLICATION_ID} (${BuildConfig.BUILD_TYPE})"
        ui.btnPushNotifications.setOnClickListener {
            findNavController().navigate(DebugInfoFragmentDirections.navigateToPush())
        }
        ui.btnForceCrash.setOnClickListener { throw RuntimeException("Forced crash") }
    }
}
