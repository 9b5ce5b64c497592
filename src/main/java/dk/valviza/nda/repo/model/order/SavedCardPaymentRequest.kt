package dk.valviza.nda.repo.model.order

/**
 * The saved-card payment request under the name the first payment client uses.
 */
typealias SavedCardPaymentRequest = dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest
