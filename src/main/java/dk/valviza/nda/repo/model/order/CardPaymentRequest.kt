package dk.valviza.nda.repo.model.order

/**
 * The credit card payment request under the name the first payment client uses.
 */
typealias CardPaymentRequest = dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
