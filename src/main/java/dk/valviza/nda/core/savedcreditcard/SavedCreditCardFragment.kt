/*
 * Lists the user's saved payment cards and lets a card be deleted through an edit dialog. The
 * cards are requested from the view model on every resume, and the progress bar shows while the
 * request runs. The result fills the adapter, raises an error dialog if it carries an error and
 * shows the info layout when no cards come back. Tapping a card opens the edit dialog, whose
 * delete callback asks the view model to remove the card and then reloads the list.
 */
package dk.valviza.nda.core.savedcreditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentSavedCreditCardBinding
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.order.PaymentMethod

import dk.valviza.nda.core.fragment.viewBinding

class SavedCreditCardFragment : BaseFragment(), CreditCardAdapter.CreditCardListener, EditCreditCardDialog.EditCreditCardListener {

    private val ui by viewBinding(FragmentSavedCreditCardBinding::bind)

    private val savedCreditCardViewModel: SavedCreditCardViewModel by viewModels()

    /**
     * Created with this fragment as its listener, so taps on a card reach onPaymentMethodClick.
     */
    private val creditCardAdapter = CreditCardAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_saved_credit_card, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.saved_credit_card_title)
    }

    override fun isAppBarShown(): Boolean? {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds the list of cards, the add button, the info shown without cards and the
        // progress bar: the adapter, the edit dialog and the view model of this package fill them.
        ui.creditCardRecyclerview.adapter = creditCardAdapter
        ui.addPaymentMethodButton.setOnClickListener {
            startActivity(RegisterPaymentCardActivity.createIntent(requireContext()))
        }
    }

    /** The cards are read again on each return, so a card registered meanwhile is listed. */
    override fun onResume() {
        super.onResume()
        loadCreditCards()
    }

    /**
     * The observed value is cast to a generic result type, which cannot be checked at run time,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadCreditCards() {
        ui.trainProgressSpinner.isVisible = true
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // result may carry both an error and data, and both are handled. Missing data counts as an
        // empty list, which shows the info layout.
        savedCreditCardViewModel.getSavedCreditCards().observe(viewLifecycleOwner) {
            val result = it as MiddlewareResult<List<PaymentMethod>>
            ui.trainProgressSpinner.isVisible = false
            result.middlewareError?.let { error -> Dialogs.showError(context, error) }
            val cards = result.data.orEmpty()
            creditCardAdapter.setPaymentMethodList(cards)
            ui.creditCardInfoLayout.isVisible = cards.isEmpty()
        }
    }

    override fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
        // Inside apply, this refers to the dialog, so the fragment is named with a label; the
        // dialog is shown through childFragmentManager.
        EditCreditCardDialog.newInstance(paymentMethod).apply { setListener(this@SavedCreditCardFragment) }
            .show(childFragmentManager, EditCreditCardDialog::class.java.simpleName)
    }

    override fun onDelete(paymentMethod: PaymentMethod) {
        // A card without a reference returns here, before the spinner is shown or anything is
        // deleted.
        val cardReference = paymentMethod.cardReference ?: return
        ui.trainProgressSpinner.isVisible = true
        savedCreditCardViewModel.deleteSavedCreditCard(cardReference).observe(viewLifecycleOwner) {
            (it as MiddlewareResult<*>).middlewareError?.let { error -> Dialogs.showError(context, error) }
            // The spinner shown above stays on until this reload delivers its result, whether or
            // not the delete failed.
            loadCreditCards()
        }
    }
}
