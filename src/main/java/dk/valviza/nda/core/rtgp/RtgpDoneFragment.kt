package dk.valviza.nda.core.rtgp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentRtgpDoneBinding
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger

class RtgpDoneFragment : Fragment(R.layout.fragment_rtgp_done) {

    val ui by viewBinding(FragmentRtgpDoneBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ui) {
            appbar.apply {
                title.text = resources.getString(R.string.rtgp_done_header_title)

                // Both toolbar buttons are removed, so btnNext, which finishes the activity,
                // is the only exit this screen offers.
                btnClose.visibility = View.GONE
                btnBack.visibility = View.GONE
            }
            btnNext.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    requireActivity().finish()
                }
            }

            //UI Logging
            // Runs on every onViewCreated, so a recreated view logs the SHOW event again. No extra
            // data is passed.
            Logger.logEventRtgpResultRegistration()
            //END UI Logging
        }
    }
}
