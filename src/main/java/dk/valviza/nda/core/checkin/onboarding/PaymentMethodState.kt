/*
 * Outcome of the payment-method lookup; UNKNOWN means the lookup has not finished yet.
 */
package dk.valviza.nda.core.checkin.onboarding

enum class PaymentMethodState {
    NONE,
    ADDED,
    UNKNOWN
}
