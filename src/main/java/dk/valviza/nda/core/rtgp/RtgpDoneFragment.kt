package dk.valviza.nda.core.rtgp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentRtgpDoneBinding
import unnamed.AnalyticsAction
import unnamed.AnalyticsElement
import unnamed.AnalyticsEvents
import unnamed.AnalyticsScreen
import unnamed.viewBinding

class RtgpDoneFragment : Fragment(R.layout.fragment_rtgp_done) {

    val ui by viewBinding(FragmentRtgpDoneBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ui) {
            tbInclude.apply {
                actionBarTitle.text = resources.getString(R.string.rtgp_done_header_title)

                // Both toolbar buttons are removed, so bBackToStart, which finishes the activity,
                // is the only exit this screen offers.
                buttonClose.visibility = View.GONE
                buttonBack.visibility = View.GONE
            }
            bBackToStart.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    requireActivity().finish()
                }
            }

            //UI Logging
            val action = AnalyticsAction.SHOW
            // Runs on every onViewCreated, so a recreated view logs the SHOW event again. No extra
            // data is passed.
            AnalyticsEvents.logReportEvent(
                AnalyticsScreen.RTGP_REGISTRATION_RESULT,
                AnalyticsElement.BOTTOM_CONTINUE_BUTTON,
                action,
                null
            )
            //END UI Logging
        }
    }
}
