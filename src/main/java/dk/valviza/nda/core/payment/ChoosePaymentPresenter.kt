/*
 * Runs the payment selection screen. It keeps the list of payment methods and the index of the
 * chosen one. Choosing a method updates the view, maps the method code to a request type, and
 * observes the delivery result for that type: an error gives an error dialog, and data opens the
 * done page. The slider, activity results and swipe enabling are all sent to the chosen method's
 * own sub-view.
 */
package dk.valviza.nda.core.payment

import android.content.Intent
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.viewmodel.PaymentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery

class ChoosePaymentPresenter constructor(private val paymentViewModel: PaymentViewModel) : BasePresenter<ChoosePaymentContract.View>(), ChoosePaymentContract.Presenter {

    /**
     * Starts at the first method, so initialization selects index 0 unless something else was
     * chosen first.
     */
    private var selectedIndex: Int = 0

    /**
     * Must be set by initializePaymentMethods before any other member reads it, or access throws.
     */
    private lateinit var ndaPaymentMethods: List<NdaPaymentMethod>

    private fun callFinalize(journeyDelivery: List<Delivery>) {
        view.openPaymentDonePage(journeyDelivery)
    }

    /**
     * Only the chosen method may switch the swipe button. Requests from other methods are ignored.
     */
    override fun enablePaymentSwipe(enabled: Boolean, index: Int) {
        if (index == selectedIndex) {
            view.enableSwipeButton(enabled)
        }
    }

    /**
     * Reading the list marks the chosen method as selected, which undoes the clearing done in
     * onMethodSelected before the list is shown.
     */
    override val paymentMethods: List<NdaPaymentMethod> get() {
        if(ndaPaymentMethods.isNotEmpty()){
            ndaPaymentMethods[selectedIndex].selected = true
        }
        return ndaPaymentMethods
    }

    override fun initializePaymentMethods(paymentMethods: List<NdaPaymentMethod>){
        ndaPaymentMethods = paymentMethods
        if(ndaPaymentMethods.isNotEmpty()){
            view.changePaymentView(ndaPaymentMethods[selectedIndex])
            onMethodSelected(selectedIndex)
        }
    }

    /**
     * The index comes straight from the list position and is not range-checked.
     */
    override fun onMethodSelected(index: Int) {
        selectedIndex = index
        ndaPaymentMethods.forEach { ndaPaymentMethod: NdaPaymentMethod -> ndaPaymentMethod.selected = false }
        view.changePaymentView(ndaPaymentMethods[selectedIndex])

        view.displayPaymentSumContainer(ndaPaymentMethods[selectedIndex].displayPaymentSumContainer)

        ndaPaymentMethods[selectedIndex].view.onVisible()

        // Any code not listed, including an empty one, is treated as invoice.
        val type = when(ndaPaymentMethods[selectedIndex].code) {
            "MOBILE_PAY" -> PaymentRequestType.MOBILE_PAY
            "CREDIT_CARD" -> PaymentRequestType.CREDIT_CARD
            "SAVED_CREDIT_CARD" -> PaymentRequestType.SAVED_CREDIT_CARD
            else -> PaymentRequestType.INVOICE
        }

        Logger.logDebug("UI", "ChoosePaymentPresenter.onMethodSelected() called. type = [$type]")

        // Removing the earlier observers first makes sure that only the newest method's result
        // reaches the view.
        paymentViewModel.removeObservers(view)
        
        paymentViewModel.getJourneyDelivery(type).observe(view) { journeyDeliveryResult ->
            if (journeyDeliveryResult.middlewareError != null) {
                journeyDeliveryResult.middlewareError?.let {
                    // Showing content and turning the swipe back on lets the user try again after
                    // the error.
                    view.apply {
                        showContent()
                        enableSwipeButton(true)
                        displayErrorDialog(it.title,it.message)
                    }
                }
            } else {
                journeyDeliveryResult.data?.let {
                    callFinalize(it)
                }
            }
        }
    }

    override fun onPaymentComplete(journeyOrderPayment: JourneyOrderPayment) {
        paymentViewModel.orderPayment(journeyOrderPayment)
    }

    override fun onPaySliderFull() {
        // The button is turned off first so that the same payment cannot be swiped twice.
        // getOrNull skips an empty list.
        view.enableSwipeButton(false)
        ndaPaymentMethods.getOrNull(selectedIndex)?.view?.onPaymentSwiped()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chosen method gets the result, and an empty list throws here.
        ndaPaymentMethods[selectedIndex].view.notifyActivityResult(requestCode, resultCode, data)
    }
}
