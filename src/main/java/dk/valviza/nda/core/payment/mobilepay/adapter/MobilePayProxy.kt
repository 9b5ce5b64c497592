package dk.valviza.nda.core.payment.mobilepay.adapter

import android.content.Context
import android.content.Intent
import dk.valviza.nda.repo.model.order.OrderDraft

/**
 * Adapter interface for the payment platform used for MobilePay as payment method.
 *
 * At the moment, the SDK is App-To-App Switch from MobilePay.
 */
interface MobilePayProxy {

    /**
     * Call once before createPaymentIntent or handleMobilePayResult.
     */
    fun initializeSdk()

    /**
     * Lets callers avoid launching the payment intent when the app is absent.
     */
    fun isMobilePayInstalled(context: Context): Boolean

    /**
     * The request code used for request to MobilePay.
     */
    fun requestCode(): Int

    /**
     * Returns the intent {@see Intent} for the MobilePay app.
     *
     * @param order The order draft to pay.
     * @return      The intent for the MobilePay app.
     */
    fun createPaymentIntent(order: OrderDraft): Intent

    /**
     * Handles the ensuing result from the payment, so it can be used internally in the app.
     *
     * @param mobilePayResultListener The listener to notify of the result.
     * @param requestCode             The request code of the result.
     * @param intent                  The data intent.
     */
    fun handleMobilePayResult(mobilePayResultListener: MobilePayResultListener, requestCode: Int, intent: Intent?)

}
