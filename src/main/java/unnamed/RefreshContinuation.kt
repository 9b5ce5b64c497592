/*
 * Starts one of two collection jobs for a handler inside a coroutine scope, chosen by caseId.
 * Variant 0 wraps the scope and result callback in a TimeoutGestureLambda and passes it to
 * ActionHelpers.launchCollect. Any other variant wraps them in a FrameAction and calls collectWith
 * on the handler. create copies the lambda and stores the receiving scope, and invoke runs that
 * copy, so every run starts at label 0.
 */
package unnamed

class RefreshContinuation(
    handler: ActionCallback,
    resultCallback: ResultCallback3,
    completion: Continuation<*>?,
    caseId: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null
    val caseId: Int = caseId
    val handler: ActionCallback = handler
    val resultCallback: ResultCallback3 = resultCallback

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        // Any caseId other than 0 becomes 1 in the copy.
        val copy = RefreshContinuation(handler, resultCallback, completion, if (caseId == 0) 0 else 1)
        copy.scope = value
        return copy
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return (create(scope as CoroutineScope, completion as Continuation<*>?) as RefreshContinuation).invokeSuspend(unit)
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (caseId == 0) {
            // Label 1 means the collection call suspended; resuming only checks the outcome and
            // finishes with Unit.
            if (label != 0) {
                if (label == 1) {
                    Coroutines.throwOnFailure(resumed)
                } else {
                    Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                Coroutines.throwOnFailure(resumed)
                val currentScope = scope as CoroutineScope
                val gesture = TimeoutGestureLambda(currentScope, resultCallback, null)
                label = 1
                if (ActionHelpers.launchCollect(handler, gesture, this) === suspended) return suspended
            }
            return Unit
        } else {
            if (label != 0) {
                if (label == 1) {
                    Coroutines.throwOnFailure(resumed)
                } else {
                    Logger4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                Coroutines.throwOnFailure(resumed)
                val currentScope = scope as CoroutineScope
                val action = FrameAction(currentScope, resultCallback, null, 0)
                label = 1
                // For this variant the handler must also be a CoroutineContextOwner, or the cast
                // throws.
                if ((handler as CoroutineContextOwner).collectWith(action, this) === suspended) return suspended
            }
            return Unit
        }
    }
}
