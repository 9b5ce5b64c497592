/*
 * The four payment kinds, which JourneyOrderPayment parcels by name.
 */
package dk.valviza.nda.core.payment

enum class PaymentRequestType {
    CREDIT_CARD,
    SAVED_CREDIT_CARD,
    MOBILE_PAY,
    INVOICE
}
