/*
 * A two-argument suspend lambda that calls gate once with the request and the source change's
 * position wrapped in a FloatVector, passing itself as the continuation. If gate suspends, the
 * marker is returned, and the resume with label 1 only rethrows a failure before returning Unit.
 * Without a suspension, Unit is returned at once. create copies every field, including variant.
 */
package unnamed

class ThrottledDelayCoroutine(
    val gate: ComposeFunction3,
    val request: DragRequest,
    val source: PointerChange,
    completion: ContinuationHandle<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion),
    BinaryFunction<Any?, Any?, Any?> {
    var label = 0

    override fun create(
        value: Any?,
        completion: ContinuationHandle<*>,
    ): ContinuationHandle<Unit> = ThrottledDelayCoroutine(gate, request, source, completion as ContinuationHandle<Any?>, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope, p2 as ContinuationHandle<Any?>) as ThrottledDelayCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p1)
                label = 1
                if (gate.invoke(request, FloatVector(source.position), this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(p1)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
