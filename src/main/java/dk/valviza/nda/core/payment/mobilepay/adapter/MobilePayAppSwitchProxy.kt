/*
 * Implements MobilePayProxy on top of the shared MobilePaySdk instance. initializeSdk sets that
 * instance up for Denmark with reserve payments. createPaymentIntent turns an order draft into a
 * MobilePayPayment and returns the intent to launch. handleMobilePayResult gives the returned
 * request code and data back to the SDK and forwards its success, failure or cancel callback to a
 * MobilePayResultListener.
 */
package dk.valviza.nda.core.payment.mobilepay.adapter

import android.content.Context
import android.content.Intent
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.OrderDraft
import java.math.BigDecimal
import java.math.RoundingMode
import s7.MobilePayCallback
import s7.MobilePayCountry
import s7.MobilePaySdk
import s7.PaymentType
import t7.MobilePayPayment
import t7.MobilePayFailure
import t7.MobilePaySuccess

/**
 * Adapter for the payment platform used for MobilePay as payment method.
 *
 * At the moment, the SDK is App-To-App Switch from MobilePay.
 */
class MobilePayAppSwitchProxy : MobilePayProxy {

    /**
     * Reads the private field declared just below; the field is set once the object is
     * constructed.
     */
    override fun requestCode(): Int = mobilePayRequestCode

    private val mobilePayRequestCode = 4192

    private val country = MobilePayCountry.DENMARK

    override fun initializeSdk() {
        MobilePaySdk.instance.initialize("YOUR_MERCHANT_ID", country)
        MobilePaySdk.instance.setPaymentType(PaymentType.RESERVE)
    }

    override fun isMobilePayInstalled(context: Context): Boolean {
        return MobilePaySdk.instance.isMobilePayInstalled(context)
    }

    override fun createPaymentIntent(order: OrderDraft): Intent {
        val payment = MobilePayPayment()
        // The amount is read as hundredths: 12345 becomes 123.45. With a scale of 2, dividing an
        // integer by 100 is always exact, so HALF_UP never actually rounds.
        val decimalValueOfPrice = BigDecimal(order.amount.toInt()).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        payment.amount = decimalValueOfPrice
        payment.orderId = order.orderId
        Logger.logVerbose("BUSINESS", "About to issue MobilePay payment request for this amount: $decimalValueOfPrice")
        return MobilePaySdk.instance.createPaymentIntent(payment)
    }

    override fun handleMobilePayResult(mobilePayResultListener: MobilePayResultListener, requestCode: Int, intent: Intent?) {
        // The SDK calls exactly one of the three callbacks, and each one maps onto the matching
        // listener method. Success is narrowed to its signature and transaction id, wrapped in a
        // MobilePayPayload.
        MobilePaySdk.instance.handleResult(requestCode, intent, object : MobilePayCallback {

            override fun onSuccess(result: MobilePaySuccess) {
                mobilePayResultListener.onMobilePaySuccess(
                    MobilePayPayload(
                        result.signature,
                        result.transactionId)
                )
            }

            override fun onFailure(result: MobilePayFailure) {
                mobilePayResultListener.onMobilePayFailure(result.errorCode, result.errorMessage, result.orderId)
            }

            // The SDK's cancel message is dropped, so the listener only learns that the payment
            // was cancelled.
            override fun onCancel(message: String) {
                mobilePayResultListener.onMobilePayCancel()
            }

        })
    }

}
