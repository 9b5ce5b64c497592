/*
 * A two-argument suspend lambda bound to a CoroutineWorker and written as a coroutine state
 * machine. invoke builds a fresh copy through create and runs invokeSuspend on it. The label field
 * records where a resume continues, and variant selects the body. In variant 1 the first step
 * calls worker.c with itself as the continuation, and a later resume with label 1 returns the
 * delivered result.
 */
package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkerJob(
    val worker: CoroutineWorker,
    completion: ContinuationHandle<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion),
    BinaryFunction<Any?, Any?, Any?> {
    var label = 0

    override fun create(
        value: Any?,
        completion: ContinuationHandle<*>,
    ): ContinuationHandle<Unit> =
        when (variant) {
            0 -> CoroutineWorkerJob(worker, completion as ContinuationHandle<Any?>, 0)
            else -> CoroutineWorkerJob(worker, completion as ContinuationHandle<Any?>, 1)
        }

    /**
     * For variant 0 the step's result is discarded and Unit is returned. Variant 1 passes the
     * step's result through unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val completion = p2 as ContinuationHandle<Any?>
        return when (variant) {
            0 -> {
                (create(scope, completion) as CoroutineWorkerJob).invokeSuspend(Unit)
                Unit
            }
            else -> (create(scope, completion) as CoroutineWorkerJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? =
        when (variant) {
            0 -> when (label) {
                0 -> {
                    Coroutines.throwOnFailure(result)
                    label = 1
                    Failures.illegalState("Not implemented")
                    null
                }
                1 -> {
                    Coroutines.throwOnFailure(result)
                    result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> when (label) {
                0 -> {
                    Coroutines.throwOnFailure(result)
                    label = 1
                    // label is set before the call, so a later resume lands in the label 1 branch.
                    worker.c(this)
                }
                1 -> {
                    Coroutines.throwOnFailure(result)
                    result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
}
