/*
 * Lists the states of emailing a receipt; only Failure carries data, an optional middleware error
 * that the fragment passes to its error dialog.
 */
package dk.valviza.nda.core.feature.order.common.done

import dk.valviza.nda.repo.MiddlewareError

sealed class EmailReceiptState {
    object Idle : EmailReceiptState()
    object Success : EmailReceiptState()
    data class Failure(val middlewareError: MiddlewareError?) : EmailReceiptState()
    object InvalidEmail : EmailReceiptState()
    object Sending : EmailReceiptState()
}
