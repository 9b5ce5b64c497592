/*
 * Wraps a flow so that a handler runs once when collection ends: with the exception if upstream
 * failed, or with null after normal completion.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class CatchingFlowWrapper(
    val upstream: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Let the handler see the failure, then rethrow it.
            ThrowingCollector(e).invokeSafely(handler, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.handler(null)
        } finally {
            // This sits in finally so it runs even when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
