/*
 * Drives the late payment screen: every resume asks the view model to pay again, unless an earlier
 * call is still running, and the result either closes the hosting activity or shows an error
 * dialog. The call runs in the view lifecycle's coroutine scope, so destroying the view cancels it
 * and a later resume may start a fresh one.
 */
package dk.valviza.nda.core.checkin.latepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSwipeLatePaymentBinding
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareError

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwipeLatePaymentFragment : BaseFragment() {

    private val ui: FragmentSwipeLatePaymentBinding by viewBinding(FragmentSwipeLatePaymentBinding::bind)

    private val swipeLatePaymentViewModel: SwipeLatePaymentViewModel by viewModels();

    private var paymentJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_swipe_late_payment, container, false)
    }

    override fun getTitle(): String {
        return resources.getString(R.string.js_action_beginpurchase_transport_missing_payment_title)
    }

    override fun onResume() {
        super.onResume()

        initiatePayment()
    }


    private fun initiatePayment() {
        // Stops a second payment from starting when the screen resumes while a call is still
        // pending; a finished or cancelled job lets a new one start.
        if (paymentJob?.isActive == true) return
        Logger.logDebug("initiatePayment", "begin")
        // Once the payment is answered the screen closes, and the purchase tab shows the check-in
        // as the backend holds it; a failed call shows its error instead.
        paymentJob = viewLifecycleOwner.lifecycleScope.launch {
            val error = swipeLatePaymentViewModel.initiatePayment()
            if (error == null) activity?.finish() else showSubmitErrorAlert(error)
        }
    }


    private fun showSubmitErrorAlert(error: MiddlewareError?) {
        // Without a context, as after the fragment detaches, no dialog appears and the activity
        // stays open.
        context?.let {
            Dialogs.showErrorWithStrings(
                it,
                error?.title,
                error?.message
            ) { activity?.finish() }
        }
    }

}
