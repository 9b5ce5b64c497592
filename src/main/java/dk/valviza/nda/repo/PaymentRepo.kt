/*
 * Declares two payment lookups, both suspend functions answering Any.
 */
package dk.valviza.nda.repo

interface PaymentRepo {
    /* Payment Scope */
    suspend fun fetchBusinessInfo(): Any
    suspend fun fetchPaymentMethods(): Any
}
