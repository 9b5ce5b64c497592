package dk.valviza.nda.core.common

import dk.valviza.nda.repo.MiddlewareError

/**
 * A sealed class that represents different states of an asynchronous operation.
 */
sealed class AsyncState<out T> {
    object Idle : AsyncState<Nothing>()
    object Loading : AsyncState<Nothing>()
    data class Success<T>(val value: T) : AsyncState<T>()
    /**
     * The error may be null when a failure has no middleware error to report.
     */
    data class Failure<T>(val error: MiddlewareError?) : AsyncState<T>()
}
