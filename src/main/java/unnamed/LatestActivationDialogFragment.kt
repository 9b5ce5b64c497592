/*
 * Shows details of one delivery: the customer name, the expiry of its latest activation, a QR
 * image sized to a fixed physical width, and the ticket number. onCreate reads the delivery from
 * the fragment arguments, so it is ready when onViewCreated fills the bound views. Each field
 * falls back to a default, is left empty or stays hidden when the delivery or the needed part of
 * it is missing.
 */
package unnamed

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.repo.model.order.Delivery
import kotlin.math.roundToInt

class LatestActivationDialogFragment : ViewBindingFragment() {

    private val ui: DialogLatestActivationBinding by ActionBarHelper.viewBinding(this, LatestActivationDialogBinder.bindingFunction)

    private var delivery: Delivery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or no entry under ARG_DELIVERY; each later use
        // goes through safe calls.
        delivery = arguments?.getParcelable(ARG_DELIVERY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_latest_activation, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.closeButton.setOnClickListener { dismiss() }
        ui.customerInfo.text = String.format(
            resources.getString(R.string.activations_latest_activation_customer_info),
            delivery?.ticket?.customerName
                ?: DEFAULT_CUSTOMER_INFO,
        )
        ui.expiration.text = delivery?.let {
            val activations = it.activations
            if (activations != null) {
                // Picks the latest validTo among all activations; an empty list gives null, which
                // sets the expiration text to null.
                val expiration = activations.maxOfOrNull { activation -> activation.validTo }
                if (expiration != null) {
                    val refundDate = it.refundInfo?.refundDate
                    // an activation reaching past the refund date is still shown as in progress
                    if (refundDate != null && expiration.isAfter(refundDate)) {
                        getString(R.string.activations_validity_in_progress)
                    } else {
                        getString(R.string.activations_latest_activation_valid_to_dsb_go) + " " +
                            DateFormatter.formatWeekdayDateTime(expiration, view.context)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        delivery?.barcode?.let {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Converts the width in inches to pixels using the horizontal density, e.g. 1.1811024
            // in at 320 dpi gives 377.95, rounded to 378 px.
            val qrSize = (QR_IMAGE_DIMENSION_INCH * dm.xdpi).roundToInt()
            ui.qrPlaceHolder.layoutParams.apply {
                width = qrSize
                height = qrSize
            }.also {
                // Changing the layout params object in place does not itself trigger a new measure
                // pass, so a layout is requested explicitly.
                ui.qrPlaceHolder.requestLayout()
            }
            ui.qrImage.setBitmap(
                ComposeHelpers.decodeBitmapWithoutBorder(it)
            )
            // The placeholder is shown only when the delivery has a barcode.
            ui.qrPlaceHolder.visibility = View.VISIBLE
        }
        ui.ticketId.text = delivery?.ticketNumber
    }

    companion object {
        private const val ARG_DELIVERY = "ARG_DELIVERY"
        private const val DEFAULT_CUSTOMER_INFO = "-"
        private const val QR_IMAGE_DIMENSION_INCH = 1.1811024f
    }
}
