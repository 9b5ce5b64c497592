/*
 * Carries a backend call's data and error side by side, and maps the data without touching the
 * error.
 */
package dk.valviza.nda.repo

class MiddlewareResult<T>(
    val data: T? = null,
    val middlewareError: MiddlewareError? = null
) {
    fun <U> mapData(transform: (T) -> U): MiddlewareResult<U> {
        return MiddlewareResult(
            data = data?.let { transform(it) },
            middlewareError = middlewareError
        )
    }
}
