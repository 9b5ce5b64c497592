/*
 * Coroutine body that calls refresh once on the repository and then completes with the unit
 * result. create makes a fresh copy bound to a new completion, and invoke builds that copy and
 * runs its first step. invokeSuspend is the resumable body: label 0 makes the call, and label 1 is
 * the re-entry after that call suspended. Both kind values take the same steps.
 */
package unnamed

class DeliveryFetchTask(
    val repository: DeliverySyncRedelivery,
    completion: CoroutineContinuation?,
    val kind: Int,
) : SuspendingLambda(2, completion), ActionLambda {
    /**
     * Resume point for invokeSuspend: 0 before refresh is called, 1 after it. Any other value
     * makes invokeSuspend throw, as when it is resumed before it was started.
     */
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = when (kind) {
        0 -> DeliveryFetchTask(repository, completion, 0)
        else -> DeliveryFetchTask(repository, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            // The task that runs is the new copy made by create, not this object, so label starts
            // at 0 for each invoke.
            0 -> (create(scope, completion) as DeliveryFetchTask).invokeSuspend(UnitResult.INSTANCE)
            else -> (create(scope, completion) as DeliveryFetchTask).invokeSuspend(UnitResult.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = UnitResult.INSTANCE
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        Holder.throwOnFailure(result)
                        // label is set before the call so that, if refresh suspends and later
                        // resumes this object, invokeSuspend enters branch 1 and only rethrows a
                        // failure instead of calling refresh again.
                        label = 1
                        if (repository.refresh(this) === suspended) return suspended
                    }
                    1 -> Holder.throwOnFailure(result)
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            else -> {
                when (label) {
                    0 -> {
                        Holder.throwOnFailure(result)
                        label = 1
                        if (repository.refresh(this) === suspended) return suspended
                    }
                    1 -> Holder.throwOnFailure(result)
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
        }
    }
}
