/*
 * Computes a duration from an input through three suspending calls on a SliderController, resuming
 * by label. It offsets the input through durationSource and sums that with the input. It passes
 * the sum to adjust and then calls durationSource.combine with the sum of that sum and adjust's
 * result, plus adjust's result alone. The answer is sum(input, sum(adjust result, combine
 * result)), wrapped in DurationValue. value holds the input across suspensions. partialSum holds
 * the first sum before adjust returns and adjust's result before combine returns.
 */
package unnamed

// Duration summing with suspend
class SumDurationsCoroutine(val source: SliderController, completion: Continuation?) : SuspendLambdaBase(2, completion), BinaryFunction {
    var partialSum: Long = 0
    var label: Int = 0
    var value: Long = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val coroutine = SumDurationsCoroutine(source, completion)
        coroutine.value = (value as DurationValue).rawValue
        return coroutine
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val rawValue = (o as DurationValue).rawValue
        val completion = o1 as Continuation?
        val coroutine = SumDurationsCoroutine(source, completion)
        coroutine.value = rawValue
        return coroutine.invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // resumeAt fixes where execution re-enters; the if blocks below then run every remaining
        // step from that point.
        val resumeAt = label
        val slider = source
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val current: Long
        var intermediate = 0L
        var partial = 0L
        when (resumeAt) {
            0 -> {
                ReportResult.throwOnFailure(result)
                current = value
                val store = slider.durationSource
                value = current
                label = 1
                outcome = store.offset(current, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                current = value
                ReportResult.throwOnFailure(result)
            }
            // Resuming after adjust: partialSum still holds the first sum, and result is adjust's
            // result.
            2 -> {
                intermediate = partialSum
                current = value
                ReportResult.throwOnFailure(result)
            }
            // Resuming after combine: partialSum holds adjust's result, and result is combine's
            // result.
            3 -> {
                partial = partialSum
                current = value
                ReportResult.throwOnFailure(result)
            }
            else -> {
                Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: with input a, offset result b, adjust result c and combine result d, adjust
        // gets sum(a, b), combine gets sum(sum(a, b), c) and c, and the answer is sum(a, sum(c,
        // d)).
        if (resumeAt <= 1) {
            intermediate = DurationValue.sum(current, (outcome as DurationValue).rawValue)
            value = current
            partialSum = intermediate
            label = 2
            outcome = slider.adjust(intermediate, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (resumeAt <= 2) {
            partial = (outcome as DurationValue).rawValue
            val store = slider.durationSource
            val combined = DurationValue.sum(intermediate, partial)
            value = current
            partialSum = partial
            label = 3
            outcome = store.combine(combined, partial, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val sum = DurationValue.sum(current, DurationValue.sum(partial, (outcome as DurationValue).rawValue))
        return DurationValue(sum)
    }
}
