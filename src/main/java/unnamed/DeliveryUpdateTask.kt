/*
 * Coroutine body that runs the cb action once, passing itself as continuation, and then completes
 * with unit. create copies the task with a new completion while keeping kind and cb. invoke starts
 * that copy, and invokeSuspend steps through label 0 (make the call) and label 1 (resumed after
 * the call suspended). Both kinds behave the same.
 */
package unnamed

class DeliveryUpdateTask(
    val kind: Int,
    completion: CoroutineContinuation?,
    val cb: UnaryLambda,
) : SuspendingLambda(2, completion), ActionLambda {
    /**
     * 0 means cb has not been run yet and 1 means it was run and suspended; any other value
     * reaches the illegal-state error in invokeSuspend.
     */
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = when (kind) {
        0 -> DeliveryUpdateTask(0, completion, cb)
        else -> DeliveryUpdateTask(1, completion, cb)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as CoroutineContinuation
        return when (kind) {
            // Each invoke runs a new instance from create, so this object's label is not reused
            // across invocations.
            0 -> (create(scope, completion) as DeliveryUpdateTask).invokeSuspend(UnitResult.INSTANCE)
            else -> (create(scope, completion) as DeliveryUpdateTask).invokeSuspend(UnitResult.INSTANCE)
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
                        // Setting label first means a resume after cb suspends goes to branch 1,
                        // which only checks the result for failure and returns unit.
                        label = 1
                        if (cb.run(this) === suspended) return suspended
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
                        if (cb.run(this) === suspended) return suspended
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
