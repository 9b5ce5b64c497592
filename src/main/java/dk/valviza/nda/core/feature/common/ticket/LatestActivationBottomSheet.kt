/*
 * Bottom sheet for one Delivery. It shows whom its ticket was issued to, when it expires or that
 * it was refunded, and its ticket number. If the delivery has barcode data, it also shows an Aztec
 * code sized to a fixed physical width. newInstance stores the delivery in the arguments bundle,
 * and onCreate reads it back once. Without that argument the delivery stays null and the views get
 * fallback or empty text. onViewCreated fills every view through the view binding.
 */
package dk.valviza.nda.core.feature.common.ticket

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.DialogLatestActivationBinding
import dk.valviza.nda.core.extension.decodeToAztecBitmap
import dk.valviza.nda.core.extension.formatAsDayTextDayMonthAbbreviatedYearAndTime
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.repo.model.order.Delivery
import kotlin.math.roundToInt

class LatestActivationBottomSheet : BottomSheetDialogFragment() {

    private var delivery: Delivery? = null

    private val ui by viewBinding(DialogLatestActivationBinding::bind)

    /**
     * Returns null when the delivery, its activations or the activation list are absent or empty.
     * Otherwise it scans all activations for the latest validTo, starting from the first one. If a
     * refund date exists and that latest validTo is after it, it returns the refunded title.
     * Otherwise it returns the expired title followed by the formatted date.
     */
    private fun getExpiredText(context: Context, delivery: Delivery?): String? {

        // Latest validTo among all activations
        val validTo = delivery?.activations?.firstOrNull()?.let { firstActivations ->
            var myDate = firstActivations.validTo
            // The `!!` cannot fail here because firstOrNull already found an element in this list.
            delivery.activations!!.iterator().forEach {
                if (myDate < it.validTo) {
                    myDate = it.validTo
                }
            }
            myDate
        } ?: return null

        val expiredText = if (delivery.refundInfo?.refundDate?.let { validTo.isAfter(it) } == true) {
            getString(R.string.tc_output_ticket_refunded_title)
        } else {
            val expiredString = getString(R.string.tc_output_validitystatusexpiredsingular_title)
            "$expiredString ${validTo.formatAsDayTextDayMonthAbbreviatedYearAndTime(context)}"
        }

        return expiredText
    }

    private fun setAztecBarcode(delivery: Delivery) {
        // With no barcode, the wrapper's visibility is left as the layout sets it.
        delivery.barcode?.let { barcodeData ->

            // Setup for 3x3cm Aztec
            val displayMetrics = DisplayMetrics()
            // Fills displayMetrics from the activity's default display. Its xdpi is used to turn a
            // physical size into pixels.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            setViewSizeInCm(ui.secureAztecWrapper, displayMetrics, 3f)

            ui.secureAztec.setBitmap(barcodeData.decodeToAztecBitmap())
            ui.secureAztecWrapper.visibility = View.VISIBLE
        }
    }

    private fun setViewSizeInCm(view: View, displayMetrics: DisplayMetrics, cm: Float) {
        // For example, 3 cm / 2.54 ≈ 1.18 inches.
        val inch = cm / 2.54f // 1 inch = 2.54 cm
        setViewSizeInInches(view, displayMetrics, inch)
    }

    private fun setViewSizeInInches(view: View, displayMetrics: DisplayMetrics, inches: Float) {
        // Width and height both come from xdpi, which makes the view square. For example, 1.18
        // inches at an xdpi of 420 gives 496 px. The view's existing layoutParams are changed in
        // place, and requestLayout applies them.
        val width = (inches * displayMetrics.xdpi).roundToInt()
        val params = view.layoutParams
        params.width = width
        params.height = width
        view.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delivery = arguments?.getParcelable(ARG_DELIVERY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_latest_activation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.btnClose.setOnClickListener { dismiss() }

        // The customer name fills the format string, with "-" used when the ticket or name is
        // missing.
        ui.ticketIssuedTo.text = resources.getString(R.string.tc_output_validityissuedto_title).format(delivery?.ticket?.customerName ?: "-")
        ui.aztecCodeValidityTv.text = getExpiredText(view.context, delivery)

        delivery?.let {  setAztecBarcode(it) }
        ui.ticketDetailTicketnumber.text = delivery?.ticketNumber
    }

    companion object {
        /**
         * Puts the delivery into the arguments as a Parcelable, which is the only place onCreate
         * reads it from.
         */
        fun newInstance(delivery: Delivery): LatestActivationBottomSheet {
            return LatestActivationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DELIVERY, delivery)
                }
            }
        }

        private const val ARG_DELIVERY = "ARG_DELIVERY"
    }
}
