package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.rtgp.RtgpCprNoFragment
import dk.valviza.nda.core.utils.Dialogs

/**
 * The controls of the personal-number step, told apart by code: 0 closes the registration, 1 goes
 * back to the line, 3 registers the line for the number entered, showing the loading view while
 * it runs; a refusal shows the middleware's error, a registration moves on to the receipt.
 */
class RtgpClickListener(private val fragment: RtgpCprNoFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            0 -> fragment.requireActivity().finish()
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            3 -> {
                val cprNumber = fragment.ui.textCprNumber.cprValue.value ?: return
                fragment.viewModel.createTravelGuaranteeSubscription(fragment.refNo, cprNumber, fragment.line.number)
                    .observe(fragment.viewLifecycleOwner) { state ->
                        fragment.ui.loadContainer.root.visibility = if (state is AsyncState.Loading) View.VISIBLE else View.GONE
                        when (state) {
                            is AsyncState.Failure -> Dialogs.showError(fragment.context, state.error)
                            is AsyncState.Success -> fragment.findNavController().navigate(R.id.navigateToDone)
                            else -> {}
                        }
                    }
            }
        }
    }
}
