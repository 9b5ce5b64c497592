package dk.valviza.nda.core.payment.mobilepay

/**
 * Log tag for MobilePayPaymentView.
 */
private const val TAG = "MobilePayPaymentView"
