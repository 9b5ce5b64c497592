/*
 * Shows a receipt screen inside a subflow. It reads the delivery list from the payment view model
 * shared at activity scope and adds one ReceiptWidget per delivery to a container. It also logs a
 * screen view on each resume.
 */
package dk.valviza.nda.core.feature.order.common.receipt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentFlowReceiptBinding
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.widget.ReceiptWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery

class FlowReceiptFragment : SubflowBaseFragment(R.layout.fragment_flow_receipt) {

    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity use,
     * and deliveryList is whatever that instance holds when the view is created.
     */
    private val viewModel: FlowPaymentViewModel by activityViewModels()
    private val ui: FragmentFlowReceiptBinding by viewBinding(FragmentFlowReceiptBinding::bind)

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.RECEIPT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(ui.appbar, R.string.tc_action_menureceipt_title)
        ui.appbar.btnClose.isVisible = false

        val deliveries = viewModel.deliveryList
        showDeliveries(deliveries)
    }

    /**
     * A null list adds nothing and an empty list leaves the container empty. Widgets are appended
     * in list order, and each new view starts from a fresh container.
     */
    private fun showDeliveries(deliveries: List<Delivery>?) {

        deliveries?.forEach {
            val receipt = ReceiptWidget(requireContext())
            receipt.setData(it)
            ui.receiptsContainer.addView(receipt)
        }
    }
}
