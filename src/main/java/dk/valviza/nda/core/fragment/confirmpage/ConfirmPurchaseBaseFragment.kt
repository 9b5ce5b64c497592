package dk.valviza.nda.core.fragment.confirmpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.PurchaseFlowCallback
import dk.valviza.nda.core.TermsAndConditionsActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConfirmPurchaseViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest

/**
 * A base fragment to be extended by the fragments that confirm a purchase.
 * Showing and hiding the progress bar must be handled by the extending classes.
 */
abstract class ConfirmPurchaseBaseFragment : BaseFragment() {
    private lateinit var confirmPurchaseViewModel: ConfirmPurchaseViewModel

    /**
     * Holds the draft while the consent page is open, so the flow can resume from onActivityResult
     * once it returns.
     */
    private var orderData: OrderDraft? = null
    protected var purchaseCallback: PurchaseFlowCallback? = null

    /**
     * open the BonusConsentActivity for result
     */
    private fun openConsentPage() {
        val intent = Intent(context, BonusConsentActivity::class.java)
        intent.putExtra("RECEIVED_RESULT_CODE", CONSENT_PROFILE_RESULT_CODE)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, CONSENT_PROFILE_RESULT_CODE)
    }

    /**
     * show the purchase done page
     */
    private fun openPaymentDonePage(delivery: List<Delivery>) {
        purchaseCallback?.showPurchaseDonePage(delivery)
    }

    /**
     * A null draft does nothing. A draft that costs money goes to payment, and a free one is
     * completed here through the view model, whose result arrives in the freeTransactionOrder
     * observer.
     */
    open fun createAndLaunchNextFragment(orderDraft: OrderDraft?) {
        orderDraft?.let {
            if (!it.isFreeTransaction) {
                purchaseCallback?.showChoosePaymentPage(it)
            } else {
                val req = FreeTransactionRequest()
                req.orderId = it.orderId
                // Going through Int drops any fraction before widening to Long, so 49.9 becomes
                // 49.
                req.amount = it.amount.toInt().toLong()
                confirmPurchaseViewModel.createFreeTransactionOrder(req)
            }
        }
    }

    protected fun createOrder(orderDraftMultiJourneyRequest: OrderDraftMultiJourneyRequest) {
        showIndeterminateProgressBar()
        // Start creation of the order draft
        confirmPurchaseViewModel.createOrder(orderDraftMultiJourneyRequest)
    }

    override fun getTitle(): String? {
        return null
    }

    protected fun startConditionsModal() {
        startActivity(Intent(context, TermsAndConditionsActivity::class.java))
    }

    override fun isAppBarShown(): Boolean? {
        return false
    }

    override fun isAppBarCollapsed(): Boolean? {
        return null
    }

    /**
     * Displays the indeterminate progress bar. Allows extending class to display the progress bar
     * of their toolbar once we start sending createOrder requests
     */
    abstract fun showIndeterminateProgressBar()

    /**
     * Hides the indeterminate progress bar. Allows extending class to hide the progress bar
     * of their toolbar when a request fails
     */
    abstract fun hideIndeterminateProgressBar()

    /**
     * Continues the purchase flow when the consent page returns.
     */
    @Deprecated(
        """"Deprecated in Java"""
    )
    /**
     * Any non-null result under the consent request code resumes the purchase, whatever the
     * resultCode. A null Intent stops the flow before that check, so the stored draft is not used.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            Logger.logWarningNullIntent(javaClass.simpleName)
            return
        }
        if (requestCode == CONSENT_PROFILE_RESULT_CODE) {
            createAndLaunchNextFragment(orderData)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment needs its host both to start activities for a result and to drive the
        // purchase flow, so any other host fails fast on attach.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }
        if (context !is PurchaseFlowCallback) {
            throw RuntimeException("Owning Activity must implement PurchaseCallback")
        }
        purchaseCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmPurchaseViewModel = ViewModelProvider(this).get(
            ConfirmPurchaseViewModel::class.java
        )
        // An error hides the progress bar and shows a dialog. A success either detours through the
        // consent page once or moves straight on to payment or a free order.
        confirmPurchaseViewModel.order.observe(this) { orderDraftResult ->
            // check if the server response is successful
            if (orderDraftResult.middlewareError != null) {
                hideIndeterminateProgressBar()
                orderDraftResult.middlewareError?.let { middlewareResult ->
                    Dialogs.showError(context, middlewareResult)
                }
            } else {
                val hasAcceptedMarketingConsents = ConsentRepo.getInstance().bonusConsentState
                val consentSiteShown = ConsentStateManager.getInstance().readConsentSiteShown(
                    requireContext()
                )
                // check if the customer is logged in, is over 15, has not accepted bonus consent
                // and has seen the consent page fewer than two times
                if (AuthStateManager.isAuthorized() && ConsentStateManager.getInstance().isUserOver15() &&
                    !hasAcceptedMarketingConsents &&
                    consentSiteShown < 2
                ) {
                    openConsentPage()
                    // Stored after the activity is launched. This works because the result can
                    // only come back later, on the main thread.
                    orderData = orderDraftResult.data
                } else {
                    createAndLaunchNextFragment(orderDraftResult.data)
                }
            }
        }

        confirmPurchaseViewModel.freeTransactionOrder.observe(
            this
        ) { orderDraftResult ->
            // check if the server response is successful
            if (orderDraftResult.middlewareError != null) {
                hideIndeterminateProgressBar()
                orderDraftResult.middlewareError?.let { middlewareResult ->
                    Dialogs.showError(context, middlewareResult)
                }
            } else {
                // A success is expected to carry deliveries. A null data value here throws.
                openPaymentDonePage(orderDraftResult.data!!)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached activity. Every caller goes
        // through ?. and does nothing while detached.
        purchaseCallback = null
    }

    companion object {
        const val ADDON_FLOW = "ADDON_FLOW"
        const val ORDER_OBJECT = "ORDER_OBJECT"

        const val JOURNEYS_RESULT = "JOURNEYS_RESULT"

        /**
         * Also used as the request code by OnboardingActivity for the same consent screen.
         */
        const val CONSENT_PROFILE_RESULT_CODE = 444
    }
}
