package dk.valviza.nda.core.payment.mobilepay.adapter

/**
 * The result listeners for the MobilePay SDK.
 */
interface MobilePayResultListener {

    fun onMobilePaySuccess(payload: MobilePayPayload)

    /**
     * orderId ties the failure back to the order that was sent in createPaymentIntent.
     */
    fun onMobilePayFailure(errorCode: Int, errorMessage: String, orderId: String)

    fun onMobilePayCancel()

}
