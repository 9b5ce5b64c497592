/*
 * Shows one saved payment card in a bottom sheet and lets the user delete it after a confirmation.
 * The card is passed in through newInstance, which stores it in the fragment arguments, and
 * onCreate reads it back into paymentMethod before the views are filled. Deleting does not remove
 * the card itself: it dismisses the sheet and passes the card to the listener registered through
 * setListener.
 */
package dk.valviza.nda.core.savedcreditcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.DialogEditCreditCardBinding
import dk.valviza.nda.core.extension.order.getPaymentIconResource
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.PaymentMethod

class EditCreditCardDialog : BottomSheetDialogFragment() {
    interface EditCreditCardListener {
        fun onDelete(paymentMethod: PaymentMethod)
    }

    /**
     * Binds to the layout inflated in onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val ui by viewBinding(DialogEditCreditCardBinding::bind)

    private var paymentMethod: PaymentMethod? = null
    private var listener: EditCreditCardListener? = null

    /**
     * The sheet is dismissed first and then the listener is called. If no card was loaded or no
     * listener was set, the sheet just closes.
     */
    fun deleteCreditCard() {
        dismiss()
        paymentMethod?.let { listener?.onDelete(it) }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments, paymentMethod stays null, so the views keep their layout defaults and
        // delete only dismisses.
        arguments?.let {
            paymentMethod = it.getParcelable(PAYMENT_METHOD_ARG)
        }
    }

    /**
     * When the dialog is shown, the default sheet background is replaced with a rounded-top
     * drawable and the sheet is forced fully open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // expand the bottom sheet dialog
        dialog.setOnShowListener { d: DialogInterface ->
            val bottomSheet = d as BottomSheetDialog
            val backgroundView = bottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            backgroundView?.setBackgroundResource(R.drawable.background_rounded_corner_top)
            val behavior = bottomSheet.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the content's height means a collapsed sheet still shows
            // the whole card.
            view?.let {
                behavior.peekHeight = it.height
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_edit_credit_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.editCreditCardCancel.setOnClickListener {
            dismiss()
        }
        ui.editCreditCardDelete.setOnClickListener {
            // The delete button only opens a confirmation; deleteCreditCard runs only from the
            // confirm callback.
            Dialogs.showConfirm(
                requireActivity(),
                getString(R.string.pr_output_editcreditcard_deletecard_title),
                getString(R.string.pr_output_editcreditcard_deletecard_desc)
            ) {
                deleteCreditCard()
            }
        }

        paymentMethod?.let {
            ui.title.text = it.name
            ui.editCreditCardNumber.text = it.cardNoMask
            // Month and year are joined as stored, without padding, so month 3 and year 27 show as
            // "3/27".
            ui.editCreditCardExpdate.text = "${it.cardExpiryMonth}/${it.cardExpiryYear}"
            ui.editCreditCardImg.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), it.getPaymentIconResource())
            )
        }

         // The screen view is logged each time the view is created, only while the fragment is
         // attached to an activity.
         activity?.let {
            Logger.logScreenView(
                it, Logger.Screen.PAYMENT_METHOD_DETAILS
            )
        }
    }

    fun setListener(listener: EditCreditCardListener) {
        this.listener = listener
    }

    companion object {
        const val PAYMENT_METHOD_ARG = "PAYMENT_METHOD_ARG"

        fun newInstance(paymentMethod: PaymentMethod): EditCreditCardDialog {
            val fragment = EditCreditCardDialog()
            val args = Bundle()
            args.putParcelable(PAYMENT_METHOD_ARG, paymentMethod)
            fragment.arguments = args
            return fragment
        }
    }
}
